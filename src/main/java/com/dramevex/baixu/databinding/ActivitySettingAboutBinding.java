/*
 * Declares the typed view holder for the about-settings layout. Every static inflate and bind
 * method ends in the library's inflateInternal or bind with R.layout.activity_setting_about, which
 * returns an instance of this type for that layout. The subclass passes the located text views to
 * the protected constructor and implements the two abstract setters, which write mClick and
 * mViewModel. The getters here only read those fields back.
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
import com.dramevex.baixu.ui.activity.SettingAboutActivity;
import com.dramevex.baixu.viewmodel.SettingAboutVM;

/**
 * Binding for R.layout.activity_setting_about: the version name and version status texts, plus the
 * click proxy whose methods the rows call and the screen's SettingAboutVM.
 */
public abstract class ActivitySettingAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAppVersionName;

  @NonNull
  public final TextView tvVersionStatus;

  @Bindable
  protected SettingAboutActivity.ClickProxy mClick;

  @Bindable
  protected SettingAboutVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
   * passes 0.
   */
  protected ActivitySettingAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAppVersionName, TextView tvVersionStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAppVersionName = tvAppVersionName;
    this.tvVersionStatus = tvVersionStatus;
  }

  public abstract void setClick(@Nullable SettingAboutActivity.ClickProxy click);

  @Nullable
  public SettingAboutActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable SettingAboutVM viewModel);

  @Nullable
  public SettingAboutVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingAboutBinding>inflateInternal(inflater, R.layout.activity_setting_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // hierarchy itself, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingAboutBinding>inflateInternal(inflater, R.layout.activity_setting_about, null, false, component);
  }

  public static ActivitySettingAboutBinding bind(@NonNull View view) {
    // The view passed must be the root of activity_setting_about, because the cast assumes the
    // returned binding belongs to that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingAboutBinding)bind(component, view, R.layout.activity_setting_about);
  }
}
