/*
 * Exposes the company-add screen's views as public final fields. Static factories either inflate
 * R.layout.activity_compang_add or wrap an existing view of that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or bind, which create the concrete binding for this layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). The constructor only
 * stores the view references it is given, so the fields are set once and never change.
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

public abstract class ActivityCompangAddBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnConfirmContent;

  @NonNull
  public final android.widget.CheckBox cbChooseProtocol;

  @NonNull
  public final android.widget.EditText edtCompanyName;

  @NonNull
  public final android.widget.LinearLayout llCompanyAddress;

  @NonNull
  public final android.widget.ImageView rivBusinessLicense;

  @NonNull
  public final android.widget.ImageView rivCompanyLogo;

  @NonNull
  public final android.widget.TextView tvCompanyAddress;

  @NonNull
  public final android.widget.TextView tvCompanyLegalPersonName;

  /**
   * _localFieldCount is the number of observables the subclass watches. The views arrive already
   * cast by the subclass, in exactly this parameter order.
   */
  protected ActivityCompangAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnConfirmContent,
      android.widget.CheckBox cbChooseProtocol,
      android.widget.EditText edtCompanyName,
      android.widget.LinearLayout llCompanyAddress,
      android.widget.ImageView rivBusinessLicense,
      android.widget.ImageView rivCompanyLogo,
      android.widget.TextView tvCompanyAddress,
      android.widget.TextView tvCompanyLegalPersonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmContent = btnConfirmContent;
    this.cbChooseProtocol = cbChooseProtocol;
    this.edtCompanyName = edtCompanyName;
    this.llCompanyAddress = llCompanyAddress;
    this.rivBusinessLicense = rivBusinessLicense;
    this.rivCompanyLogo = rivCompanyLogo;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyLegalPersonName = tvCompanyLegalPersonName;
  }

  /**
   * The inflated view is added to root only when attachToRoot is true. With a null root, the top
   * view's layout parameters are not resolved against a parent.
   */
  @NonNull
  public static ActivityCompangAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompangAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompangAddBinding>inflateInternal(inflater, R.layout.activity_compang_add, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityCompangAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompangAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompangAddBinding>inflateInternal(inflater, R.layout.activity_compang_add, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_compang_add instead of inflating a new one.
   */
  public static ActivityCompangAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompangAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCompangAddBinding)bind(component, view, R.layout.activity_compang_add);
  }
}
