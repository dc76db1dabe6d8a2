/*
 * Gives typed access to the activity_mine_bidding layout's empty-page container and order list.
 * Subclasses pass the found views into the protected constructor. The static inflate and bind
 * overloads create or attach a binding through ViewDataBinding, using DataBindingUtil's default
 * component when none is given.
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

public abstract class ActivityMineBiddingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llEmptyPage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvOrderList;

  protected ActivityMineBiddingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llEmptyPage,
      androidx.recyclerview.widget.RecyclerView rlvOrderList) {
    // _localFieldCount tells the base class how many observable fields to track; the views are
    // stored as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyPage = llEmptyPage;
    this.rlvOrderList = rlvOrderList;
  }

  @NonNull
  public static ActivityMineBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the returned
    // root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineBiddingBinding>inflateInternal(inflater, R.layout.activity_mine_bidding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineBiddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from one.
    return ViewDataBinding.<ActivityMineBiddingBinding>inflateInternal(inflater, R.layout.activity_mine_bidding, null, false, component);
  }

  public static ActivityMineBiddingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineBiddingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library returns a binding for activity_mine_bidding, which the
    // layout id passed here selects.
    return (ActivityMineBiddingBinding)bind(component, view, R.layout.activity_mine_bidding);
  }
}
