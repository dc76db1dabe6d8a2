/*
 * Base data binding for fragment_message, exposing six views by their ids, among them a
 * SmartRefreshLayout, the app's SlideRecyclerView and a RoundTextView. Callers get an instance
 * from inflate or bind, each of which ends in the library's inflateInternal or bind with
 * R.layout.fragment_message, so the concrete subclass is returned. The overloads without a
 * component argument use DataBindingUtil's default component. The fields are final and are set
 * only in the protected constructor.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevex.baixu.R;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCloseNotificationPrompt;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final android.widget.LinearLayout llGoOpenNotification;

  @NonNull
  public final android.widget.LinearLayout nullConversation;

  @NonNull
  public final com.dramevex.baixu.view.SlideRecyclerView rlvMessage;

  @NonNull
  public final com.flyco.roundview.RoundTextView rtvGoOpen;

  /**
   * Parameters follow field order, not the slot order in the subclass's id table, so a subclass
   * must pass each view to its matching parameter; the two LinearLayout parameters would accept
   * each other's view without complaint.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCloseNotificationPrompt,
      com.scwang.smart.refresh.layout.SmartRefreshLayout listSmartRefresh,
      android.widget.LinearLayout llGoOpenNotification,
      android.widget.LinearLayout nullConversation,
      com.dramevex.baixu.view.SlideRecyclerView rlvMessage,
      com.flyco.roundview.RoundTextView rtvGoOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseNotificationPrompt = ivCloseNotificationPrompt;
    this.listSmartRefresh = listSmartRefresh;
    this.llGoOpenNotification = llGoOpenNotification;
    this.nullConversation = nullConversation;
    this.rlvMessage = rlvMessage;
    this.rtvGoOpen = rtvGoOpen;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; when attachToRoot is true
    // the inflated root is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_message for the cast to hold.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
