/*
 * Holds the four id'd views of R.layout.activity_withdraw_bindalipay, the BindAlipayVM that drives
 * them, and the static factories that return a binding for this layout. Callers obtain a binding
 * through inflate or bind and then call setViewModel. Until a model is set, getViewModel returns
 * null. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevex.baixu.R;
import com.dramevex.baixu.viewmodel.BindAlipayVM;

/**
 * Binding for R.layout.activity_withdraw_bindalipay: the name and account fields (two-way bound to
 * viewModel.bindUserName / bindAlipayAccount), the confirm button (calls viewModel.bind()) and the
 * tips text.
 */
public abstract class ActivityWithdrawBindalipayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText edtActualName;

  @NonNull
  public final EditText edtAlipayAccount;

  @NonNull
  public final TextView tvTaskBidTips;

  @Bindable
  protected BindAlipayVM mViewModel;

  /**
   * The subclass passes the views in this parameter order. _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected ActivityWithdrawBindalipayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLogin, EditText edtActualName, EditText edtAlipayAccount,
      TextView tvTaskBidTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.edtActualName = edtActualName;
    this.edtAlipayAccount = edtAlipayAccount;
    this.tvTaskBidTips = tvTaskBidTips;
  }

  /**
   * Abstract so the subclass can mark its dirty bits and request a rebind along with storing the
   * field.
   */
  public abstract void setViewModel(@Nullable BindAlipayVM viewModel);

  /**
   * Returns whatever was last set, possibly null; it does not read anything from the views.
   */
  @Nullable
  public BindAlipayVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWithdrawBindalipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBindalipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules; with attachToRoot false the caller adds
    // the returned root itself.
    return ViewDataBinding.<ActivityWithdrawBindalipayBinding>inflateInternal(inflater, R.layout.activity_withdraw_bindalipay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBindalipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBindalipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the root carries no parent layout params.
    return ViewDataBinding.<ActivityWithdrawBindalipayBinding>inflateInternal(inflater, R.layout.activity_withdraw_bindalipay, null, false, component);
  }

  public static ActivityWithdrawBindalipayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBindalipayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_withdraw_bindalipay, because that layout id
    // selects the binding class.
    return (ActivityWithdrawBindalipayBinding)bind(component, view, R.layout.activity_withdraw_bindalipay);
  }
}
