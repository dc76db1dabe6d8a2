/*
 * Gives typed access to the views of the activity_change_phone layout: a next-step Button, a code
 * EditText, a TextView for the current phone and a SendCodeButton. The static inflate and bind
 * overloads all resolve through ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_change_phone. The library therefore supplies the concrete binding, and the
 * fields stay fixed after construction.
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

public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnNextStep;

  @NonNull
  public final android.widget.EditText edtCode;

  @NonNull
  public final android.widget.TextView tvCurrentPhone;

  @NonNull
  public final com.dramevex.baixu.view.SendCodeButton tvGetCode;

  /**
   * Takes the views that the subclass has already looked up. The subclass must pass them in
   * exactly this order, because the fields are assigned by position.
   */
  protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnNextStep,
      android.widget.EditText edtCode,
      android.widget.TextView tvCurrentPhone,
      com.dramevex.baixu.view.SendCodeButton tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.edtCode = edtCode;
    this.tvCurrentPhone = tvCurrentPhone;
    this.tvGetCode = tvGetCode;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the library so that the matching binding subclass is built. attachToRoot
    // decides whether the tree is added to root.
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the tree is returned detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, null, false, component);
  }

  public static ActivityChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be this layout's root. The library's result is cast to this type.
    return (ActivityChangePhoneBinding)bind(component, view, R.layout.activity_change_phone);
  }
}
