/*
 * Gives screen code typed, final access to the 51 views of the activity_order_details layout, so
 * it can read and change them without looking each one up by id. The views reach the protected
 * constructor from a subclass in the parameter order below and stay fixed for the object's life.
 * Static inflate overloads create the layout and its binding together, and bind wraps a view that
 * is already inflated. The overloads without a component fall back to DataBindingUtil's default
 * one. No binding variables are declared here.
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
 * Being abstract, this type only exists as a subclass instance; inflate and bind hand that
 * instance back typed as this class.
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  /**
   * The field is typed as the library's CircleImageView, so its own setters are reachable without
   * a cast.
   */
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView civOrderDetailsUserAvatar;

  /**
   * The ImageView, LinearLayout, RelativeLayout and TextView fields hold plain framework widgets,
   * so only standard widget methods apply to them. No listener or value is set anywhere in this
   * class; all behaviour is added by code that holds the binding.
   */
  @NonNull
  public final android.widget.ImageView ivOrderDetailsDialCall;

  @NonNull
  public final android.widget.ImageView ivOrderDetailsOnlineChating;

  @NonNull
  public final android.widget.ImageView ivOrderDetailsOpenDown;

  @NonNull
  public final android.widget.LinearLayout layoutNav;

  /**
   * The eleven llOrderDetails containers share the LinearLayout type. Swapping two of them in the
   * constructor call would still compile and would attach each field to the other's view.
   */
  @NonNull
  public final android.widget.LinearLayout llOrderDetailsBottomLayout;

  @NonNull
  public final android.widget.LinearLayout llOrderDetailsCoupon;

  @NonNull
  public final android.widget.LinearLayout llOrderDetailsExpectedCompletionTime;

  @NonNull
  public final android.widget.LinearLayout llOrderDetailsNewService;

  @NonNull
  public final android.widget.LinearLayout llOrderDetailsOrderAmount;

  @NonNull
  public final android.widget.LinearLayout llOrderDetailsPaymentMethod;

  @NonNull
  public final android.widget.LinearLayout llOrderDetailsPaymentTime;

  @NonNull
  public final android.widget.LinearLayout llOrderDetailsPlatformCommission;

  @NonNull
  public final android.widget.LinearLayout llOrderDetailsServiceCompletionTime;

  @NonNull
  public final android.widget.LinearLayout llOrderDetailsServiceStartTime;

  @NonNull
  public final android.widget.LinearLayout llOrderDetailsTask;

  /**
   * RadiuImageView comes from this app's own view package, and callers get that type rather than a
   * bare ImageView.
   */
  @NonNull
  public final com.dramevex.baixu.view.RadiuImageView rivOrderDetailsCoverImage;

  @NonNull
  public final android.widget.RelativeLayout rlOrderDetailsBack;

  /**
   * The rtv fields, except rtvOrderPaymentGrey, are typed as the flyco RoundTextView, so its own
   * methods are reachable without a cast.
   */
  @NonNull
  public final com.flyco.roundview.RoundTextView rtvOrderApplyForCancel;

  @NonNull
  public final com.flyco.roundview.RoundTextView rtvOrderConfirmPrice;

  @NonNull
  public final com.flyco.roundview.RoundTextView rtvOrderDelete;

  @NonNull
  public final com.flyco.roundview.RoundTextView rtvOrderGoEvaluate;

  @NonNull
  public final com.flyco.roundview.RoundTextView rtvOrderLookOverVoucher;

  @NonNull
  public final com.flyco.roundview.RoundTextView rtvOrderPaymentBlue;

  /**
   * Unlike its rtv-prefixed neighbours, this field is declared as a plain TextView, so
   * RoundTextView methods are not available on it.
   */
  @NonNull
  public final android.widget.TextView rtvOrderPaymentGrey;

  @NonNull
  public final com.flyco.roundview.RoundTextView rtvOrderServiceAccomplish;

  @NonNull
  public final com.flyco.roundview.RoundTextView rtvOrderServiceStart;

  @NonNull
  public final com.flyco.roundview.RoundTextView rtvOrderShootVoucher;

  /**
   * The tv-prefixed fields all share the TextView type, and the constructor matches them to views
   * only by argument position, never by name.
   */
  @NonNull
  public final android.widget.TextView tvCouponDetails;

  @NonNull
  public final android.widget.TextView tvNewServiceMoney;

  @NonNull
  public final android.widget.TextView tvNewServiceRemark;

  @NonNull
  public final android.widget.TextView tvOrderCurrencyUnit;

  @NonNull
  public final android.widget.TextView tvOrderDetailAddress;

  @NonNull
  public final android.widget.TextView tvOrderDetailsAmount;

  /**
   * This TextView and the llOrderDetailsBottomLayout container are different views of different
   * types that share a name stem, so check the prefix before using either.
   */
  @NonNull
  public final android.widget.TextView tvOrderDetailsBottomLayout;

  @NonNull
  public final android.widget.TextView tvOrderDetailsDistance;

  @NonNull
  public final android.widget.TextView tvOrderDetailsExpectedCompletionTime;

  @NonNull
  public final android.widget.TextView tvOrderDetailsExpectedStartTime;

  @NonNull
  public final android.widget.TextView tvOrderDetailsNumbery;

  @NonNull
  public final android.widget.TextView tvOrderDetailsPayStatus;

  @NonNull
  public final android.widget.TextView tvOrderDetailsPaymentMethod;

  @NonNull
  public final android.widget.TextView tvOrderDetailsPaymentTime;

  @NonNull
  public final android.widget.TextView tvOrderDetailsPlatformCommission;

  @NonNull
  public final android.widget.TextView tvOrderDetailsServiceCompletionTime;

  @NonNull
  public final android.widget.TextView tvOrderDetailsServiceStartTime;

  @NonNull
  public final android.widget.TextView tvOrderDetailsStateTitle;

  @NonNull
  public final android.widget.TextView tvOrderDetailsTaskContent;

  @NonNull
  public final android.widget.TextView tvOrderDetailsTaskTitle;

  @NonNull
  public final android.widget.TextView tvOrderDetailsUserNickName;

  @NonNull
  public final android.widget.TextView tvOrderNamePhone;

  @NonNull
  public final android.widget.TextView tvOrderPayMoney;

  /**
   * Parameters follow the same order as the fields. A subclass must pass views in exactly this
   * order, because most neighbouring parameters share a type and a mix-up would not be caught when
   * compiling.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.hdodenhof.circleimageview.CircleImageView civOrderDetailsUserAvatar,
      android.widget.ImageView ivOrderDetailsDialCall,
      android.widget.ImageView ivOrderDetailsOnlineChating,
      android.widget.ImageView ivOrderDetailsOpenDown,
      android.widget.LinearLayout layoutNav,
      android.widget.LinearLayout llOrderDetailsBottomLayout,
      android.widget.LinearLayout llOrderDetailsCoupon,
      android.widget.LinearLayout llOrderDetailsExpectedCompletionTime,
      android.widget.LinearLayout llOrderDetailsNewService,
      android.widget.LinearLayout llOrderDetailsOrderAmount,
      android.widget.LinearLayout llOrderDetailsPaymentMethod,
      android.widget.LinearLayout llOrderDetailsPaymentTime,
      android.widget.LinearLayout llOrderDetailsPlatformCommission,
      android.widget.LinearLayout llOrderDetailsServiceCompletionTime,
      android.widget.LinearLayout llOrderDetailsServiceStartTime,
      android.widget.LinearLayout llOrderDetailsTask,
      com.dramevex.baixu.view.RadiuImageView rivOrderDetailsCoverImage,
      android.widget.RelativeLayout rlOrderDetailsBack,
      com.flyco.roundview.RoundTextView rtvOrderApplyForCancel,
      com.flyco.roundview.RoundTextView rtvOrderConfirmPrice,
      com.flyco.roundview.RoundTextView rtvOrderDelete,
      com.flyco.roundview.RoundTextView rtvOrderGoEvaluate,
      com.flyco.roundview.RoundTextView rtvOrderLookOverVoucher,
      com.flyco.roundview.RoundTextView rtvOrderPaymentBlue,
      android.widget.TextView rtvOrderPaymentGrey,
      com.flyco.roundview.RoundTextView rtvOrderServiceAccomplish,
      com.flyco.roundview.RoundTextView rtvOrderServiceStart,
      com.flyco.roundview.RoundTextView rtvOrderShootVoucher,
      android.widget.TextView tvCouponDetails,
      android.widget.TextView tvNewServiceMoney,
      android.widget.TextView tvNewServiceRemark,
      android.widget.TextView tvOrderCurrencyUnit,
      android.widget.TextView tvOrderDetailAddress,
      android.widget.TextView tvOrderDetailsAmount,
      android.widget.TextView tvOrderDetailsBottomLayout,
      android.widget.TextView tvOrderDetailsDistance,
      android.widget.TextView tvOrderDetailsExpectedCompletionTime,
      android.widget.TextView tvOrderDetailsExpectedStartTime,
      android.widget.TextView tvOrderDetailsNumbery,
      android.widget.TextView tvOrderDetailsPayStatus,
      android.widget.TextView tvOrderDetailsPaymentMethod,
      android.widget.TextView tvOrderDetailsPaymentTime,
      android.widget.TextView tvOrderDetailsPlatformCommission,
      android.widget.TextView tvOrderDetailsServiceCompletionTime,
      android.widget.TextView tvOrderDetailsServiceStartTime,
      android.widget.TextView tvOrderDetailsStateTitle,
      android.widget.TextView tvOrderDetailsTaskContent,
      android.widget.TextView tvOrderDetailsTaskTitle,
      android.widget.TextView tvOrderDetailsUserNickName,
      android.widget.TextView tvOrderNamePhone,
      android.widget.TextView tvOrderPayMoney) {
    // The component, root and local field count go to ViewDataBinding first, and the views are
    // stored only after the parent is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.civOrderDetailsUserAvatar = civOrderDetailsUserAvatar;
    this.ivOrderDetailsDialCall = ivOrderDetailsDialCall;
    this.ivOrderDetailsOnlineChating = ivOrderDetailsOnlineChating;
    this.ivOrderDetailsOpenDown = ivOrderDetailsOpenDown;
    this.layoutNav = layoutNav;
    this.llOrderDetailsBottomLayout = llOrderDetailsBottomLayout;
    this.llOrderDetailsCoupon = llOrderDetailsCoupon;
    this.llOrderDetailsExpectedCompletionTime = llOrderDetailsExpectedCompletionTime;
    this.llOrderDetailsNewService = llOrderDetailsNewService;
    this.llOrderDetailsOrderAmount = llOrderDetailsOrderAmount;
    this.llOrderDetailsPaymentMethod = llOrderDetailsPaymentMethod;
    this.llOrderDetailsPaymentTime = llOrderDetailsPaymentTime;
    this.llOrderDetailsPlatformCommission = llOrderDetailsPlatformCommission;
    this.llOrderDetailsServiceCompletionTime = llOrderDetailsServiceCompletionTime;
    this.llOrderDetailsServiceStartTime = llOrderDetailsServiceStartTime;
    this.llOrderDetailsTask = llOrderDetailsTask;
    this.rivOrderDetailsCoverImage = rivOrderDetailsCoverImage;
    this.rlOrderDetailsBack = rlOrderDetailsBack;
    this.rtvOrderApplyForCancel = rtvOrderApplyForCancel;
    this.rtvOrderConfirmPrice = rtvOrderConfirmPrice;
    this.rtvOrderDelete = rtvOrderDelete;
    this.rtvOrderGoEvaluate = rtvOrderGoEvaluate;
    this.rtvOrderLookOverVoucher = rtvOrderLookOverVoucher;
    this.rtvOrderPaymentBlue = rtvOrderPaymentBlue;
    this.rtvOrderPaymentGrey = rtvOrderPaymentGrey;
    this.rtvOrderServiceAccomplish = rtvOrderServiceAccomplish;
    this.rtvOrderServiceStart = rtvOrderServiceStart;
    this.rtvOrderShootVoucher = rtvOrderShootVoucher;
    this.tvCouponDetails = tvCouponDetails;
    this.tvNewServiceMoney = tvNewServiceMoney;
    this.tvNewServiceRemark = tvNewServiceRemark;
    this.tvOrderCurrencyUnit = tvOrderCurrencyUnit;
    this.tvOrderDetailAddress = tvOrderDetailAddress;
    this.tvOrderDetailsAmount = tvOrderDetailsAmount;
    this.tvOrderDetailsBottomLayout = tvOrderDetailsBottomLayout;
    this.tvOrderDetailsDistance = tvOrderDetailsDistance;
    this.tvOrderDetailsExpectedCompletionTime = tvOrderDetailsExpectedCompletionTime;
    this.tvOrderDetailsExpectedStartTime = tvOrderDetailsExpectedStartTime;
    this.tvOrderDetailsNumbery = tvOrderDetailsNumbery;
    this.tvOrderDetailsPayStatus = tvOrderDetailsPayStatus;
    this.tvOrderDetailsPaymentMethod = tvOrderDetailsPaymentMethod;
    this.tvOrderDetailsPaymentTime = tvOrderDetailsPaymentTime;
    this.tvOrderDetailsPlatformCommission = tvOrderDetailsPlatformCommission;
    this.tvOrderDetailsServiceCompletionTime = tvOrderDetailsServiceCompletionTime;
    this.tvOrderDetailsServiceStartTime = tvOrderDetailsServiceStartTime;
    this.tvOrderDetailsStateTitle = tvOrderDetailsStateTitle;
    this.tvOrderDetailsTaskContent = tvOrderDetailsTaskContent;
    this.tvOrderDetailsTaskTitle = tvOrderDetailsTaskTitle;
    this.tvOrderDetailsUserNickName = tvOrderDetailsUserNickName;
    this.tvOrderNamePhone = tvOrderNamePhone;
    // After this line every field is assigned; because they are final, a view can be changed in
    // place but never replaced.
    this.tvOrderPayMoney = tvOrderPayMoney;
  }

  /**
   * Inflates activity_order_details with the default component; with attachToRoot true the new
   * views are also added to root.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_order_details and returns its binding, typed as
    // this class.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflater does not apply the layout parameters declared on the layout's
   * root view.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the new root detached, so the caller is responsible for placing
    // it.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  /**
   * Wraps a view that already holds the activity_order_details hierarchy instead of inflating a
   * new one.
   */
  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is then cast
    // to this type.
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
