/*
 * Declares the typed field set for activity_task_details and the static ways to obtain one. Each
 * view reference is passed in once through the protected constructor and kept in a public final
 * field, so callers reach views directly instead of looking them up. inflate builds the layout and
 * its binding together, while bind wraps a view tree that is already inflated. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. The concrete subclass decides which mapped view goes into which field.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.dramevex.baixu.R;
import com.dramevex.baixu.view.StickyScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract: the field-filling and rebind logic sit in the subclass, which casts each mapped view
 * and passes it here.
 */
public abstract class ActivityTaskDetailsBinding extends ViewDataBinding {
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView civDetailUserAvatar;

  @NonNull
  public final ImageView ivNegotiatedPrice;

  @NonNull
  public final ImageView ivOnlineChating;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivProductCategoryIcon;

  @NonNull
  public final ImageView ivVoicePlayerIcon;

  @NonNull
  public final LinearLayout layoutNav;

  @NonNull
  public final LinearLayout llBiddingInformation;

  @NonNull
  public final LinearLayout llDeleteRecommend;

  @NonNull
  public final LinearLayout llDetailBottomBtn;

  /**
   * Filled from slot 1 of the subclass's view array, which has no entry in the id table, so it is
   * not found by id lookup.
   */
  @NonNull
  public final LinearLayout llDialogDefaultImage;

  @NonNull
  public final LinearLayout llImageVoice;

  @NonNull
  public final LinearLayout llPrerequisites;

  @NonNull
  public final LinearLayout llRelatedQuestions;

  @NonNull
  public final LinearLayout llSeeMoreHostTask;

  @NonNull
  public final LinearLayout llSupplementaryDemand;

  @NonNull
  public final LinearLayout llTaskDetFunction;

  @NonNull
  public final RecyclerView rlBiddingInformation;

  @NonNull
  public final RelativeLayout rlMentionQuestion;

  @NonNull
  public final RoundLinearLayout rllPlaySoundRecording;

  @NonNull
  public final RecyclerView rlvPrerequisites;

  @NonNull
  public final RecyclerView rlvProblemRecord;

  @NonNull
  public final RecyclerView rlvRecommendTasks;

  @NonNull
  public final RecyclerView rlvRelatedQuestions;

  @NonNull
  public final RecyclerView rlvSupplementaryDemand;

  /**
   * Typed as plain TextView, and the subclass casts slot 46 to TextView as well, so changing its
   * view type in the layout means updating both.
   */
  @NonNull
  public final TextView rtvBidNow;

  /**
   * The scroll container's type comes from the app's own view package, so the layout must declare
   * that class for the subclass's cast of slot 3 to succeed.
   */
  @NonNull
  public final StickyScrollView slvTaskGeneral;

  @NonNull
  public final TextView tvBiddingInNumber;

  @NonNull
  public final TextView tvBiddingInformationSpacer;

  @NonNull
  public final TextView tvBiddingNumber;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvDetailCompleteTime;

  @NonNull
  public final TextView tvDetailDistance;

  @NonNull
  public final TextView tvDetailMoney;

  @NonNull
  public final TextView tvDetailRemarks;

  @NonNull
  public final TextView tvDetailStartingTime;

  /**
   * Unlike the other detail text fields, this one is a RoundTextView, and the subclass's cast for
   * slot 7 must match it.
   */
  @NonNull
  public final RoundTextView tvDetailTypes;

  @NonNull
  public final TextView tvDetailUserName;

  @NonNull
  public final TextView tvMoreBiddingInformation;

  @NonNull
  public final TextView tvMoreRelatedQuestions;

  @NonNull
  public final TextView tvMoreSupplementaryDemand;

  @NonNull
  public final TextView tvMoreTask;

  @NonNull
  public final TextView tvQuestionsNumber;

  @NonNull
  public final TextView tvRelatedQuestionsSpacer;

  @NonNull
  public final TextView tvTaskTitleName;

  @NonNull
  public final TextView tvVoiceDuration;

  /**
   * Receives 45 views in field-name order, not slot order. For example, the subclass passes slot 4
   * first for civDetailUserAvatar and slot 45 second for ivNegotiatedPrice, so adding or
   * reordering a parameter means redoing every cast there.
   */
  protected ActivityTaskDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civDetailUserAvatar, ImageView ivNegotiatedPrice, ImageView ivOnlineChating,
      CircleImageView ivProductCategoryIcon, ImageView ivVoicePlayerIcon, LinearLayout layoutNav,
      LinearLayout llBiddingInformation, LinearLayout llDeleteRecommend,
      LinearLayout llDetailBottomBtn, LinearLayout llDialogDefaultImage,
      LinearLayout llImageVoice, LinearLayout llPrerequisites, LinearLayout llRelatedQuestions,
      LinearLayout llSeeMoreHostTask, LinearLayout llSupplementaryDemand,
      LinearLayout llTaskDetFunction, RecyclerView rlBiddingInformation,
      RelativeLayout rlMentionQuestion, RoundLinearLayout rllPlaySoundRecording,
      RecyclerView rlvPrerequisites, RecyclerView rlvProblemRecord, RecyclerView rlvRecommendTasks,
      RecyclerView rlvRelatedQuestions, RecyclerView rlvSupplementaryDemand, TextView rtvBidNow,
      StickyScrollView slvTaskGeneral, TextView tvBiddingInNumber,
      TextView tvBiddingInformationSpacer, TextView tvBiddingNumber, TextView tvDetailAddress,
      TextView tvDetailCompleteTime, TextView tvDetailDistance, TextView tvDetailMoney,
      TextView tvDetailRemarks, TextView tvDetailStartingTime, RoundTextView tvDetailTypes,
      TextView tvDetailUserName, TextView tvMoreBiddingInformation,
      TextView tvMoreRelatedQuestions, TextView tvMoreSupplementaryDemand, TextView tvMoreTask,
      TextView tvQuestionsNumber, TextView tvRelatedQuestionsSpacer, TextView tvTaskTitleName,
      TextView tvVoiceDuration) {
    // The local field count goes straight to ViewDataBinding, which sizes its observed-field
    // tracking from it; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.civDetailUserAvatar = civDetailUserAvatar;
    this.ivNegotiatedPrice = ivNegotiatedPrice;
    this.ivOnlineChating = ivOnlineChating;
    this.ivProductCategoryIcon = ivProductCategoryIcon;
    this.ivVoicePlayerIcon = ivVoicePlayerIcon;
    this.layoutNav = layoutNav;
    this.llBiddingInformation = llBiddingInformation;
    this.llDeleteRecommend = llDeleteRecommend;
    this.llDetailBottomBtn = llDetailBottomBtn;
    this.llDialogDefaultImage = llDialogDefaultImage;
    this.llImageVoice = llImageVoice;
    this.llPrerequisites = llPrerequisites;
    this.llRelatedQuestions = llRelatedQuestions;
    this.llSeeMoreHostTask = llSeeMoreHostTask;
    this.llSupplementaryDemand = llSupplementaryDemand;
    this.llTaskDetFunction = llTaskDetFunction;
    this.rlBiddingInformation = rlBiddingInformation;
    this.rlMentionQuestion = rlMentionQuestion;
    this.rllPlaySoundRecording = rllPlaySoundRecording;
    this.rlvPrerequisites = rlvPrerequisites;
    this.rlvProblemRecord = rlvProblemRecord;
    this.rlvRecommendTasks = rlvRecommendTasks;
    this.rlvRelatedQuestions = rlvRelatedQuestions;
    this.rlvSupplementaryDemand = rlvSupplementaryDemand;
    this.rtvBidNow = rtvBidNow;
    this.slvTaskGeneral = slvTaskGeneral;
    this.tvBiddingInNumber = tvBiddingInNumber;
    this.tvBiddingInformationSpacer = tvBiddingInformationSpacer;
    this.tvBiddingNumber = tvBiddingNumber;
    this.tvDetailAddress = tvDetailAddress;
    this.tvDetailCompleteTime = tvDetailCompleteTime;
    this.tvDetailDistance = tvDetailDistance;
    this.tvDetailMoney = tvDetailMoney;
    this.tvDetailRemarks = tvDetailRemarks;
    this.tvDetailStartingTime = tvDetailStartingTime;
    this.tvDetailTypes = tvDetailTypes;
    this.tvDetailUserName = tvDetailUserName;
    this.tvMoreBiddingInformation = tvMoreBiddingInformation;
    this.tvMoreRelatedQuestions = tvMoreRelatedQuestions;
    this.tvMoreSupplementaryDemand = tvMoreSupplementaryDemand;
    this.tvMoreTask = tvMoreTask;
    this.tvQuestionsNumber = tvQuestionsNumber;
    this.tvRelatedQuestionsSpacer = tvRelatedQuestionsSpacer;
    this.tvTaskTitleName = tvTaskTitleName;
    this.tvVoiceDuration = tvVoiceDuration;
  }

  /**
   * Inflates activity_task_details under root with the default binding component; when
   * attachToRoot is false, the parent only supplies layout params.
   */
  @NonNull
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers without a custom DataBindingComponent stay
    // off the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, cast to this type
    // through the type parameter.
    return ViewDataBinding.<ActivityTaskDetailsBinding>inflateInternal(inflater, R.layout.activity_task_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view gets no parent layout params until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<ActivityTaskDetailsBinding>inflateInternal(inflater, R.layout.activity_task_details, null, false, component);
  }

  /**
   * Wraps an already inflated view, which is expected to be the root of activity_task_details.
   */
  public static ActivityTaskDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the layout id and casts the result to this type.
    return (ActivityTaskDetailsBinding)bind(component, view, R.layout.activity_task_details);
  }
}
