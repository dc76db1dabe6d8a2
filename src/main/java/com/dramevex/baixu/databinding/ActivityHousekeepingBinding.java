/*
 * Typed binding for the activity_housekeeping layout. It exposes a SmartRefreshLayout, an
 * empty-page LinearLayout and a RecyclerView, plus static factories to inflate that layout or wrap
 * a root that already exists. Every factory passes R.layout.activity_housekeeping to a
 * ViewDataBinding helper, which returns the concrete class for the layout under this abstract
 * type. The fields are final and assigned once.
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

public abstract class ActivityHousekeepingBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final android.widget.LinearLayout llEmptyPage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlHousekeeping;

  /**
   * Only stores the given views; the subclass supplies them from the inflated tree.
   */
  protected ActivityHousekeepingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout listSmartRefresh,
      android.widget.LinearLayout llEmptyPage,
      androidx.recyclerview.widget.RecyclerView rlHousekeeping) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSmartRefresh = listSmartRefresh;
    this.llEmptyPage = llEmptyPage;
    this.rlHousekeeping = rlHousekeeping;
  }

  @NonNull
  public static ActivityHousekeepingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHousekeepingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityHousekeepingBinding>inflateInternal(inflater, R.layout.activity_housekeeping, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHousekeepingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHousekeepingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<ActivityHousekeepingBinding>inflateInternal(inflater, R.layout.activity_housekeeping, null, false, component);
  }

  public static ActivityHousekeepingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHousekeepingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base return type; view is expected to be the root of an
    // activity_housekeeping tree.
    return (ActivityHousekeepingBinding)bind(component, view, R.layout.activity_housekeeping);
  }
}
