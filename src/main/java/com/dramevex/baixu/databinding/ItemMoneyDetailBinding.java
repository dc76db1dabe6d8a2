/*
 * Wraps one inflated item_money_detail layout and exposes its RelativeLayout root and seven child
 * views as typed final fields. Both inflate overloads create the layout and pass its root to bind.
 * bind looks up each child by id in a fixed order and throws at the first one it cannot find.
 * Otherwise it builds the instance.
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
import androidx.viewbinding.ViewBinding;

import com.dramevex.baixu.R;

public final class ItemMoneyDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it receives to RelativeLayout, so a root of any
   * other type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWithdrawalMethodIcon;

  @NonNull
  public final LinearLayout llMoneyNumber;

  @NonNull
  public final TextView tvMoneyNumber;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvTransactionTime;

  @NonNull
  public final TextView tvWithdrawalMethod;

  @NonNull
  public final TextView tvWithdrawalStatus;

  /**
   * Private, so instances come only from bind, after every view reference has been checked as
   * non-null.
   */
  private ItemMoneyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWithdrawalMethodIcon, @NonNull LinearLayout llMoneyNumber,
      @NonNull TextView tvMoneyNumber, @NonNull TextView tvPaymentMethod,
      @NonNull TextView tvTransactionTime, @NonNull TextView tvWithdrawalMethod,
      @NonNull TextView tvWithdrawalStatus) {
    this.rootView = rootView;
    this.ivWithdrawalMethodIcon = ivWithdrawalMethodIcon;
    this.llMoneyNumber = llMoneyNumber;
    this.tvMoneyNumber = tvMoneyNumber;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvTransactionTime = tvTransactionTime;
    this.tvWithdrawalMethod = tvWithdrawalMethod;
    this.tvWithdrawalStatus = tvWithdrawalStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root still gets layout params built for
    // that parent, while attaching is left to the check below; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_money_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so when a later check breaks out, id still names the view
      // that failed; findViewById searches the root and all its descendants.
      id = R.id.ivWithdrawalMethodIcon;
      ImageView ivWithdrawalMethodIcon = rootView.findViewById(id);
      if (ivWithdrawalMethodIcon == null) {
        break missingId;
      }

      id = R.id.llMoneyNumber;
      LinearLayout llMoneyNumber = rootView.findViewById(id);
      if (llMoneyNumber == null) {
        break missingId;
      }

      id = R.id.tvMoneyNumber;
      TextView tvMoneyNumber = rootView.findViewById(id);
      if (tvMoneyNumber == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      TextView tvPaymentMethod = rootView.findViewById(id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvTransactionTime;
      TextView tvTransactionTime = rootView.findViewById(id);
      if (tvTransactionTime == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalMethod;
      TextView tvWithdrawalMethod = rootView.findViewById(id);
      if (tvWithdrawalMethod == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalStatus;
      TextView tvWithdrawalStatus = rootView.findViewById(id);
      if (tvWithdrawalStatus == null) {
        break missingId;
      }

      return new ItemMoneyDetailBinding((RelativeLayout) rootView, ivWithdrawalMethodIcon,
          llMoneyNumber, tvMoneyNumber, tvPaymentMethod, tvTransactionTime, tvWithdrawalMethod,
          tvWithdrawalStatus);
    }
    // Example: if only tvTransactionTime is absent, the four lookups before it succeed, id holds
    // R.id.tvTransactionTime, and the message ends with that id's resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
