/*
 * Holds the three named views of the activity_mine_coupon layout: an empty-page container, a
 * RelativeLayout and a RecyclerView. The protected constructor receives them from a subclass. The
 * static factories inflate the layout or bind an existing view, passing DataBindingUtil's default
 * component when the caller gives none.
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

public abstract class ActivityMineCouponBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llEmptyPage;

  @NonNull
  public final android.widget.RelativeLayout rlMineCoupon;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvMineCoupon;

  protected ActivityMineCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llEmptyPage,
      android.widget.RelativeLayout rlMineCoupon,
      androidx.recyclerview.widget.RecyclerView rlvMineCoupon) {
    // The view arguments are stored as passed, in the order the subclass supplies them.
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyPage = llEmptyPage;
    this.rlMineCoupon = rlMineCoupon;
    this.rlvMineCoupon = rlvMineCoupon;
  }

  @NonNull
  public static ActivityMineCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is false it only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineCouponBinding>inflateInternal(inflater, R.layout.activity_mine_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with a null parent and no attaching.
    return ViewDataBinding.<ActivityMineCouponBinding>inflateInternal(inflater, R.layout.activity_mine_coupon, null, false, component);
  }

  public static ActivityMineCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the coupon layout id so the library can build the matching binding before the cast.
    return (ActivityMineCouponBinding)bind(component, view, R.layout.activity_mine_coupon);
  }
}
