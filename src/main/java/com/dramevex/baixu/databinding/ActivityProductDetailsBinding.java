/*
 * Declares the typed view holder for the activity_product_details layout. It has one final public
 * field per view that has an id, plus static factories that either inflate the layout or attach to
 * a view already inflated from it. Every factory ends in ViewDataBinding with
 * R.layout.activity_product_details as the layout key, and the result is cast back to this type.
 * The concrete subclass maps the inflated hierarchy and passes each view into the protected
 * constructor, so the fields are set once and never change afterward. Callers read the fields
 * directly instead of looking views up by id.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.dramevex.baixu.R;
import com.dramevex.baixu.view.StickyScrollView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

/**
 * Abstract, so only a subclass that knows the layout's view positions can build an instance. Other
 * code gets one through inflate or bind.
 */
public abstract class ActivityProductDetailsBinding extends ViewDataBinding {
  /**
   * Each field is final and annotated NonNull because it is assigned exactly once in the
   * constructor, so callers can use it without a null check.
   */
  @NonNull
  public final Banner bnHeadFigure;

  @NonNull
  public final LinearLayout llAfterSalesService;

  @NonNull
  public final LinearLayout llPriceDescription;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Typed as the app's StickyScrollView rather than a plain scroll view, so callers can use that
   * class's own methods without a cast.
   */
  @NonNull
  public final StickyScrollView mStickyScrollView;

  @NonNull
  public final RectangleIndicator riHeadFigure;

  @NonNull
  public final RelativeLayout rlAfterSalesService;

  @NonNull
  public final RelativeLayout rlGoBack;

  @NonNull
  public final RelativeLayout rlGraphicDetails;

  @NonNull
  public final RelativeLayout rlPriceDescription;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlTitleOne;

  @NonNull
  public final RecyclerView rlvGraphicDetailsList;

  @NonNull
  public final RecyclerView rlvObjectTags;

  @NonNull
  public final RecyclerView rlvProductSku;

  @NonNull
  public final RoundTextView rtvAfterSalesServiceUnderscore;

  @NonNull
  public final RoundTextView rtvGraphicDetailsUnderscore;

  @NonNull
  public final RoundTextView rtvPriceDescriptionUnderscore;

  @NonNull
  public final TextView tvAfterSalesService;

  @NonNull
  public final TextView tvGraphicDetails;

  @NonNull
  public final TextView tvLifeDetailsTitle;

  @NonNull
  public final TextView tvPriceDescription;

  @NonNull
  public final TextView tvProDetAfterService;

  @NonNull
  public final TextView tvProDetMoney;

  @NonNull
  public final TextView tvProDetPriceDesc;

  @NonNull
  public final TextView tvProDetSaleCount;

  @NonNull
  public final TextView tvProDetailsSpacer;

  @NonNull
  public final TextView tvReservationService;

  /**
   * Stores the views in the order the subclass passes them. That call must match this parameter
   * list argument for argument. Many neighbouring parameters share a type, such as the ten
   * TextViews at the end, so a swap would still compile but would wire the wrong view.
   */
  protected ActivityProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bnHeadFigure, LinearLayout llAfterSalesService, LinearLayout llPriceDescription,
      LinearLayout llTitle, StickyScrollView mStickyScrollView, RectangleIndicator riHeadFigure,
      RelativeLayout rlAfterSalesService, RelativeLayout rlGoBack, RelativeLayout rlGraphicDetails,
      RelativeLayout rlPriceDescription, RelativeLayout rlShare, RelativeLayout rlTitleOne,
      RecyclerView rlvGraphicDetailsList, RecyclerView rlvObjectTags, RecyclerView rlvProductSku,
      RoundTextView rtvAfterSalesServiceUnderscore, RoundTextView rtvGraphicDetailsUnderscore,
      RoundTextView rtvPriceDescriptionUnderscore, TextView tvAfterSalesService,
      TextView tvGraphicDetails, TextView tvLifeDetailsTitle, TextView tvPriceDescription,
      TextView tvProDetAfterService, TextView tvProDetMoney, TextView tvProDetPriceDesc,
      TextView tvProDetSaleCount, TextView tvProDetailsSpacer, TextView tvReservationService) {
    // The base class keeps the binding component, the root view and the count of observed local
    // fields. The view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.bnHeadFigure = bnHeadFigure;
    this.llAfterSalesService = llAfterSalesService;
    this.llPriceDescription = llPriceDescription;
    this.llTitle = llTitle;
    this.mStickyScrollView = mStickyScrollView;
    this.riHeadFigure = riHeadFigure;
    this.rlAfterSalesService = rlAfterSalesService;
    this.rlGoBack = rlGoBack;
    this.rlGraphicDetails = rlGraphicDetails;
    this.rlPriceDescription = rlPriceDescription;
    this.rlShare = rlShare;
    this.rlTitleOne = rlTitleOne;
    this.rlvGraphicDetailsList = rlvGraphicDetailsList;
    this.rlvObjectTags = rlvObjectTags;
    this.rlvProductSku = rlvProductSku;
    this.rtvAfterSalesServiceUnderscore = rtvAfterSalesServiceUnderscore;
    this.rtvGraphicDetailsUnderscore = rtvGraphicDetailsUnderscore;
    this.rtvPriceDescriptionUnderscore = rtvPriceDescriptionUnderscore;
    this.tvAfterSalesService = tvAfterSalesService;
    this.tvGraphicDetails = tvGraphicDetails;
    this.tvLifeDetailsTitle = tvLifeDetailsTitle;
    this.tvPriceDescription = tvPriceDescription;
    this.tvProDetAfterService = tvProDetAfterService;
    this.tvProDetMoney = tvProDetMoney;
    this.tvProDetPriceDesc = tvProDetPriceDesc;
    this.tvProDetSaleCount = tvProDetSaleCount;
    this.tvProDetailsSpacer = tvProDetailsSpacer;
    this.tvReservationService = tvReservationService;
  }

  /**
   * Shortest form: it resolves the default component and delegates to the two-argument overload.
   * The view comes back with no parent.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding built for it. The result is cast to this class.
    return (ActivityProductDetailsBinding)ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload when a parent is at hand. Passing the parent with attachToRoot false lets
    // the inflater take layout params from that parent without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, so the returned root view has no parent and no layout params
    // taken from one.
    return (ActivityProductDetailsBinding)ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the same default component as the
    // inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProductDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the base class which binding to build for the given view. The result is
    // cast to this type, like the inflate results.
    return (ActivityProductDetailsBinding)bind(bindingComponent, view, R.layout.activity_product_details);
  }
}
