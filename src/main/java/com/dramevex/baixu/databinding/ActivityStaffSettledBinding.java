/*
 * Holds the view references of the activity_staff_settled layout and the MakeMoneyVM it shows, and
 * offers static entry points that build one. The inflate and bind overloads that take no component
 * pass DataBindingUtil's default component to the ones that do. Those hand
 * R.layout.activity_staff_settled to the base class. Storing the view model and running the
 * bindings are left to the concrete subclass, which implements setViewModel.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevex.baixu.R;
import com.dramevex.baixu.view.ClearEditText;
import com.dramevex.baixu.viewmodel.MakeMoneyVM;

/**
 * Binding for R.layout.activity_staff_settled: the company name field, two-way bound to
 * viewModel.companyName.
 */
public abstract class ActivityStaffSettledBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText cetCompanyName;

  /**
   * Set only through the subclass's setViewModel and read back by getViewModel; it is null until a
   * view model is set.
   */
  @Bindable
  protected MakeMoneyVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass registers; the field
   * view comes in already resolved from the inflated layout.
   */
  protected ActivityStaffSettledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText cetCompanyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cetCompanyName = cetCompanyName;
  }

  public abstract void setViewModel(@Nullable MakeMoneyVM viewModel);

  @Nullable
  public MakeMoneyVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStaffSettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffSettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStaffSettledBinding>inflateInternal(inflater, R.layout.activity_staff_settled, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStaffSettledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffSettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivityStaffSettledBinding>inflateInternal(inflater, R.layout.activity_staff_settled, null, false, component);
  }

  public static ActivityStaffSettledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStaffSettledBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed explicitly rather than read from the view, so the cast assumes the
    // view was inflated from activity_staff_settled.
    return (ActivityStaffSettledBinding)bind(component, view, R.layout.activity_staff_settled);
  }
}
