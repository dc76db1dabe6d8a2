/*
 * Base data binding for the fragment_demand_bidding layout, exposing its SlidingTabLayout and
 * ViewPager as final fields. Every static inflate and bind method ends in the library's
 * inflateInternal or bind with this layout id, and that call returns the concrete subclass. The
 * overloads without a component argument fill in DataBindingUtil's default component. Subclasses
 * pass the views in through the protected constructor, which stores them once.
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

public abstract class FragmentDemandBiddingBinding extends ViewDataBinding {
  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout stlOrder;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vp;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is handed straight
   * to ViewDataBinding.
   */
  protected FragmentDemandBiddingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.flyco.tablayout.SlidingTabLayout stlOrder,
      androidx.viewpager.widget.ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stlOrder = stlOrder;
    this.vp = vp;
  }

  @NonNull
  public static FragmentDemandBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDemandBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDemandBiddingBinding>inflateInternal(inflater, R.layout.fragment_demand_bidding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDemandBiddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDemandBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root is inflated without layout params from any
    // container.
    return ViewDataBinding.<FragmentDemandBiddingBinding>inflateInternal(inflater, R.layout.fragment_demand_bidding, null, false, component);
  }

  public static FragmentDemandBiddingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDemandBiddingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_demand_bidding.
    return (FragmentDemandBiddingBinding)bind(component, view, R.layout.fragment_demand_bidding);
  }
}
