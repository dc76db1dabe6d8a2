/*
 * Binds the item_recommend_tasks layout into a ViewBinding whose root is a RoundLinearLayout. Its
 * six children are a CircleImageView from the hdodenhof library, a plain ImageView, a
 * RoundTextView and three TextViews. inflate builds the tree and hands it to bind. bind resolves
 * the six children in declaration order, stopping at the first one that is missing, and only when
 * all are found does it cast the root and call the private constructor. Every field is final and
 * set once, so a binding keeps referring to the same views for its whole life.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.dramevex.baixu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRecommendTasksBinding implements ViewBinding {
  /**
   * Typed as RoundLinearLayout, so getRoot() returns that type without a cast at the call site.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final CircleImageView civProductcategoryIcon;

  @NonNull
  public final ImageView ivTaskResourceUrl;

  @NonNull
  public final RoundTextView rtvProductcategoryName;

  @NonNull
  public final TextView tvTaskFormDistance;

  @NonNull
  public final TextView tvTaskFormMoney;

  @NonNull
  public final TextView tvTaskFormName;

  private ItemRecommendTasksBinding(@NonNull RoundLinearLayout rootView,
      @NonNull CircleImageView civProductcategoryIcon, @NonNull ImageView ivTaskResourceUrl,
      @NonNull RoundTextView rtvProductcategoryName, @NonNull TextView tvTaskFormDistance,
      @NonNull TextView tvTaskFormMoney, @NonNull TextView tvTaskFormName) {
    this.rootView = rootView;
    this.civProductcategoryIcon = civProductcategoryIcon;
    this.ivTaskResourceUrl = ivTaskResourceUrl;
    this.rtvProductcategoryName = rtvProductcategoryName;
    this.tvTaskFormDistance = tvTaskFormDistance;
    this.tvTaskFormMoney = tvTaskFormMoney;
    this.tvTaskFormName = tvTaskFormName;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the inflated RoundLinearLayout itself, which
    // is what bind expects; the optional addView then attaches it.
    View root = inflater.inflate(R.layout.item_recommend_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendTasksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id before calling findViewById, so after a break id names exactly
      // the view that failed. For instance, a layout lacking tvTaskFormMoney breaks after four
      // successful lookups with id equal to R.id.tvTaskFormMoney.
      id = R.id.civProductcategoryIcon;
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

      // The root cast happens last, after all six lookups have succeeded.
      return new ItemRecommendTasksBinding((RoundLinearLayout) rootView, civProductcategoryIcon,
          ivTaskResourceUrl, rtvProductcategoryName, tvTaskFormDistance, tvTaskFormMoney,
          tvTaskFormName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
