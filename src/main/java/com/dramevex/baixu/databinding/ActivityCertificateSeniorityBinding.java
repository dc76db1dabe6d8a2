/*
 * Exposes the two views of the activity_certificate_seniority layout that have ids, a Button and a
 * RecyclerView, as final fields. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_certificate_seniority, and the
 * library picks the concrete binding class.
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

public abstract class ActivityCertificateSeniorityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnDetermine;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvCertificateSeniority;

  /**
   * Stores the views that the subclass located. The positional order is shared with that
   * subclass's super call.
   */
  protected ActivityCertificateSeniorityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnDetermine,
      androidx.recyclerview.widget.RecyclerView rlvCertificateSeniority) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetermine = btnDetermine;
    this.rlvCertificateSeniority = rlvCertificateSeniority;
  }

  @NonNull
  public static ActivityCertificateSeniorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificateSeniorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the library inflate the layout so that it can create the matching subclass. Whether the
    // tree joins root follows attachToRoot.
    return ViewDataBinding.<ActivityCertificateSeniorityBinding>inflateInternal(inflater, R.layout.activity_certificate_seniority, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertificateSeniorityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificateSeniorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the tree unattached and without parent layout parameters.
    return ViewDataBinding.<ActivityCertificateSeniorityBinding>inflateInternal(inflater, R.layout.activity_certificate_seniority, null, false, component);
  }

  public static ActivityCertificateSeniorityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificateSeniorityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of this layout and casts the library's result to this type.
    return (ActivityCertificateSeniorityBinding)bind(component, view, R.layout.activity_certificate_seniority);
  }
}
