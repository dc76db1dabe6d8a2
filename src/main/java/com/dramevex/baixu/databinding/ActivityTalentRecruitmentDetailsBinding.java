/*
 * Gives typed access to the sixteen views of the activity_talent_recruitment_details layout: a
 * circular avatar image, two rounded text views, a RecyclerView and twelve plain TextViews. The
 * layout has no bound variables. Each view field is final and set once in the constructor from a
 * view the subclass resolves. The static inflate and bind methods are how a caller gets one.
 * Overloads without a component pass DataBindingUtil's default on, and every path hands
 * R.layout.activity_talent_recruitment_details to the base class.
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

/**
 * Abstract: it only holds view references, and the subclass supplies the binding behaviour.
 */
public abstract class ActivityTalentRecruitmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView civCompanyAvatar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvRelatedQuestions;

  @NonNull
  public final com.flyco.roundview.RoundTextView rtvCulturalLevel;

  @NonNull
  public final com.flyco.roundview.RoundTextView rtvJobCategory;

  @NonNull
  public final android.widget.TextView tvCompanyName;

  @NonNull
  public final android.widget.TextView tvDeliverResume;

  @NonNull
  public final android.widget.TextView tvDeliveryCount;

  @NonNull
  public final android.widget.TextView tvEndTime;

  @NonNull
  public final android.widget.TextView tvMoreRelatedQuestions;

  @NonNull
  public final android.widget.TextView tvPubshTime;

  @NonNull
  public final android.widget.TextView tvQuestionsNumber;

  @NonNull
  public final android.widget.TextView tvRecruitmentTitle;

  @NonNull
  public final android.widget.TextView tvRelatedQuestionsSpacer;

  @NonNull
  public final android.widget.TextView tvSalaryLevel;

  @NonNull
  public final android.widget.TextView tvWorkDescription;

  @NonNull
  public final android.widget.TextView tvWorkingAddress;

  /**
   * Parameters follow field-name order, not the order of views in the layout, so a subclass
   * passing array slots must match each slot to the right name.
   */
  protected ActivityTalentRecruitmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.hdodenhof.circleimageview.CircleImageView civCompanyAvatar,
      androidx.recyclerview.widget.RecyclerView rlvRelatedQuestions,
      com.flyco.roundview.RoundTextView rtvCulturalLevel,
      com.flyco.roundview.RoundTextView rtvJobCategory,
      android.widget.TextView tvCompanyName,
      android.widget.TextView tvDeliverResume,
      android.widget.TextView tvDeliveryCount,
      android.widget.TextView tvEndTime,
      android.widget.TextView tvMoreRelatedQuestions,
      android.widget.TextView tvPubshTime,
      android.widget.TextView tvQuestionsNumber,
      android.widget.TextView tvRecruitmentTitle,
      android.widget.TextView tvRelatedQuestionsSpacer,
      android.widget.TextView tvSalaryLevel,
      android.widget.TextView tvWorkDescription,
      android.widget.TextView tvWorkingAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civCompanyAvatar = civCompanyAvatar;
    this.rlvRelatedQuestions = rlvRelatedQuestions;
    this.rtvCulturalLevel = rtvCulturalLevel;
    this.rtvJobCategory = rtvJobCategory;
    this.tvCompanyName = tvCompanyName;
    this.tvDeliverResume = tvDeliverResume;
    this.tvDeliveryCount = tvDeliveryCount;
    this.tvEndTime = tvEndTime;
    this.tvMoreRelatedQuestions = tvMoreRelatedQuestions;
    this.tvPubshTime = tvPubshTime;
    this.tvQuestionsNumber = tvQuestionsNumber;
    this.tvRecruitmentTitle = tvRecruitmentTitle;
    this.tvRelatedQuestionsSpacer = tvRelatedQuestionsSpacer;
    this.tvSalaryLevel = tvSalaryLevel;
    this.tvWorkDescription = tvWorkDescription;
    this.tvWorkingAddress = tvWorkingAddress;
  }

  @NonNull
  public static ActivityTalentRecruitmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTalentRecruitmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTalentRecruitmentDetailsBinding>inflateInternal(inflater, R.layout.activity_talent_recruitment_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTalentRecruitmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTalentRecruitmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached; the caller places the root view.
    return ViewDataBinding.<ActivityTalentRecruitmentDetailsBinding>inflateInternal(inflater, R.layout.activity_talent_recruitment_details, null, false, component);
  }

  public static ActivityTalentRecruitmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTalentRecruitmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is given explicitly rather than read from the view, so the view should come
    // from this layout.
    return (ActivityTalentRecruitmentDetailsBinding)bind(component, view, R.layout.activity_talent_recruitment_details);
  }
}
