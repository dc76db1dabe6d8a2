/*
 * Typed access to the activity_addition_credentials layout: a submit button, a RecyclerView and a
 * tips TextView, each stored once as a public final field. The factories without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those hand the layout id to
 * ViewDataBinding's inflateInternal or bind, and the library picks the concrete binding for that
 * layout.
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

public abstract class ActivityAdditionCredentialsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSubmitCredentials;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvAdditionCredentials;

  @NonNull
  public final android.widget.TextView tvCredentialsTips;

  /**
   * Only subclasses construct this, passing the number of observables they watch and the three
   * views in this parameter order.
   */
  protected ActivityAdditionCredentialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSubmitCredentials,
      androidx.recyclerview.widget.RecyclerView rlvAdditionCredentials,
      android.widget.TextView tvCredentialsTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitCredentials = btnSubmitCredentials;
    this.rlvAdditionCredentials = rlvAdditionCredentials;
    this.tvCredentialsTips = tvCredentialsTips;
  }

  @NonNull
  public static ActivityAdditionCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdditionCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated tree is returned unattached and root only supplies its
    // layout parameters.
    return ViewDataBinding.<ActivityAdditionCredentialsBinding>inflateInternal(inflater, R.layout.activity_addition_credentials, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdditionCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdditionCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityAdditionCredentialsBinding>inflateInternal(inflater, R.layout.activity_addition_credentials, null, false, component);
  }

  public static ActivityAdditionCredentialsBinding bind(@NonNull View view) {
    // Binds an existing view tree of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdditionCredentialsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdditionCredentialsBinding)bind(component, view, R.layout.activity_addition_credentials);
  }
}
