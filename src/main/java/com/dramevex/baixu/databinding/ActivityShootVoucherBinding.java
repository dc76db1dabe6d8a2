/*
 * Declares the typed view holder for the shoot-voucher layout, exposing a submit button and a
 * frame container with no variables. The static inflate and bind methods all lead to the library's
 * inflateInternal or bind with R.layout.activity_shoot_voucher. The subclass supplies the located
 * views to the protected constructor.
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

public abstract class ActivityShootVoucherBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final android.widget.FrameLayout flShootVoucher;

  /**
   * The subclass passes the button first and the frame second, reading them from slots 2 and 1 of
   * its mapped array.
   */
  protected ActivityShootVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSubmit,
      android.widget.FrameLayout flShootVoucher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.flShootVoucher = flShootVoucher;
  }

  @NonNull
  public static ActivityShootVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShootVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShootVoucherBinding>inflateInternal(inflater, R.layout.activity_shoot_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShootVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller adds getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShootVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShootVoucherBinding>inflateInternal(inflater, R.layout.activity_shoot_voucher, null, false, component);
  }

  public static ActivityShootVoucherBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_shoot_voucher layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShootVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShootVoucherBinding)bind(component, view, R.layout.activity_shoot_voucher);
  }
}
