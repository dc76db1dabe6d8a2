/*
 * Holds typed references to the fourteen views of the activity_reservation_service layout, from
 * layout containers to text and image views. A subclass fills them once through the protected
 * constructor, and the fields are final, so they point at the same view objects for the binding's
 * life. Static inflate methods create the layout through the data binding library's
 * inflateInternal, and bind wraps a view inflated earlier. The deprecated overloads take an
 * explicit component, and the plain ones supply DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityReservationServiceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llCoupon;

  @NonNull
  public final android.widget.LinearLayout llServiceAddress;

  @NonNull
  public final android.widget.LinearLayout llStartTime;

  /**
   * RadiuImageView is a view class from the app's own view package, so the layout must declare
   * that exact type for the subclass's cast to hold.
   */
  @NonNull
  public final com.dramevex.baixu.view.RadiuImageView rivReservationIcon;

  @NonNull
  public final android.widget.RelativeLayout rlOrderDetailsBack;

  /**
   * RoundTextView comes from the com.flyco.roundview library.
   */
  @NonNull
  public final com.flyco.roundview.RoundTextView rtvContent;

  @NonNull
  public final android.widget.TextView tvConfirmReservation;

  @NonNull
  public final android.widget.TextView tvCouponNumber;

  @NonNull
  public final android.widget.TextView tvReservationMoney;

  @NonNull
  public final android.widget.TextView tvReservationName;

  @NonNull
  public final android.widget.TextView tvReservationRemake;

  @NonNull
  public final android.widget.TextView tvReservationTotal;

  @NonNull
  public final android.widget.TextView tvServiceAddress;

  @NonNull
  public final android.widget.TextView tvStartTimeContent;

  /**
   * Parameters follow the alphabetical order of the fields. The subclass must pass each view in
   * this position, because two arguments of the same type, such as the three LinearLayouts, would
   * not fail to compile if they were swapped.
   */
  protected ActivityReservationServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llCoupon,
      android.widget.LinearLayout llServiceAddress,
      android.widget.LinearLayout llStartTime,
      com.dramevex.baixu.view.RadiuImageView rivReservationIcon,
      android.widget.RelativeLayout rlOrderDetailsBack,
      com.flyco.roundview.RoundTextView rtvContent,
      android.widget.TextView tvConfirmReservation,
      android.widget.TextView tvCouponNumber,
      android.widget.TextView tvReservationMoney,
      android.widget.TextView tvReservationName,
      android.widget.TextView tvReservationRemake,
      android.widget.TextView tvReservationTotal,
      android.widget.TextView tvServiceAddress,
      android.widget.TextView tvStartTimeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCoupon = llCoupon;
    this.llServiceAddress = llServiceAddress;
    this.llStartTime = llStartTime;
    this.rivReservationIcon = rivReservationIcon;
    this.rlOrderDetailsBack = rlOrderDetailsBack;
    this.rtvContent = rtvContent;
    this.tvConfirmReservation = tvConfirmReservation;
    this.tvCouponNumber = tvCouponNumber;
    this.tvReservationMoney = tvReservationMoney;
    this.tvReservationName = tvReservationName;
    this.tvReservationRemake = tvReservationRemake;
    this.tvReservationTotal = tvReservationTotal;
    this.tvServiceAddress = tvServiceAddress;
    this.tvStartTimeContent = tvStartTimeContent;
  }

  @NonNull
  public static ActivityReservationServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null, it provides layout parameters. attachToRoot decides whether the view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReservationServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReservationServiceBinding>inflateInternal(inflater, R.layout.activity_reservation_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReservationServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is neither attached nor given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReservationServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReservationServiceBinding>inflateInternal(inflater, R.layout.activity_reservation_service, null, false, component);
  }

  public static ActivityReservationServiceBinding bind(@NonNull View view) {
    // Used when the layout has already been inflated, for example through setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReservationServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class for the view from the layout id, and the cast narrows it
    // to this type.
    return (ActivityReservationServiceBinding)bind(component, view, R.layout.activity_reservation_service);
  }
}
