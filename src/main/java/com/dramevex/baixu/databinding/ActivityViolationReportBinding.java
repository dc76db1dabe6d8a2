/*
 * Holds typed references to the six views of R.layout.activity_violation_report that carry ids,
 * and offers static factories that return a bound instance. The inflate variants inflate the
 * layout and create the binding in one call through ViewDataBinding.inflateInternal. The bind
 * variants attach a binding to a view tree that was already inflated from the same layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so each
 * factory ends in its two-, four- or five-argument form. The abstract class only stores the views;
 * a subclass such as ActivityViolationReportBindingImpl locates them and runs the binding cycle.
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

public abstract class ActivityViolationReportBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final android.widget.EditText edtPhone;

  @NonNull
  public final android.widget.EditText edtRealName;

  @NonNull
  public final android.widget.EditText edtReportRemark;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvReportReason;

  @NonNull
  public final android.widget.TextView tvInputLengthShow;

  /**
   * Receives views that the subclass has already located. The parameters are in alphabetical order
   * by field name, and the subclass must pass its bindings slots in that same order.
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields watched.
   */
  protected ActivityViolationReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSubmit,
      android.widget.EditText edtPhone,
      android.widget.EditText edtRealName,
      android.widget.EditText edtReportRemark,
      androidx.recyclerview.widget.RecyclerView rlvReportReason,
      android.widget.TextView tvInputLengthShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtPhone = edtPhone;
    this.edtRealName = edtRealName;
    this.edtReportRemark = edtReportRemark;
    this.rlvReportReason = rlvReportReason;
    this.tvInputLengthShow = tvInputLengthShow;
  }

  /**
   * root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only supplies
   * layout params and the caller adds the returned root view itself.
   */
  @NonNull
  public static ActivityViolationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViolationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViolationReportBinding>inflateInternal(inflater, R.layout.activity_violation_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViolationReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViolationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityViolationReportBinding>inflateInternal(inflater, R.layout.activity_violation_report, null, false, component);
  }

  public static ActivityViolationReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViolationReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_violation_report; passing that layout id is what
    // selects the matching binding class.
    return (ActivityViolationReportBinding)bind(component, view, R.layout.activity_violation_report);
  }
}
