/*
 * Wraps one inflated item_order_list layout, holding its LinearLayout root and twenty-four child
 * views as typed final fields. The children are text views, FlyCo RoundTextView buttons, a
 * CircleImageView avatar and a RadiuImageView from this app's view package. The inflate overloads
 * create the layout and pass its root to bind. bind looks up all twenty-four ids in the order the
 * fields are declared and stops at the first one that is absent, throwing with its resource name.
 * Only a complete lookup reaches the private constructor, so every field of a returned instance is
 * non-null.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.dramevex.baixu.R;
import com.dramevex.baixu.view.RadiuImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemOrderListBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Avatar view from the hdodenhof CircleImageView library; the view under this id must be of that
   * class for bind to succeed.
   */
  @NonNull
  public final CircleImageView civOrderUserAvatar;

  @NonNull
  public final ImageView ivLabelProprietary;

  @NonNull
  public final LinearLayout llOrderListAddress;

  /**
   * Image view class from this app's view package; bind requires the view under this id to be of
   * that type.
   */
  @NonNull
  public final RadiuImageView rivOrderCoverImage;

  /**
   * Nine of the rtv-prefixed fields are RoundTextView from the FlyCo RoundView library, each found
   * by its own id.
   */
  @NonNull
  public final RoundTextView rtvOrderApplyForCancel;

  @NonNull
  public final RoundTextView rtvOrderConfirmPrice;

  @NonNull
  public final RoundTextView rtvOrderDelete;

  @NonNull
  public final RoundTextView rtvOrderGoEvaluate;

  @NonNull
  public final RoundTextView rtvOrderLookOverVoucher;

  @NonNull
  public final RoundTextView rtvOrderPaymentBlue;

  /**
   * Unlike the other rtv-prefixed fields this one is typed TextView, so only TextView members are
   * reachable through it without a cast, and bind casts its lookup to TextView as well.
   */
  @NonNull
  public final TextView rtvOrderPaymentGrey;

  @NonNull
  public final RoundTextView rtvOrderServiceAccomplish;

  @NonNull
  public final RoundTextView rtvOrderServiceStart;

  @NonNull
  public final RoundTextView rtvOrderShootVoucher;

  @NonNull
  public final TextView tvOrderCurrencyUnit;

  @NonNull
  public final TextView tvOrderHint;

  @NonNull
  public final TextView tvOrderListAddress;

  @NonNull
  public final TextView tvOrderListDistance;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderPayMoney;

  @NonNull
  public final TextView tvOrderPayStatus;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTaskContent;

  @NonNull
  public final TextView tvOrderTitle;

  /**
   * Private, so instances come only from bind; the arguments arrive in field order, and since
   * eleven of them are TextView, swapping two of those in the call still compiles but puts views
   * into the wrong fields.
   */
  private ItemOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civOrderUserAvatar, @NonNull ImageView ivLabelProprietary,
      @NonNull LinearLayout llOrderListAddress, @NonNull RadiuImageView rivOrderCoverImage,
      @NonNull RoundTextView rtvOrderApplyForCancel, @NonNull RoundTextView rtvOrderConfirmPrice,
      @NonNull RoundTextView rtvOrderDelete, @NonNull RoundTextView rtvOrderGoEvaluate,
      @NonNull RoundTextView rtvOrderLookOverVoucher, @NonNull RoundTextView rtvOrderPaymentBlue,
      @NonNull TextView rtvOrderPaymentGrey, @NonNull RoundTextView rtvOrderServiceAccomplish,
      @NonNull RoundTextView rtvOrderServiceStart, @NonNull RoundTextView rtvOrderShootVoucher,
      @NonNull TextView tvOrderCurrencyUnit, @NonNull TextView tvOrderHint,
      @NonNull TextView tvOrderListAddress, @NonNull TextView tvOrderListDistance,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderPayMoney,
      @NonNull TextView tvOrderPayStatus, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderTaskContent, @NonNull TextView tvOrderTitle) {
    this.rootView = rootView;
    this.civOrderUserAvatar = civOrderUserAvatar;
    this.ivLabelProprietary = ivLabelProprietary;
    this.llOrderListAddress = llOrderListAddress;
    this.rivOrderCoverImage = rivOrderCoverImage;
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
    this.tvOrderCurrencyUnit = tvOrderCurrencyUnit;
    this.tvOrderHint = tvOrderHint;
    this.tvOrderListAddress = tvOrderListAddress;
    this.tvOrderListDistance = tvOrderListDistance;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderPayMoney = tvOrderPayMoney;
    this.tvOrderPayStatus = tvOrderPayStatus;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTaskContent = tvOrderTaskContent;
    this.tvOrderTitle = tvOrderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params for that parent
    // while leaving attaching to the check below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and id is set before each one, so on a break it identifies the
      // view that failed; findViewById searches the root itself and its descendants.
      id = R.id.civOrderUserAvatar;
      CircleImageView civOrderUserAvatar = rootView.findViewById(id);
      if (civOrderUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivLabelProprietary;
      ImageView ivLabelProprietary = rootView.findViewById(id);
      if (ivLabelProprietary == null) {
        break missingId;
      }

      id = R.id.llOrderListAddress;
      LinearLayout llOrderListAddress = rootView.findViewById(id);
      if (llOrderListAddress == null) {
        break missingId;
      }

      id = R.id.rivOrderCoverImage;
      // The assignment casts to RadiuImageView, so a view of another class under this id throws
      // ClassCastException rather than breaking out to the missing-view message.
      RadiuImageView rivOrderCoverImage = rootView.findViewById(id);
      if (rivOrderCoverImage == null) {
        break missingId;
      }

      id = R.id.rtvOrderApplyForCancel;
      RoundTextView rtvOrderApplyForCancel = rootView.findViewById(id);
      if (rtvOrderApplyForCancel == null) {
        break missingId;
      }

      id = R.id.rtvOrderConfirmPrice;
      RoundTextView rtvOrderConfirmPrice = rootView.findViewById(id);
      if (rtvOrderConfirmPrice == null) {
        break missingId;
      }

      id = R.id.rtvOrderDelete;
      RoundTextView rtvOrderDelete = rootView.findViewById(id);
      if (rtvOrderDelete == null) {
        break missingId;
      }

      id = R.id.rtvOrderGoEvaluate;
      RoundTextView rtvOrderGoEvaluate = rootView.findViewById(id);
      if (rtvOrderGoEvaluate == null) {
        break missingId;
      }

      id = R.id.rtvOrderLookOverVoucher;
      RoundTextView rtvOrderLookOverVoucher = rootView.findViewById(id);
      if (rtvOrderLookOverVoucher == null) {
        break missingId;
      }

      id = R.id.rtvOrderPaymentBlue;
      RoundTextView rtvOrderPaymentBlue = rootView.findViewById(id);
      if (rtvOrderPaymentBlue == null) {
        break missingId;
      }

      id = R.id.rtvOrderPaymentGrey;
      TextView rtvOrderPaymentGrey = rootView.findViewById(id);
      if (rtvOrderPaymentGrey == null) {
        break missingId;
      }

      id = R.id.rtvOrderServiceAccomplish;
      RoundTextView rtvOrderServiceAccomplish = rootView.findViewById(id);
      if (rtvOrderServiceAccomplish == null) {
        break missingId;
      }

      id = R.id.rtvOrderServiceStart;
      RoundTextView rtvOrderServiceStart = rootView.findViewById(id);
      if (rtvOrderServiceStart == null) {
        break missingId;
      }

      id = R.id.rtvOrderShootVoucher;
      RoundTextView rtvOrderShootVoucher = rootView.findViewById(id);
      if (rtvOrderShootVoucher == null) {
        break missingId;
      }

      id = R.id.tvOrderCurrencyUnit;
      TextView tvOrderCurrencyUnit = rootView.findViewById(id);
      if (tvOrderCurrencyUnit == null) {
        break missingId;
      }

      id = R.id.tvOrderHint;
      TextView tvOrderHint = rootView.findViewById(id);
      if (tvOrderHint == null) {
        break missingId;
      }

      id = R.id.tvOrderListAddress;
      TextView tvOrderListAddress = rootView.findViewById(id);
      if (tvOrderListAddress == null) {
        break missingId;
      }

      id = R.id.tvOrderListDistance;
      TextView tvOrderListDistance = rootView.findViewById(id);
      if (tvOrderListDistance == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderPayMoney;
      TextView tvOrderPayMoney = rootView.findViewById(id);
      if (tvOrderPayMoney == null) {
        break missingId;
      }

      id = R.id.tvOrderPayStatus;
      TextView tvOrderPayStatus = rootView.findViewById(id);
      if (tvOrderPayStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderTaskContent;
      TextView tvOrderTaskContent = rootView.findViewById(id);
      if (tvOrderTaskContent == null) {
        break missingId;
      }

      id = R.id.tvOrderTitle;
      TextView tvOrderTitle = rootView.findViewById(id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; once here, every lookup above has
      // returned non-null.
      return new ItemOrderListBinding((LinearLayout) rootView, civOrderUserAvatar, ivLabelProprietary,
          llOrderListAddress, rivOrderCoverImage, rtvOrderApplyForCancel, rtvOrderConfirmPrice,
          rtvOrderDelete, rtvOrderGoEvaluate, rtvOrderLookOverVoucher, rtvOrderPaymentBlue,
          rtvOrderPaymentGrey, rtvOrderServiceAccomplish, rtvOrderServiceStart,
          rtvOrderShootVoucher, tvOrderCurrencyUnit, tvOrderHint, tvOrderListAddress,
          tvOrderListDistance, tvOrderNumber, tvOrderPayMoney, tvOrderPayStatus, tvOrderStatus,
          tvOrderTaskContent, tvOrderTitle);
    }
    // Example: if the layout lacks tvOrderHint, the fifteen lookups before it succeed, id holds
    // R.id.tvOrderHint at the break, and the message is the fixed prefix followed by that id's
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a bound id fail at bind time rather than at a later
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
