/*
 * Gives typed access to the activity_add_experience layout: three text inputs for school, company
 * and position, six LinearLayout rows, and three TextViews for education, start time and end time,
 * all public final fields set once in the constructor. Callers get an instance from the static
 * inflate or bind factories. Those without a component fetch DataBindingUtil's default component
 * and forward to the deprecated overloads. These pass the layout id to ViewDataBinding's
 * inflateInternal or bind, so the library creates the matching concrete class.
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

public abstract class ActivityAddExperienceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText edtCompanyName;

  @NonNull
  public final android.widget.EditText edtSchoolName;

  @NonNull
  public final android.widget.EditText edtWorkPosition;

  @NonNull
  public final android.widget.LinearLayout llEndTime;

  @NonNull
  public final android.widget.LinearLayout llGraduatedSchool;

  @NonNull
  public final android.widget.LinearLayout llHighestEducation;

  @NonNull
  public final android.widget.LinearLayout llStartTime;

  @NonNull
  public final android.widget.LinearLayout llWorkCompanyName;

  @NonNull
  public final android.widget.LinearLayout llWorkCompanyPosition;

  @NonNull
  public final android.widget.TextView tvEndTime;

  @NonNull
  public final android.widget.TextView tvHighestEducation;

  @NonNull
  public final android.widget.TextView tvStartTime;

  /**
   * Called only by a subclass, which passes the views in this alphabetical parameter order. The
   * parameter order alone links each found view to its field, so a reordered call would store
   * views in the wrong fields.
   */
  protected ActivityAddExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText edtCompanyName,
      android.widget.EditText edtSchoolName,
      android.widget.EditText edtWorkPosition,
      android.widget.LinearLayout llEndTime,
      android.widget.LinearLayout llGraduatedSchool,
      android.widget.LinearLayout llHighestEducation,
      android.widget.LinearLayout llStartTime,
      android.widget.LinearLayout llWorkCompanyName,
      android.widget.LinearLayout llWorkCompanyPosition,
      android.widget.TextView tvEndTime,
      android.widget.TextView tvHighestEducation,
      android.widget.TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCompanyName = edtCompanyName;
    this.edtSchoolName = edtSchoolName;
    this.edtWorkPosition = edtWorkPosition;
    this.llEndTime = llEndTime;
    this.llGraduatedSchool = llGraduatedSchool;
    this.llHighestEducation = llHighestEducation;
    this.llStartTime = llStartTime;
    this.llWorkCompanyName = llWorkCompanyName;
    this.llWorkCompanyPosition = llWorkCompanyPosition;
    this.tvEndTime = tvEndTime;
    this.tvHighestEducation = tvHighestEducation;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivityAddExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id into root only when attachToRoot is true; otherwise root just supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAddExperienceBinding>inflateInternal(inflater, R.layout.activity_add_experience, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is returned detached.
    return ViewDataBinding.<ActivityAddExperienceBinding>inflateInternal(inflater, R.layout.activity_add_experience, null, false, component);
  }

  public static ActivityAddExperienceBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_add_experience.
    return (ActivityAddExperienceBinding)bind(component, view, R.layout.activity_add_experience);
  }
}
