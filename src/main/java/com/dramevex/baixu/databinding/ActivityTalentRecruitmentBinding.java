/*
 * Gives typed references to the views of the activity_talent_recruitment layout, which has no
 * bound variables, so callers reach its views without findViewById. The static inflate and bind
 * methods are the ways to get one. The overloads without a component pass DataBindingUtil's
 * default component on, and every path hands R.layout.activity_talent_recruitment to the base
 * class. The eleven view fields are final and set once in the constructor from views the subclass
 * resolves; the root view is not among them.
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
 * Abstract because resolving views and running bindings are left to the subclass; this type only
 * holds the view references.
 */
public abstract class ActivityTalentRecruitmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivReleaseRecruitment;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final android.widget.LinearLayout llEmptyPage;

  @NonNull
  public final android.widget.LinearLayout llRecClassificationLayout;

  @NonNull
  public final android.widget.LinearLayout llRecDistanceTimeEducationLayout;

  @NonNull
  public final android.widget.RelativeLayout rlGoBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvDistanceTimeCulturalLevel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvRecCategoriesOne;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvRecCategoriesTwo;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvRecruitmentList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvSearchConditionList;

  /**
   * Parameters come in field-name order, not layout order, so a subclass passing array slots must
   * match each slot to the right name; _localFieldCount is the number of observables the subclass
   * watches.
   */
  protected ActivityTalentRecruitmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivReleaseRecruitment,
      com.scwang.smart.refresh.layout.SmartRefreshLayout listSmartRefresh,
      android.widget.LinearLayout llEmptyPage,
      android.widget.LinearLayout llRecClassificationLayout,
      android.widget.LinearLayout llRecDistanceTimeEducationLayout,
      android.widget.RelativeLayout rlGoBack,
      androidx.recyclerview.widget.RecyclerView rlvDistanceTimeCulturalLevel,
      androidx.recyclerview.widget.RecyclerView rlvRecCategoriesOne,
      androidx.recyclerview.widget.RecyclerView rlvRecCategoriesTwo,
      androidx.recyclerview.widget.RecyclerView rlvRecruitmentList,
      androidx.recyclerview.widget.RecyclerView rlvSearchConditionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReleaseRecruitment = ivReleaseRecruitment;
    this.listSmartRefresh = listSmartRefresh;
    this.llEmptyPage = llEmptyPage;
    this.llRecClassificationLayout = llRecClassificationLayout;
    this.llRecDistanceTimeEducationLayout = llRecDistanceTimeEducationLayout;
    this.rlGoBack = rlGoBack;
    this.rlvDistanceTimeCulturalLevel = rlvDistanceTimeCulturalLevel;
    this.rlvRecCategoriesOne = rlvRecCategoriesOne;
    this.rlvRecCategoriesTwo = rlvRecCategoriesTwo;
    this.rlvRecruitmentList = rlvRecruitmentList;
    this.rlvSearchConditionList = rlvSearchConditionList;
  }

  @NonNull
  public static ActivityTalentRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that fills in the default component; the view is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTalentRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The shorter overload ends up here, so both inflate the same layout with the given component.
    return ViewDataBinding.<ActivityTalentRecruitmentBinding>inflateInternal(inflater, R.layout.activity_talent_recruitment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTalentRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTalentRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not applied until the view is added
    // to a container.
    return ViewDataBinding.<ActivityTalentRecruitmentBinding>inflateInternal(inflater, R.layout.activity_talent_recruitment, null, false, component);
  }

  public static ActivityTalentRecruitmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTalentRecruitmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id explicitly rather than reading it from the view, so the view is
    // expected to come from activity_talent_recruitment.
    return (ActivityTalentRecruitmentBinding)bind(component, view, R.layout.activity_talent_recruitment);
  }
}
