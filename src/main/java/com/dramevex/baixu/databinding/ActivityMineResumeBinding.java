/*
 * Gives the activity_mine_resume screen typed handles to its twelve named views: one button, three
 * EditTexts, four LinearLayouts and four TextViews. A subclass passes the views into the protected
 * constructor, which only stores them. The static inflate and bind overloads route through
 * ViewDataBinding with this layout's id, substituting DataBindingUtil's default component where
 * none is given.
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

public abstract class ActivityMineResumeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnFinishEditing;

  @NonNull
  public final android.widget.EditText edtResumeContactEmail;

  @NonNull
  public final android.widget.EditText edtResumeGraduatedSchool;

  @NonNull
  public final android.widget.EditText edtSkillRemark;

  @NonNull
  public final android.widget.LinearLayout llEducationalExperience;

  @NonNull
  public final android.widget.LinearLayout llResumeHighestEducation;

  @NonNull
  public final android.widget.LinearLayout llResumeHometown;

  @NonNull
  public final android.widget.LinearLayout llWorkExperience;

  @NonNull
  public final android.widget.TextView tvInputLengthShow;

  @NonNull
  public final android.widget.TextView tvResumeHighestEducationName;

  @NonNull
  public final android.widget.TextView tvResumeHometownAddress;

  @NonNull
  public final android.widget.TextView tvUserName;

  /**
   * Arguments follow the field order, which is alphabetical by name. The EditTexts, LinearLayouts
   * and TextViews each share a type, so a swapped argument would still compile and leave a field
   * pointing at the wrong view.
   */
  protected ActivityMineResumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnFinishEditing,
      android.widget.EditText edtResumeContactEmail,
      android.widget.EditText edtResumeGraduatedSchool,
      android.widget.EditText edtSkillRemark,
      android.widget.LinearLayout llEducationalExperience,
      android.widget.LinearLayout llResumeHighestEducation,
      android.widget.LinearLayout llResumeHometown,
      android.widget.LinearLayout llWorkExperience,
      android.widget.TextView tvInputLengthShow,
      android.widget.TextView tvResumeHighestEducationName,
      android.widget.TextView tvResumeHometownAddress,
      android.widget.TextView tvUserName) {
    // _localFieldCount sizes the base class's tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinishEditing = btnFinishEditing;
    this.edtResumeContactEmail = edtResumeContactEmail;
    this.edtResumeGraduatedSchool = edtResumeGraduatedSchool;
    this.edtSkillRemark = edtSkillRemark;
    this.llEducationalExperience = llEducationalExperience;
    this.llResumeHighestEducation = llResumeHighestEducation;
    this.llResumeHometown = llResumeHometown;
    this.llWorkExperience = llWorkExperience;
    this.tvInputLengthShow = tvInputLengthShow;
    this.tvResumeHighestEducationName = tvResumeHighestEducationName;
    this.tvResumeHometownAddress = tvResumeHometownAddress;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivityMineResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the root view is added to root; when false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated component overloads accept any Object and hand it to inflateInternal
    // unchanged.
    return ViewDataBinding.<ActivityMineResumeBinding>inflateInternal(inflater, R.layout.activity_mine_resume, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with the default, so both reach inflateInternal with a
    // null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineResumeBinding>inflateInternal(inflater, R.layout.activity_mine_resume, null, false, component);
  }

  public static ActivityMineResumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineResumeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding the library builds for the view; the cast assumes it is this
    // class.
    return (ActivityMineResumeBinding)bind(component, view, R.layout.activity_mine_resume);
  }
}
