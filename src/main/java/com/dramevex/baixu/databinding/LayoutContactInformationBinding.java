/*
 * Base data binding for layout_contact_information, a layout with no views exposed as fields, so
 * the binding gives access only to its root. The inflate overloads pass
 * R.layout.layout_contact_information to the library's inflateInternal, and the bind overloads
 * pass it to its bind. Each returns the concrete subclass, with DataBindingUtil's default
 * component filled in where none is given.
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

public abstract class LayoutContactInformationBinding extends ViewDataBinding {
  /**
   * No view arguments: the constructor only forwards to ViewDataBinding.
   */
  protected LayoutContactInformationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only borrows root's layout params.
    return ViewDataBinding.<LayoutContactInformationBinding>inflateInternal(inflater, R.layout.layout_contact_information, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContactInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutContactInformationBinding>inflateInternal(inflater, R.layout.layout_contact_information, null, false, component);
  }

  public static LayoutContactInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContactInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the cast to hold.
    return (LayoutContactInformationBinding)bind(component, view, R.layout.layout_contact_information);
  }
}
