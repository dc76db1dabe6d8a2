/*
 * Wraps the activity_money_detail layout's empty-page container, detail list and balance TextView
 * in final fields. A subclass supplies them through the protected constructor. The static
 * factories inflate this layout or bind an existing view via ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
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

public abstract class ActivityMoneyDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llEmptyPage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvMoneyDetail;

  @NonNull
  public final android.widget.TextView tvMoneyDetailBalance;

  protected ActivityMoneyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llEmptyPage,
      androidx.recyclerview.widget.RecyclerView rlvMoneyDetail,
      android.widget.TextView tvMoneyDetailBalance) {
    // The views are stored as passed; the subclass decides which found view goes into each
    // parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyPage = llEmptyPage;
    this.rlvMoneyDetail = rlvMoneyDetail;
    this.tvMoneyDetailBalance = tvMoneyDetailBalance;
  }

  @NonNull
  public static ActivityMoneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the returned root is not added to root, which then only shapes
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoneyDetailBinding>inflateInternal(inflater, R.layout.activity_money_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no parent layout parameters.
    return ViewDataBinding.<ActivityMoneyDetailBinding>inflateInternal(inflater, R.layout.activity_money_detail, null, false, component);
  }

  public static ActivityMoneyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoneyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library creates; the cast assumes it is this type.
    return (ActivityMoneyDetailBinding)bind(component, view, R.layout.activity_money_detail);
  }
}
