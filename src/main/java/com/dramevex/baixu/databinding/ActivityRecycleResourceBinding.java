/*
 * Exposes the five views of the recycle-resource layout (a reservation button, two rows and two
 * text fields) as final public fields. It also gives the factories that produce them. Inflating
 * builds a new activity_recycle_resource tree, while binding attaches to one that already exists.
 * The shorter overloads differ only in passing DataBindingUtil's default component onward, and the
 * concrete subclass calls the constructor once mapping is done.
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

public abstract class ActivityRecycleResourceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnNowReservation;

  @NonNull
  public final android.widget.LinearLayout llServiceAddress;

  @NonNull
  public final android.widget.LinearLayout llStartTime;

  @NonNull
  public final android.widget.TextView tvServiceAddress;

  @NonNull
  public final android.widget.TextView tvStartTimeContent;

  /**
   * Parameter order is alphabetical by field. The subclass therefore hands over slot 5, the
   * button, before slots 1 to 4.
   */
  protected ActivityRecycleResourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnNowReservation,
      android.widget.LinearLayout llServiceAddress,
      android.widget.LinearLayout llStartTime,
      android.widget.TextView tvServiceAddress,
      android.widget.TextView tvStartTimeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNowReservation = btnNowReservation;
    this.llServiceAddress = llServiceAddress;
    this.llStartTime = llStartTime;
    this.tvServiceAddress = tvServiceAddress;
    this.tvStartTimeContent = tvStartTimeContent;
  }

  @NonNull
  public static ActivityRecycleResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null when the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecycleResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only shapes layout parameters and the tree stays detached.
    return ViewDataBinding.<ActivityRecycleResourceBinding>inflateInternal(inflater, R.layout.activity_recycle_resource, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecycleResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecycleResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attaches nothing; attributes that need a container wait until the
    // caller adds the view.
    return ViewDataBinding.<ActivityRecycleResourceBinding>inflateInternal(inflater, R.layout.activity_recycle_resource, null, false, component);
  }

  public static ActivityRecycleResourceBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecycleResourceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_recycle_resource tree for the cast to succeed.
    return (ActivityRecycleResourceBinding)bind(component, view, R.layout.activity_recycle_resource);
  }
}
