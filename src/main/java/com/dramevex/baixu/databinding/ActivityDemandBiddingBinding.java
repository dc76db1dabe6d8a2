/*
 * Gives typed access to the demand-bidding screen's back-button container, TabLayout and
 * ViewPager. Static factories inflate R.layout.activity_demand_bidding or bind an existing
 * instance. Every factory reaches ViewDataBinding.inflateInternal or bind, substituting
 * DataBindingUtil.getDefaultComponent() when no component is given. The fields are final and are
 * set once by the constructor from views the subclass found.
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

public abstract class ActivityDemandBiddingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlGoBack;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * The parameter order is fixed: the subclass passes rlGoBack, tabLayout and viewPager in exactly
   * this sequence.
   */
  protected ActivityDemandBiddingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rlGoBack,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlGoBack = rlGoBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * attachToRoot true adds the inflated view to root; false only uses root for layout parameters.
   */
  @NonNull
  public static ActivityDemandBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDemandBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDemandBiddingBinding>inflateInternal(inflater, R.layout.activity_demand_bidding, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ActivityDemandBiddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDemandBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDemandBiddingBinding>inflateInternal(inflater, R.layout.activity_demand_bidding, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_demand_bidding.
   */
  public static ActivityDemandBiddingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDemandBiddingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDemandBiddingBinding)bind(component, view, R.layout.activity_demand_bidding);
  }
}
