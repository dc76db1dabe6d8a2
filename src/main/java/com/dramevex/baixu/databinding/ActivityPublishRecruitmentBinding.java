/*
 * Gives typed access to the views of the activity_publish_recruitment layout: edit fields, a
 * checkbox, clickable rows, labels and a button. It also provides static factories that inflate
 * the layout or wrap an existing view. Each factory ends in ViewDataBinding with
 * R.layout.activity_publish_recruitment and returns the result cast to this type. A subclass
 * passes the views into the protected constructor once, and the final fields hold those same views
 * for the binding's lifetime. This class reads no input, so parsing values such as the salary
 * bounds is left to the code holding the binding.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevex.baixu.R;

/**
 * Abstract; obtain an instance from inflate or bind, never by construction.
 */
public abstract class ActivityPublishRecruitmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStraightwayPublish;

  @NonNull
  public final CheckBox cbNegotiableSalary;

  /**
   * Each edit field is only a reference to a view. No text is read, parsed or validated in this
   * class.
   */
  @NonNull
  public final EditText edtMailBox;

  /**
   * edtPositionName and edtSkillRemark are AppCompatEditText, while the other edit fields are
   * plain EditText. AppCompatEditText extends EditText, so reading text works the same way on all
   * of them.
   */
  @NonNull
  public final AppCompatEditText edtPositionName;

  /**
   * edtSalaryMax and edtSalaryMin get no range check here. Any comparison of the minimum against
   * the maximum must happen in the caller.
   */
  @NonNull
  public final EditText edtSalaryMax;

  @NonNull
  public final EditText edtSalaryMin;

  @NonNull
  public final AppCompatEditText edtSkillRemark;

  @NonNull
  public final LinearLayout llEducationRequire;

  @NonNull
  public final LinearLayout llFillInSalary;

  @NonNull
  public final LinearLayout llRecBelongCompany;

  @NonNull
  public final LinearLayout llRecEndTime;

  @NonNull
  public final LinearLayout llRecStartTime;

  @NonNull
  public final LinearLayout llRecWorkingAddress;

  @NonNull
  public final LinearLayout llRecruitmentCategory;

  @NonNull
  public final TextView tvCulturalLevel;

  @NonNull
  public final TextView tvInputLengthShow;

  @NonNull
  public final TextView tvNegotiableSalary;

  @NonNull
  public final TextView tvRecCompanyName;

  @NonNull
  public final TextView tvRecDetailedAddress;

  @NonNull
  public final TextView tvRecEndTime;

  @NonNull
  public final TextView tvRecStartTime;

  @NonNull
  public final TextView tvRecruitmentCategoryName;

  /**
   * Assigns each parameter to the field of the same name. The subclass's call must follow this
   * order exactly, since long runs share a type, such as the five LinearLayouts and the eight
   * TextViews, and a swap would compile without error.
   */
  protected ActivityPublishRecruitmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnStraightwayPublish, CheckBox cbNegotiableSalary,
      EditText edtMailBox, AppCompatEditText edtPositionName, EditText edtSalaryMax, EditText edtSalaryMin,
      AppCompatEditText edtSkillRemark, LinearLayout llEducationRequire, LinearLayout llFillInSalary,
      LinearLayout llRecBelongCompany, LinearLayout llRecEndTime, LinearLayout llRecStartTime,
      LinearLayout llRecWorkingAddress, LinearLayout llRecruitmentCategory, TextView tvCulturalLevel,
      TextView tvInputLengthShow, TextView tvNegotiableSalary, TextView tvRecCompanyName,
      TextView tvRecDetailedAddress, TextView tvRecEndTime, TextView tvRecStartTime,
      TextView tvRecruitmentCategoryName) {
    // The base class stores the component, root and observed-field count first. Only then are the
    // view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStraightwayPublish = btnStraightwayPublish;
    this.cbNegotiableSalary = cbNegotiableSalary;
    this.edtMailBox = edtMailBox;
    this.edtPositionName = edtPositionName;
    this.edtSalaryMax = edtSalaryMax;
    this.edtSalaryMin = edtSalaryMin;
    this.edtSkillRemark = edtSkillRemark;
    this.llEducationRequire = llEducationRequire;
    this.llFillInSalary = llFillInSalary;
    this.llRecBelongCompany = llRecBelongCompany;
    this.llRecEndTime = llRecEndTime;
    this.llRecStartTime = llRecStartTime;
    this.llRecWorkingAddress = llRecWorkingAddress;
    this.llRecruitmentCategory = llRecruitmentCategory;
    this.tvCulturalLevel = tvCulturalLevel;
    this.tvInputLengthShow = tvInputLengthShow;
    this.tvNegotiableSalary = tvNegotiableSalary;
    this.tvRecCompanyName = tvRecCompanyName;
    this.tvRecDetailedAddress = tvRecDetailedAddress;
    this.tvRecEndTime = tvRecEndTime;
    this.tvRecStartTime = tvRecStartTime;
    this.tvRecruitmentCategoryName = tvRecruitmentCategoryName;
  }

  /**
   * Inflates detached from any parent, using the default component.
   */
  @NonNull
  public static ActivityPublishRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPublishRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates into root when one is given, attaching only if attachToRoot is true, and casts the
    // binding that inflateInternal returns.
    return (ActivityPublishRecruitmentBinding)ViewDataBinding.<ActivityPublishRecruitmentBinding>inflateInternal(inflater, R.layout.activity_publish_recruitment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPublishRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated variant for inflating against a parent. It supplies the default component and
    // keeps the caller's attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPublishRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with false returns a root view that has no parent and no layout params taken
    // from one.
    return (ActivityPublishRecruitmentBinding)ViewDataBinding.<ActivityPublishRecruitmentBinding>inflateInternal(inflater, R.layout.activity_publish_recruitment, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPublishRecruitmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPublishRecruitmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets the base class build the binding that matches the view. The result is
    // cast to this type.
    return (ActivityPublishRecruitmentBinding)bind(bindingComponent, view, R.layout.activity_publish_recruitment);
  }
}
