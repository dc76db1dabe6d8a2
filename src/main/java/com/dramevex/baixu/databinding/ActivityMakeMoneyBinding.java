/*
 * Exposes the views of R.layout.activity_make_money as typed fields and holds the MakeMoneyVM
 * variable that the layout binds. The inflate and bind overloads go through ViewDataBinding to
 * build the concrete subclass, which passes the found views into the protected constructor. The
 * subclass also implements setViewModel, so setting the view model is what drives its view
 * updates.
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

/**
 * Every view field is set once in the constructor; only mViewModel changes later, through
 * setViewModel.
 */
public abstract class ActivityMakeMoneyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llAbilityProve;

  @NonNull
  public final android.widget.LinearLayout llStaffSettled;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvUserCertificate;

  @NonNull
  public final android.widget.TextView tvCertificationStatus;

  @NonNull
  public final android.widget.TextView tvCompanyName;

  @NonNull
  public final android.widget.TextView tvGoCertification;

  @NonNull
  public final android.widget.LinearLayout tvRealnameCertification;

  @Bindable
  protected com.dramevex.baixu.viewmodel.MakeMoneyVM mViewModel;

  protected ActivityMakeMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llAbilityProve,
      android.widget.LinearLayout llStaffSettled,
      androidx.recyclerview.widget.RecyclerView rlvUserCertificate,
      android.widget.TextView tvCertificationStatus,
      android.widget.TextView tvCompanyName,
      android.widget.TextView tvGoCertification,
      android.widget.LinearLayout tvRealnameCertification) {
    // _localFieldCount tells the base class how many observables the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAbilityProve = llAbilityProve;
    this.llStaffSettled = llStaffSettled;
    this.rlvUserCertificate = rlvUserCertificate;
    this.tvCertificationStatus = tvCertificationStatus;
    this.tvCompanyName = tvCompanyName;
    this.tvGoCertification = tvGoCertification;
    this.tvRealnameCertification = tvRealnameCertification;
  }

  /**
   * The subclass also marks the binding dirty and schedules a rebind, so writing mViewModel
   * directly would not refresh the views.
   */
  public abstract void setViewModel(@Nullable com.dramevex.baixu.viewmodel.MakeMoneyVM viewModel);

  @Nullable
  public com.dramevex.baixu.viewmodel.MakeMoneyVM getViewModel() {
    // Returns whatever was last set, or null before the first setViewModel.
    return mViewModel;
  }

  @NonNull
  public static ActivityMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent from DataBindingUtil, which is null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityMakeMoneyBinding>inflateInternal(inflater, R.layout.activity_make_money, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMakeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false inflate the root detached, without parent layout
    // parameters.
    return ViewDataBinding.<ActivityMakeMoneyBinding>inflateInternal(inflater, R.layout.activity_make_money, null, false, component);
  }

  public static ActivityMakeMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMakeMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_make_money layout.
    return (ActivityMakeMoneyBinding)bind(component, view, R.layout.activity_make_money);
  }
}
