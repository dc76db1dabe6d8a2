/*
 * Declares the view fields of R.layout.activity_login and two bindable variables, a
 * LoginActivity.LoginClickProxy and a LoginVM, for the concrete login binding to fill. The
 * constructor only stores views handed in by that subclass. Setters are abstract so the subclass
 * can mark dirty bits and schedule a rebind, while the getters return the protected fields
 * directly. The static inflate and bind methods create the binding through ViewDataBinding for
 * that layout id.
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

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnLogin;

  @NonNull
  public final android.widget.CheckBox cbChooseProtocol;

  @NonNull
  public final android.widget.EditText edtCode;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.EditText etPwd;

  @NonNull
  public final android.widget.ImageView ivViewHidden;

  @NonNull
  public final android.widget.LinearLayout layoutLoginPwd;

  @NonNull
  public final android.widget.LinearLayout layoutProtocal;

  @NonNull
  public final android.widget.LinearLayout layoutRegisterTip;

  @NonNull
  public final android.widget.LinearLayout layoutTips;

  @NonNull
  public final android.widget.LinearLayout layoutWechatLogin;

  @NonNull
  public final android.widget.LinearLayout llInputCode;

  @NonNull
  public final com.dramevex.baixu.view.SendCodeButton tvGetCode;

  @NonNull
  public final android.widget.TextView tvRegister;

  @NonNull
  public final android.widget.TextView tvSwitchLogin;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected com.dramevex.baixu.ui.activity.LoginActivity.LoginClickProxy mClick;

  /**
   * Also written only through the subclass's setViewModel; null until set.
   */
  @Bindable
  protected com.dramevex.baixu.viewmodel.LoginVM mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, 2 for the login
   * binding; views must be passed in this parameter order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnLogin,
      android.widget.CheckBox cbChooseProtocol,
      android.widget.EditText edtCode,
      android.widget.EditText etPhone,
      android.widget.EditText etPwd,
      android.widget.ImageView ivViewHidden,
      android.widget.LinearLayout layoutLoginPwd,
      android.widget.LinearLayout layoutProtocal,
      android.widget.LinearLayout layoutRegisterTip,
      android.widget.LinearLayout layoutTips,
      android.widget.LinearLayout layoutWechatLogin,
      android.widget.LinearLayout llInputCode,
      com.dramevex.baixu.view.SendCodeButton tvGetCode,
      android.widget.TextView tvRegister,
      android.widget.TextView tvSwitchLogin,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbChooseProtocol = cbChooseProtocol;
    this.edtCode = edtCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivViewHidden = ivViewHidden;
    this.layoutLoginPwd = layoutLoginPwd;
    this.layoutProtocal = layoutProtocal;
    this.layoutRegisterTip = layoutRegisterTip;
    this.layoutTips = layoutTips;
    this.layoutWechatLogin = layoutWechatLogin;
    this.llInputCode = llInputCode;
    this.tvGetCode = tvGetCode;
    this.tvRegister = tvRegister;
    this.tvSwitchLogin = tvSwitchLogin;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the proxy in mClick and requests a rebind; getClick returns it unchanged.
   */
  public abstract void setClick(@Nullable com.dramevex.baixu.ui.activity.LoginActivity.LoginClickProxy click);

  @Nullable
  public com.dramevex.baixu.ui.activity.LoginActivity.LoginClickProxy getClick() {
    return mClick;
  }

  /**
   * The subclass stores the model in mViewModel so the next rebind reads its text fields.
   */
  public abstract void setViewModel(@Nullable com.dramevex.baixu.viewmodel.LoginVM viewModel);

  @Nullable
  public com.dramevex.baixu.viewmodel.LoginVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one has been set; root may be
   * null when attachToRoot is false.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component per call instead of the default; all inflate overloads arrive here or at
   * the two-argument variant below.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching: the caller still has to add the returned root view.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Creates the binding for a view already inflated from R.layout.activity_login.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
