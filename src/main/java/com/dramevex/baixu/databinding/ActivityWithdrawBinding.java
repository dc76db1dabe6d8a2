/*
 * Gives typed access to the views of the withdraw screen layout and holds the WithdrawVM it is
 * bound to. A subclass constructor passes in the views already found in the inflated tree, so each
 * view field is set once and never reassigned. The static inflate and bind methods all go through
 * the data binding library, which returns the concrete binding for the layout id. mViewModel
 * changes only through setViewModel, which the subclass implements.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevex.baixu.R;
import com.dramevex.baixu.viewmodel.WithdrawVM;

/**
 * Binding for R.layout.activity_withdraw: account row, amount field (two-way bound to
 * viewModel.inputMoney), balance text, withdraw-all text and the withdraw button.
 */
public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final Button btnWithdrawal;

  @NonNull
  public final EditText etInputMoney;

  @NonNull
  public final RelativeLayout layoutAlipayAccount;

  @NonNull
  public final TextView tvAlipayAccount;

  @NonNull
  public final TextView tvGetAllMoney;

  @NonNull
  public final TextView tvLeftMoney;

  @Bindable
  protected WithdrawVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may track; the views
   * must arrive in the order the subclass passes them.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnWithdrawal, EditText etInputMoney, RelativeLayout layoutAlipayAccount,
      TextView tvAlipayAccount, TextView tvGetAllMoney, TextView tvLeftMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWithdrawal = btnWithdrawal;
    this.etInputMoney = etInputMoney;
    this.layoutAlipayAccount = layoutAlipayAccount;
    this.tvAlipayAccount = tvAlipayAccount;
    this.tvGetAllMoney = tvGetAllMoney;
    this.tvLeftMoney = tvLeftMoney;
  }

  public abstract void setViewModel(@Nullable WithdrawVM viewModel);

  @Nullable
  public WithdrawVM getViewModel() {
    // Null until setViewModel has been called, and null again after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no parent layout params and the caller must add it
    // to a container.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding built for the activity_withdraw layout id,
    // hence the cast.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
