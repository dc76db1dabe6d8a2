/*
 * Holds typed references to the nine views of the push-order dialog layout and offers two ways to
 * get them: inflating activity_push_order_dialog fresh, or binding a view that already came from
 * it. The fields are public and final, and they are set once by the constructor, which the
 * concrete subclass calls after it has mapped the tree. The three-argument inflate, the
 * one-argument inflate and bind(View) each add DataBindingUtil's default component and forward to
 * their deprecated overload, which does the work.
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

public abstract class ActivityPushOrderDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPushOrderDialogCall;

  @NonNull
  public final android.widget.ImageView ivPushOrderDialogCancel;

  @NonNull
  public final android.widget.LinearLayout llPushOrderDialogLayout;

  /**
   * ActivityPushOrderDialogBindingImpl fills this field from slot 0, so it is the same view as the
   * binding's root rather than a child.
   */
  @NonNull
  public final android.widget.RelativeLayout rlPushOrderDialogLayout;

  @NonNull
  public final android.widget.TextView tvPushOrderDialogBidCount;

  @NonNull
  public final android.widget.TextView tvPushOrderDialogCountDown;

  @NonNull
  public final android.widget.TextView tvPushOrderDialogMoney;

  @NonNull
  public final android.widget.TextView tvPushOrderDialogPayment;

  @NonNull
  public final android.widget.TextView tvPushOrderDialogTitle;

  /**
   * Parameters follow alphabetical field order. Because of this, the subclass passes slots 5, 2, 1
   * and 0 first instead of counting up from 0.
   */
  protected ActivityPushOrderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivPushOrderDialogCall,
      android.widget.ImageView ivPushOrderDialogCancel,
      android.widget.LinearLayout llPushOrderDialogLayout,
      android.widget.RelativeLayout rlPushOrderDialogLayout,
      android.widget.TextView tvPushOrderDialogBidCount,
      android.widget.TextView tvPushOrderDialogCountDown,
      android.widget.TextView tvPushOrderDialogMoney,
      android.widget.TextView tvPushOrderDialogPayment,
      android.widget.TextView tvPushOrderDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPushOrderDialogCall = ivPushOrderDialogCall;
    this.ivPushOrderDialogCancel = ivPushOrderDialogCancel;
    this.llPushOrderDialogLayout = llPushOrderDialogLayout;
    this.rlPushOrderDialogLayout = rlPushOrderDialogLayout;
    this.tvPushOrderDialogBidCount = tvPushOrderDialogBidCount;
    this.tvPushOrderDialogCountDown = tvPushOrderDialogCountDown;
    this.tvPushOrderDialogMoney = tvPushOrderDialogMoney;
    this.tvPushOrderDialogPayment = tvPushOrderDialogPayment;
    this.tvPushOrderDialogTitle = tvPushOrderDialogTitle;
  }

  @NonNull
  public static ActivityPushOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, which stays null unless the app
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each call builds a new view tree; with attachToRoot false the caller must still add
    // getRoot() to a parent.
    return ViewDataBinding.<ActivityPushOrderDialogBinding>inflateInternal(inflater, R.layout.activity_push_order_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root layout attributes that depend on a container are not resolved
    // here.
    return ViewDataBinding.<ActivityPushOrderDialogBinding>inflateInternal(inflater, R.layout.activity_push_order_dialog, null, false, component);
  }

  public static ActivityPushOrderDialogBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushOrderDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_push_order_dialog tree.
    return (ActivityPushOrderDialogBinding)bind(component, view, R.layout.activity_push_order_dialog);
  }
}
