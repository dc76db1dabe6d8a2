/*
 * Binds the item_two_form layout, whose root is a RoundLinearLayout from the flyco roundview
 * library, and exposes six children: a CircleImageView, a plain ImageView, a RoundTextView and
 * three TextViews. inflate produces the tree and bind finds each child by id in declaration order,
 * building the binding only when all six are found. Any missing view throws with its resource
 * name, so a layout edit that drops or renames an id shows up on the first bind.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.dramevex.baixu.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class.
 */
public final class ItemTwoFormBinding implements ViewBinding {

  private final RoundLinearLayout rootView;

  public final CircleImageView civProductcategoryIcon;

  public final ImageView ivTaskResourceUrl;

  public final RoundTextView rtvProductcategoryName;

  public final TextView tvTaskFormDistance;

  public final TextView tvTaskFormMoney;

  public final TextView tvTaskFormName;

  private ItemTwoFormBinding(RoundLinearLayout rootView, CircleImageView civProductcategoryIcon,
      ImageView ivTaskResourceUrl, RoundTextView rtvProductcategoryName,
      TextView tvTaskFormDistance, TextView tvTaskFormMoney, TextView tvTaskFormName) {
    this.rootView = rootView;
    this.civProductcategoryIcon = civProductcategoryIcon;
    this.ivTaskResourceUrl = ivTaskResourceUrl;
    this.rtvProductcategoryName = rtvProductcategoryName;
    this.tvTaskFormDistance = tvTaskFormDistance;
    this.tvTaskFormMoney = tvTaskFormMoney;
    this.tvTaskFormName = tvTaskFormName;
  }

  public RoundLinearLayout getRoot() {
    return rootView;
  }

  public static ItemTwoFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTwoFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_two_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTwoFormBinding bind(View rootView) {
    // Look up each required child view; if one is missing, report its resource name.
    int id;
    missingId: {
      id = R.id.civProductcategoryIcon;
      // The generic findViewById casts to the declared type on assignment. An id on a different
      // widget class therefore throws ClassCastException instead of taking the missing-view path.
      CircleImageView civProductcategoryIcon = rootView.findViewById(id);
      if (civProductcategoryIcon == null) {
        break missingId;
      }

      id = R.id.ivTaskResourceUrl;
      ImageView ivTaskResourceUrl = rootView.findViewById(id);
      if (ivTaskResourceUrl == null) {
        break missingId;
      }

      id = R.id.rtvProductcategoryName;
      // The layout must declare RoundTextView, or a subclass of it, under this id for the implicit
      // cast to succeed.
      RoundTextView rtvProductcategoryName = rootView.findViewById(id);
      if (rtvProductcategoryName == null) {
        break missingId;
      }

      id = R.id.tvTaskFormDistance;
      TextView tvTaskFormDistance = rootView.findViewById(id);
      if (tvTaskFormDistance == null) {
        break missingId;
      }

      id = R.id.tvTaskFormMoney;
      TextView tvTaskFormMoney = rootView.findViewById(id);
      if (tvTaskFormMoney == null) {
        break missingId;
      }

      id = R.id.tvTaskFormName;
      TextView tvTaskFormName = rootView.findViewById(id);
      if (tvTaskFormName == null) {
        break missingId;
      }

      // The root cast requires the top element to be a RoundLinearLayout; a plain LinearLayout
      // root would fail here.
      return new ItemTwoFormBinding((RoundLinearLayout) rootView, civProductcategoryIcon,
          ivTaskResourceUrl, rtvProductcategoryName, tvTaskFormDistance, tvTaskFormMoney,
          tvTaskFormName);
    }
    // id is certain to be assigned here, because every break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
