/*
 * Binds the item_recruitment_categories_thtee layout, a LinearLayout root with a nested
 * LinearLayout and a TextView, into a ViewBinding. inflate builds the tree and passes it to bind.
 * bind looks up llCategoryLable and then tvCategoryName, and either constructs the binding or
 * throws, naming the first id it could not find.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramevex.baixu.R;

public final class ItemRecruitmentCategoriesThteeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCategoryLable;

  @NonNull
  public final TextView tvCategoryName;

  private ItemRecruitmentCategoriesThteeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCategoryLable, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.llCategoryLable = llCategoryLable;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecruitmentCategoriesThteeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecruitmentCategoriesThteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recruitment_categories_thtee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecruitmentCategoriesThteeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Found by id, so this may be any LinearLayout in the tree carrying that id, including the
      // root itself, since findViewById checks the view it is called on before its descendants.
      id = R.id.llCategoryLable;
      LinearLayout llCategoryLable = rootView.findViewById(id);
      if (llCategoryLable == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new ItemRecruitmentCategoriesThteeBinding((LinearLayout) rootView, llCategoryLable,
          tvCategoryName);
    }
    // id holds R.id.llCategoryLable or R.id.tvCategoryName, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
