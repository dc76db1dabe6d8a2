/*
 * Binds the item_product_category_title layout, a LinearLayout root containing a RoundTextView
 * from the flyco roundview library and two TextViews, to typed final fields. Construction always
 * goes through bind, whether reached from inflate or called on an existing tree. bind looks up the
 * three children in a fixed order before calling the private constructor. The public linearLayout
 * field is the root itself.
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

import com.flyco.roundview.RoundTextView;
import com.dramevex.baixu.R;

public final class ItemProductCategoryTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RoundTextView rtvProductCategoryTitleUnderscore;

  @NonNull
  public final TextView tvProductCategoryTitleName;

  @NonNull
  public final TextView tvProductCategoryTitleVerticalLine;

  private ItemProductCategoryTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout,
      @NonNull RoundTextView rtvProductCategoryTitleUnderscore,
      @NonNull TextView tvProductCategoryTitleName,
      @NonNull TextView tvProductCategoryTitleVerticalLine) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.rtvProductCategoryTitleUnderscore = rtvProductCategoryTitleUnderscore;
    this.tvProductCategoryTitleName = tvProductCategoryTitleName;
    this.tvProductCategoryTitleVerticalLine = tvProductCategoryTitleVerticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent while the choice
    // to attach is made here. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_product_category_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCategoryTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
      // before the missing-id check can run.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.rtvProductCategoryTitleUnderscore;
      RoundTextView rtvProductCategoryTitleUnderscore = rootView.findViewById(id);
      if (rtvProductCategoryTitleUnderscore == null) {
        break missingId;
      }

      id = R.id.tvProductCategoryTitleName;
      TextView tvProductCategoryTitleName = rootView.findViewById(id);
      if (tvProductCategoryTitleName == null) {
        break missingId;
      }

      id = R.id.tvProductCategoryTitleVerticalLine;
      TextView tvProductCategoryTitleVerticalLine = rootView.findViewById(id);
      if (tvProductCategoryTitleVerticalLine == null) {
        break missingId;
      }

      return new ItemProductCategoryTitleBinding((LinearLayout) rootView, linearLayout,
          rtvProductCategoryTitleUnderscore, tvProductCategoryTitleName,
          tvProductCategoryTitleVerticalLine);
    }
    // Reached only through a break, with id naming whichever of the three lookups returned null.
    // For example, if the underscore view is found but the name view is not, id is
    // R.id.tvProductCategoryTitleName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
