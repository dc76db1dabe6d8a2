/*
 * Binds item_two_list, a RoundLinearLayout row with nine child views. These are an icon, an image
 * of the project's RadiuImageView type, a category label, and six TextViews for bid count,
 * distance, money, name, remark and street. Because the constructor is private, instances come
 * only from bind, called directly or through either inflate overload. bind checks the nine ids one
 * after another and returns a fully populated binding or throws on the first absent id.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.dramevex.baixu.R;
import com.dramevex.baixu.view.RadiuImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class.
 */
public final class ItemTwoListBinding implements ViewBinding {

  private final RoundLinearLayout rootView;

  public final CircleImageView civProductcategoryIcon;

  public final RadiuImageView rivTaskResourceUrl;

  public final RoundTextView rtvProductcategoryName;

  public final TextView tvTaskListBidCount;

  public final TextView tvTaskListDistance;

  public final TextView tvTaskListMoney;

  public final TextView tvTaskListName;

  public final TextView tvTaskListRemark;

  public final TextView tvTaskListStreet;

  /**
   * Only bind calls this, after checking that every argument is non-null, so the public fields are
   * never null.
   */
  private ItemTwoListBinding(RoundLinearLayout rootView, CircleImageView civProductcategoryIcon,
      RadiuImageView rivTaskResourceUrl, RoundTextView rtvProductcategoryName,
      TextView tvTaskListBidCount, TextView tvTaskListDistance, TextView tvTaskListMoney,
      TextView tvTaskListName, TextView tvTaskListRemark, TextView tvTaskListStreet) {
    this.rootView = rootView;
    this.civProductcategoryIcon = civProductcategoryIcon;
    this.rivTaskResourceUrl = rivTaskResourceUrl;
    this.rtvProductcategoryName = rtvProductcategoryName;
    this.tvTaskListBidCount = tvTaskListBidCount;
    this.tvTaskListDistance = tvTaskListDistance;
    this.tvTaskListMoney = tvTaskListMoney;
    this.tvTaskListName = tvTaskListName;
    this.tvTaskListRemark = tvTaskListRemark;
    this.tvTaskListStreet = tvTaskListStreet;
  }

  public RoundLinearLayout getRoot() {
    return rootView;
  }

  public static ItemTwoListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTwoListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout params from parent yet
    // returns the inflated view itself. addView then attaches it when requested, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_two_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTwoListBinding bind(View rootView) {
    // Look up each required child view; if one is missing, report its resource name.
    int id;
    // The lookup order decides which id the error names. If both tvTaskListMoney and
    // tvTaskListStreet are missing, five lookups succeed, the sixth fails, and the message names
    // tvTaskListMoney.
    missingId: {
      id = R.id.civProductcategoryIcon;
      CircleImageView civProductcategoryIcon = rootView.findViewById(id);
      if (civProductcategoryIcon == null) {
        break missingId;
      }

      id = R.id.rivTaskResourceUrl;
      // The assignment casts to RadiuImageView, so this id must name that class or a subclass in
      // the layout.
      RadiuImageView rivTaskResourceUrl = rootView.findViewById(id);
      if (rivTaskResourceUrl == null) {
        break missingId;
      }

      id = R.id.rtvProductcategoryName;
      RoundTextView rtvProductcategoryName = rootView.findViewById(id);
      if (rtvProductcategoryName == null) {
        break missingId;
      }

      id = R.id.tvTaskListBidCount;
      TextView tvTaskListBidCount = rootView.findViewById(id);
      if (tvTaskListBidCount == null) {
        break missingId;
      }

      id = R.id.tvTaskListDistance;
      TextView tvTaskListDistance = rootView.findViewById(id);
      if (tvTaskListDistance == null) {
        break missingId;
      }

      id = R.id.tvTaskListMoney;
      TextView tvTaskListMoney = rootView.findViewById(id);
      if (tvTaskListMoney == null) {
        break missingId;
      }

      id = R.id.tvTaskListName;
      TextView tvTaskListName = rootView.findViewById(id);
      if (tvTaskListName == null) {
        break missingId;
      }

      id = R.id.tvTaskListRemark;
      TextView tvTaskListRemark = rootView.findViewById(id);
      if (tvTaskListRemark == null) {
        break missingId;
      }

      id = R.id.tvTaskListStreet;
      TextView tvTaskListStreet = rootView.findViewById(id);
      if (tvTaskListStreet == null) {
        break missingId;
      }

      // Casting the root to RoundLinearLayout matches getRoot; any other root type throws
      // ClassCastException here.
      return new ItemTwoListBinding((RoundLinearLayout) rootView, civProductcategoryIcon,
          rivTaskResourceUrl, rtvProductcategoryName, tvTaskListBidCount, tvTaskListDistance,
          tvTaskListMoney, tvTaskListName, tvTaskListRemark, tvTaskListStreet);
    }
    // Resolves the last assigned id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
