/*
 * Exposes the activity_mine_demand layout's empty-page container and order list as final fields. A
 * subclass supplies the views through the protected constructor. The static inflate and bind
 * overloads reach ViewDataBinding with this layout's id, filling in DataBindingUtil's default
 * component when none is passed.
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

public abstract class ActivityMineDemandBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llEmptyPage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvOrderList;

  protected ActivityMineDemandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llEmptyPage,
      androidx.recyclerview.widget.RecyclerView rlvOrderList) {
    // The views are kept as given; _localFieldCount goes to the base class to size its
    // observed-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyPage = llEmptyPage;
    this.rlvOrderList = rlvOrderList;
  }

  @NonNull
  public static ActivityMineDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both produce the same
    // binding type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineDemandBinding>inflateInternal(inflater, R.layout.activity_mine_demand, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller places the root view.
    return ViewDataBinding.<ActivityMineDemandBinding>inflateInternal(inflater, R.layout.activity_mine_demand, null, false, component);
  }

  public static ActivityMineDemandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineDemandBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library creates; the cast assumes it is this type.
    return (ActivityMineDemandBinding)bind(component, view, R.layout.activity_mine_demand);
  }
}
