/*
 * Binds the item_transaction_detail layout, a RelativeLayout holding seven TextViews whose ids
 * cover arrival time, order number, payment, transaction time, type, wallet balance and withdrawal
 * time. Callers get an instance through inflate or bind, then use the public fields; getRoot
 * yields the view to place in a parent. bind looks up the seven ids in a fixed order and stops at
 * the first one that is absent.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dramevex.baixu.R;

/**
 * A view binding class.
 */
public final class ItemTransactionDetailBinding implements ViewBinding {

  /**
   * This field is private and exposed only through getRoot, which narrows the ViewBinding return
   * type to RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final TextView tvTranDelaArrivalTime;

  public final TextView tvTranDelaOrderNo;

  public final TextView tvTranDelaPayment;

  public final TextView tvTranDelaTransactionTime;

  public final TextView tvTranDelaType;

  public final TextView tvTranDelaWalletBalance;

  public final TextView tvTranDelaWithdrawalTime;

  private ItemTransactionDetailBinding(RelativeLayout rootView,
      TextView tvTranDelaArrivalTime, TextView tvTranDelaOrderNo, TextView tvTranDelaPayment,
      TextView tvTranDelaTransactionTime, TextView tvTranDelaType, TextView tvTranDelaWalletBalance,
      TextView tvTranDelaWithdrawalTime) {
    this.rootView = rootView;
    this.tvTranDelaArrivalTime = tvTranDelaArrivalTime;
    this.tvTranDelaOrderNo = tvTranDelaOrderNo;
    this.tvTranDelaPayment = tvTranDelaPayment;
    this.tvTranDelaTransactionTime = tvTranDelaTransactionTime;
    this.tvTranDelaType = tvTranDelaType;
    this.tvTranDelaWalletBalance = tvTranDelaWalletBalance;
    this.tvTranDelaWithdrawalTime = tvTranDelaWithdrawalTime;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a standalone view: with no parent, no layout params come from a parent and nothing is
   * attached.
   */
  public static ItemTransactionDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTransactionDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTransactionDetailBinding bind(View rootView) {
    // Look up each required child view; if one is missing, report its resource name.
    int id;
    // Each step stores the id before looking it up, so on failure id names exactly the view that
    // was null. For example, a layout lacking only tvTranDelaType passes four lookups, fails on
    // the fifth, and the message names tvTranDelaType.
    missingId: {
      id = R.id.tvTranDelaArrivalTime;
      TextView tvTranDelaArrivalTime = rootView.findViewById(id);
      if (tvTranDelaArrivalTime == null) {
        break missingId;
      }

      id = R.id.tvTranDelaOrderNo;
      TextView tvTranDelaOrderNo = rootView.findViewById(id);
      if (tvTranDelaOrderNo == null) {
        break missingId;
      }

      id = R.id.tvTranDelaPayment;
      TextView tvTranDelaPayment = rootView.findViewById(id);
      if (tvTranDelaPayment == null) {
        break missingId;
      }

      id = R.id.tvTranDelaTransactionTime;
      TextView tvTranDelaTransactionTime = rootView.findViewById(id);
      if (tvTranDelaTransactionTime == null) {
        break missingId;
      }

      id = R.id.tvTranDelaType;
      TextView tvTranDelaType = rootView.findViewById(id);
      if (tvTranDelaType == null) {
        break missingId;
      }

      id = R.id.tvTranDelaWalletBalance;
      TextView tvTranDelaWalletBalance = rootView.findViewById(id);
      if (tvTranDelaWalletBalance == null) {
        break missingId;
      }

      id = R.id.tvTranDelaWithdrawalTime;
      TextView tvTranDelaWithdrawalTime = rootView.findViewById(id);
      if (tvTranDelaWithdrawalTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, so every public field of the result
      // is set.
      return new ItemTransactionDetailBinding((RelativeLayout) rootView, tvTranDelaArrivalTime,
          tvTranDelaOrderNo, tvTranDelaPayment, tvTranDelaTransactionTime, tvTranDelaType,
          tvTranDelaWalletBalance, tvTranDelaWithdrawalTime);
    }
    // A missing view is reported as a NullPointerException with the full resource name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
