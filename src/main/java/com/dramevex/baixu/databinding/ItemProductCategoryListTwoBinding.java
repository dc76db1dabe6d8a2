/*
 * Wraps the item_product_category_list_two layout, a RelativeLayout root with an ImageView and a
 * TextView, in a ViewBinding. No public field refers to the root; it is reachable only through
 * getRoot(). inflate builds the tree and passes it to bind. bind checks both children in order and
 * stops at the first missing one.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramevex.baixu.R;

public final class ItemProductCategoryListTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivProductCategoryNoticedAdd;

  @NonNull
  public final TextView rtvProductCategoryListTwoName;

  private ItemProductCategoryListTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivProductCategoryNoticedAdd,
      @NonNull TextView rtvProductCategoryListTwoName) {
    this.rootView = rootView;
    this.ivProductCategoryNoticedAdd = ivProductCategoryNoticedAdd;
    this.rtvProductCategoryListTwoName = rtvProductCategoryListTwoName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCategoryListTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCategoryListTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_category_list_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCategoryListTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches rootView and its descendants. The first null result breaks out of
      // the labeled block with id set to the id that failed.
      id = R.id.ivProductCategoryNoticedAdd;
      ImageView ivProductCategoryNoticedAdd = rootView.findViewById(id);
      if (ivProductCategoryNoticedAdd == null) {
        break missingId;
      }

      id = R.id.rtvProductCategoryListTwoName;
      TextView rtvProductCategoryListTwoName = rootView.findViewById(id);
      if (rtvProductCategoryListTwoName == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // RelativeLayout surfaces as ClassCastException here rather than as the missing-view error.
      return new ItemProductCategoryListTwoBinding((RelativeLayout) rootView,
          ivProductCategoryNoticedAdd, rtvProductCategoryListTwoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
