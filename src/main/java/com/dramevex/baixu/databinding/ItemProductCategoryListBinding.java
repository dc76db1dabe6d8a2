/*
 * Inflates the item_product_category_list layout and wraps it in a ViewBinding that exposes its
 * root RelativeLayout, an ImageView and a TextView as final fields. Callers either use inflate,
 * which builds the view tree and then hands it to bind, or call bind directly on a tree that
 * already exists. Both routes end in the one private constructor, so every instance holds non-null
 * views.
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

public final class ItemProductCategoryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView ivProductCategoryNoticedAdd;

  @NonNull
  public final TextView tvCity;

  private ItemProductCategoryListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull ImageView ivProductCategoryNoticedAdd,
      @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.content = content;
    this.ivProductCategoryNoticedAdd = ivProductCategoryNoticedAdd;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params suited to it. Attaching
    // is left to the explicit addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCategoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is the root itself cast to RelativeLayout, so content and getRoot() return the
      // same object; a root of any other type fails here with ClassCastException.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.ivProductCategoryNoticedAdd;
      ImageView ivProductCategoryNoticedAdd = rootView.findViewById(id);
      if (ivProductCategoryNoticedAdd == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      return new ItemProductCategoryListBinding((RelativeLayout) rootView, content,
          ivProductCategoryNoticedAdd, tvCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
