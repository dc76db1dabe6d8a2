/*
 * Exposes the views of the activity_product_task_details layout as final public fields. It also
 * offers static methods that inflate that layout or wrap a view already inflated from it. Every
 * factory overload ends in ViewDataBinding, keyed by R.layout.activity_product_task_details, and
 * returns the result cast to this type. A subclass supplies the views through the protected
 * constructor, after which the fields never change.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.dramevex.baixu.R;
import com.dramevex.baixu.view.StickyScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Never constructed directly by callers; instances come only from the factories below.
 */
public abstract class ActivityProductTaskDetailsBinding extends ViewDataBinding {
  /**
   * Both civDetailUserAvatar and ivProductCategoryIcon are CircleImageView, so images set on them
   * are drawn clipped to a circle.
   */
  @NonNull
  public final CircleImageView civDetailUserAvatar;

  @NonNull
  public final CircleImageView ivProductCategoryIcon;

  @NonNull
  public final LinearLayout layoutNav;

  /**
   * This is the one field whose view the subclass finds without an id table entry, but it is still
   * non-null once the binding is built.
   */
  @NonNull
  public final LinearLayout llDialogDefaultImage;

  @NonNull
  public final LinearLayout llImageVoice;

  @NonNull
  public final RecyclerView rlvProblemRecord;

  @NonNull
  public final StickyScrollView slvTaskGeneral;

  @NonNull
  public final TextView tvBiddingNumber;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvDetailDistance;

  @NonNull
  public final TextView tvDetailMoney;

  @NonNull
  public final TextView tvDetailRemarks;

  @NonNull
  public final TextView tvDetailStartingTime;

  @NonNull
  public final RoundTextView tvDetailTypes;

  @NonNull
  public final TextView tvDetailUserName;

  @NonNull
  public final TextView tvTaskTitleName;

  /**
   * Copies each parameter to the field of the same name. The caller must keep this order, because
   * runs of adjacent parameters are TextViews and a swap would compile without error.
   */
  protected ActivityProductTaskDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civDetailUserAvatar, CircleImageView ivProductCategoryIcon,
      LinearLayout layoutNav, LinearLayout llDialogDefaultImage,
      LinearLayout llImageVoice, RecyclerView rlvProblemRecord, StickyScrollView slvTaskGeneral,
      TextView tvBiddingNumber, TextView tvDetailAddress, TextView tvDetailDistance,
      TextView tvDetailMoney, TextView tvDetailRemarks, TextView tvDetailStartingTime,
      RoundTextView tvDetailTypes, TextView tvDetailUserName, TextView tvTaskTitleName) {
    // The base class records the component, root and observed-field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.civDetailUserAvatar = civDetailUserAvatar;
    this.ivProductCategoryIcon = ivProductCategoryIcon;
    this.layoutNav = layoutNav;
    this.llDialogDefaultImage = llDialogDefaultImage;
    this.llImageVoice = llImageVoice;
    this.rlvProblemRecord = rlvProblemRecord;
    this.slvTaskGeneral = slvTaskGeneral;
    this.tvBiddingNumber = tvBiddingNumber;
    this.tvDetailAddress = tvDetailAddress;
    this.tvDetailDistance = tvDetailDistance;
    this.tvDetailMoney = tvDetailMoney;
    this.tvDetailRemarks = tvDetailRemarks;
    this.tvDetailStartingTime = tvDetailStartingTime;
    this.tvDetailTypes = tvDetailTypes;
    this.tvDetailUserName = tvDetailUserName;
    this.tvTaskTitleName = tvTaskTitleName;
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static ActivityProductTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProductTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates into root, attaching only if attachToRoot is true, and casts the binding that
    // inflateInternal returns.
    return (ActivityProductTaskDetailsBinding)ViewDataBinding.<ActivityProductTaskDetailsBinding>inflateInternal(inflater, R.layout.activity_product_task_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityProductTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated path for inflating against a parent. It fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProductTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false mean the returned root view is detached and gets no layout params from
    // a parent.
    return (ActivityProductTaskDetailsBinding)ViewDataBinding.<ActivityProductTaskDetailsBinding>inflateInternal(inflater, R.layout.activity_product_task_details, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityProductTaskDetailsBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProductTaskDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes this layout id so the base class builds the matching binding for the view, then casts
    // the result.
    return (ActivityProductTaskDetailsBinding)bind(bindingComponent, view, R.layout.activity_product_task_details);
  }
}
