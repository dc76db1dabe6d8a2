/*
 * Keeps typed references to the five views of the activity_reminder_message layout and offers
 * static factories that inflate that layout or wrap a view already inflated from it. Every factory
 * ends in the data binding library's inflateInternal or bind, which builds the concrete subclass,
 * and that subclass fills the final view fields through the protected constructor. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on, so callers normally
 * use those.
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

public abstract class ActivityReminderMessageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvUserSubscription;

  @NonNull
  public final android.widget.TextView tvEditReminderCate;

  @NonNull
  public final android.widget.TextView tvUserSubscriptionSpacer;

  protected ActivityReminderMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rlvList,
      androidx.recyclerview.widget.RecyclerView rlvTitle,
      androidx.recyclerview.widget.RecyclerView rlvUserSubscription,
      android.widget.TextView tvEditReminderCate,
      android.widget.TextView tvUserSubscriptionSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvList = rlvList;
    this.rlvTitle = rlvTitle;
    this.rlvUserSubscription = rlvUserSubscription;
    this.tvEditReminderCate = tvEditReminderCate;
    this.tvUserSubscriptionSpacer = tvUserSubscriptionSpacer;
  }

  @NonNull
  public static ActivityReminderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, root still supplies layout parameters, but the
    // inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReminderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReminderMessageBinding>inflateInternal(inflater, R.layout.activity_reminder_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReminderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout parameters from a container and is
    // not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReminderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReminderMessageBinding>inflateInternal(inflater, R.layout.activity_reminder_message, null, false, component);
  }

  public static ActivityReminderMessageBinding bind(@NonNull View view) {
    // Wraps a view that already exists, such as one set with setContentView, instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReminderMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, and the cast narrows its
    // result to this type.
    return (ActivityReminderMessageBinding)bind(component, view, R.layout.activity_reminder_message);
  }
}
