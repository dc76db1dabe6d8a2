/*
 * Typed binding for the activity_input_code layout. It exposes a confirm Button, two EditTexts,
 * edtCode and edtPhone, and a SendCodeButton, plus static factories to inflate that layout or bind
 * a root that already exists. Each factory hands R.layout.activity_input_code to ViewDataBinding,
 * which builds the concrete class for that id and returns it under this type. The four view fields
 * are final and fixed once the constructor has run.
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

public abstract class ActivityInputCodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnDetermine;

  @NonNull
  public final android.widget.EditText edtCode;

  @NonNull
  public final android.widget.EditText edtPhone;

  @NonNull
  public final com.dramevex.baixu.view.SendCodeButton tvGetCode;

  /**
   * Receives the four views from the subclass in declaration order and only stores them.
   */
  protected ActivityInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnDetermine,
      android.widget.EditText edtCode,
      android.widget.EditText edtPhone,
      com.dramevex.baixu.view.SendCodeButton tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetermine = btnDetermine;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.tvGetCode = tvGetCode;
  }

  @NonNull
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only gives layout params.
    return ViewDataBinding.<ActivityInputCodeBinding>inflateInternal(inflater, R.layout.activity_input_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return an unattached root that the caller must place itself.
    return ViewDataBinding.<ActivityInputCodeBinding>inflateInternal(inflater, R.layout.activity_input_code, null, false, component);
  }

  public static ActivityInputCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding result; view should be the root of an activity_input_code
    // tree.
    return (ActivityInputCodeBinding)bind(component, view, R.layout.activity_input_code);
  }
}
