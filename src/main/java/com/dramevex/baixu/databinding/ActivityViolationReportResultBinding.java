/*
 * Holds the one id'd view of R.layout.activity_violation_report_result, a Button named btnFinish,
 * and the static factories that return a binding for that layout. Inflate variants inflate and
 * bind in one step through ViewDataBinding.inflateInternal. Bind variants wrap a view tree already
 * inflated from the same layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityViolationReportResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnFinish;

  /**
   * The subclass passes btnFinish from slot 1 of its bindings array; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ActivityViolationReportResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
  }

  @NonNull
  public static ActivityViolationReportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViolationReportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViolationReportResultBinding>inflateInternal(inflater, R.layout.activity_violation_report_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViolationReportResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViolationReportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the returned root carries no parent layout params.
    return ViewDataBinding.<ActivityViolationReportResultBinding>inflateInternal(inflater, R.layout.activity_violation_report_result, null, false, component);
  }

  public static ActivityViolationReportResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViolationReportResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_violation_report_result, since the
    // layout id selects the binding class.
    return (ActivityViolationReportResultBinding)bind(component, view, R.layout.activity_violation_report_result);
  }
}
