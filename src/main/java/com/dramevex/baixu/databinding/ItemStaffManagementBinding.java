/*
 * Binds the item_staff_management layout: a RelativeLayout root with a nested RelativeLayout and
 * three TextViews, all required. The inflate overloads inflate the layout, optionally add it to a
 * parent, and pass the root to bind. bind resolves the four children in order, casts the root and
 * builds the instance, or throws NullPointerException naming a child it cannot find.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramevex.baixu.R;

public final class ItemStaffManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout child inside the row, distinct from the private root of the same type.
   */
  @NonNull
  public final RelativeLayout rlStaffDelete;

  @NonNull
  public final TextView tvStafOrder;

  @NonNull
  public final TextView tvStaffAccount;

  @NonNull
  public final TextView tvStaffName;

  /**
   * Reached only through bind, after each of the four views has been found.
   */
  private ItemStaffManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlStaffDelete, @NonNull TextView tvStafOrder,
      @NonNull TextView tvStaffAccount, @NonNull TextView tvStaffName) {
    this.rootView = rootView;
    this.rlStaffDelete = rlStaffDelete;
    this.tvStafOrder = tvStafOrder;
    this.tvStaffAccount = tvStaffAccount;
    this.tvStaffName = tvStaffName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_staff_management, parent, false);
    // addView is called on parent, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffManagementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id holds the view being looked up, so after a break the code below the block names that one.
    // rlStaffDelete is checked first and tvStaffName last.
    missingId: {
      id = R.id.rlStaffDelete;
      RelativeLayout rlStaffDelete = rootView.findViewById(id);
      if (rlStaffDelete == null) {
        break missingId;
      }

      id = R.id.tvStafOrder;
      TextView tvStafOrder = rootView.findViewById(id);
      if (tvStafOrder == null) {
        break missingId;
      }

      id = R.id.tvStaffAccount;
      TextView tvStaffAccount = rootView.findViewById(id);
      if (tvStaffAccount == null) {
        break missingId;
      }

      id = R.id.tvStaffName;
      TextView tvStaffName = rootView.findViewById(id);
      if (tvStaffName == null) {
        break missingId;
      }

      return new ItemStaffManagementBinding((RelativeLayout) rootView, rlStaffDelete, tvStafOrder,
          tvStaffAccount, tvStaffName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
