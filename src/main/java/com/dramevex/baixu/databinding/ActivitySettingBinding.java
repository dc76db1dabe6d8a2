/*
 * Declares the typed view holder for the settings layout. It exposes the certification status and
 * phone text views and holds the click proxy and SettingVM as bindable fields. Every static
 * inflate and bind method ends in the library's inflateInternal or bind with
 * R.layout.activity_setting. The subclass supplies the located views to the protected constructor
 * and implements the setters, while the getters here just return the stored fields.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevex.baixu.R;
import com.dramevex.baixu.ui.activity.SettingActivity;
import com.dramevex.baixu.viewmodel.SettingVM;

/**
 * Binding for R.layout.activity_setting: the two status texts, plus the click proxy whose methods
 * the setting rows call and the screen's SettingVM.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCertificationStatus;

  @NonNull
  public final TextView tvCurrentUserPhone;

  @Bindable
  protected SettingActivity.ClickProxy mClick;

  @Bindable
  protected SettingVM mViewModel;

  /**
   * The text views arrive already located by the subclass, certification status first and phone
   * second; swapping them would tie each field to the other view.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCertificationStatus, TextView tvCurrentUserPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCertificationStatus = tvCertificationStatus;
    this.tvCurrentUserPhone = tvCurrentUserPhone;
  }

  public abstract void setClick(@Nullable SettingActivity.ClickProxy click);

  @Nullable
  public SettingActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable SettingVM viewModel);

  @Nullable
  public SettingVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places getRoot() in the view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Expects the root view of an already inflated activity_setting layout; the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
