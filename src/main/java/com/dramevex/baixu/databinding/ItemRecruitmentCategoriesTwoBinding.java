/*
 * Binds the item_recruitment_categories_two layout, a LinearLayout root holding a RecyclerView, a
 * TextView and an ImageView, into a ViewBinding. inflate builds the tree and passes it to bind.
 * bind resolves the three children in order and stops at the first missing one; otherwise it casts
 * the root and builds the binding. The binding only gives access to the RecyclerView, so any
 * adapter or layout manager has to be set by the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dramevex.baixu.R;

public final class ItemRecruitmentCategoriesTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as a RecyclerView, with no adapter attached by this class.
   */
  @NonNull
  public final RecyclerView rlvRecCategoriesThree;

  @NonNull
  public final TextView tvOneLevelsContent;

  /**
   * Typed and looked up as an ImageView.
   */
  @NonNull
  public final ImageView tvShrinkIcon;

  private ItemRecruitmentCategoriesTwoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvRecCategoriesThree, @NonNull TextView tvOneLevelsContent,
      @NonNull ImageView tvShrinkIcon) {
    this.rootView = rootView;
    this.rlvRecCategoriesThree = rlvRecCategoriesThree;
    this.tvOneLevelsContent = tvOneLevelsContent;
    this.tvShrinkIcon = tvShrinkIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecruitmentCategoriesTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecruitmentCategoriesTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView below is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_recruitment_categories_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecruitmentCategoriesTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rlvRecCategoriesThree;
      RecyclerView rlvRecCategoriesThree = rootView.findViewById(id);
      if (rlvRecCategoriesThree == null) {
        break missingId;
      }

      id = R.id.tvOneLevelsContent;
      TextView tvOneLevelsContent = rootView.findViewById(id);
      if (tvOneLevelsContent == null) {
        break missingId;
      }

      id = R.id.tvShrinkIcon;
      ImageView tvShrinkIcon = rootView.findViewById(id);
      if (tvShrinkIcon == null) {
        break missingId;
      }

      return new ItemRecruitmentCategoriesTwoBinding((LinearLayout) rootView,
          rlvRecCategoriesThree, tvOneLevelsContent, tvShrinkIcon);
    }
    // Reached only by a break, with id set to R.id.rlvRecCategoriesThree, R.id.tvOneLevelsContent
    // or R.id.tvShrinkIcon, depending on which lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
