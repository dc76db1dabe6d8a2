/*
 * Typed access to the activity_address_edit layout: a save button, inputs for contact name, phone
 * and address details, a toggle ImageView, two LinearLayout rows and a TextView for the address
 * content, each kept as a public final field. Instances come from the static factories. The ones
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass the layout id to ViewDataBinding's inflateInternal or bind. The library
 * then returns the concrete binding class for this layout.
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

public abstract class ActivityAddressEditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSaveContent;

  @NonNull
  public final android.widget.EditText edtAddressDetails;

  @NonNull
  public final android.widget.EditText edtContactPersonName;

  @NonNull
  public final android.widget.EditText edtContactPersonPhone;

  @NonNull
  public final android.widget.ImageView ivSettingOpenClose;

  @NonNull
  public final android.widget.LinearLayout llDefaultAddress;

  @NonNull
  public final android.widget.LinearLayout llDetailsAddress;

  @NonNull
  public final android.widget.TextView tvDetailsAddressContent;

  /**
   * Subclasses pass the views in this alphabetical parameter order, and each is stored unchanged.
   * _localFieldCount tells the parent how many observables the subclass watches.
   */
  protected ActivityAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSaveContent,
      android.widget.EditText edtAddressDetails,
      android.widget.EditText edtContactPersonName,
      android.widget.EditText edtContactPersonPhone,
      android.widget.ImageView ivSettingOpenClose,
      android.widget.LinearLayout llDefaultAddress,
      android.widget.LinearLayout llDetailsAddress,
      android.widget.TextView tvDetailsAddressContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveContent = btnSaveContent;
    this.edtAddressDetails = edtAddressDetails;
    this.edtContactPersonName = edtContactPersonName;
    this.edtContactPersonPhone = edtContactPersonPhone;
    this.ivSettingOpenClose = ivSettingOpenClose;
    this.llDefaultAddress = llDefaultAddress;
    this.llDetailsAddress = llDetailsAddress;
    this.tvDetailsAddressContent = tvDetailsAddressContent;
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by id. root becomes the parent only when attachToRoot is true; otherwise it just
    // supplies layout parameters.
    return ViewDataBinding.<ActivityAddressEditBinding>inflateInternal(inflater, R.layout.activity_address_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflate; the caller attaches the returned root view itself.
    return ViewDataBinding.<ActivityAddressEditBinding>inflateInternal(inflater, R.layout.activity_address_edit, null, false, component);
  }

  public static ActivityAddressEditBinding bind(@NonNull View view) {
    // Wraps views already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having come from activity_address_edit.
    return (ActivityAddressEditBinding)bind(component, view, R.layout.activity_address_edit);
  }
}
