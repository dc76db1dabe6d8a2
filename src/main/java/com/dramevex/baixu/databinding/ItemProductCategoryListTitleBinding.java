/*
 * Binds the item_product_category_list_title layout, whose root is a LinearLayout holding two
 * TextViews, into a ViewBinding with one final field per view. inflate creates the tree without
 * attaching it during inflation and then defers to bind. bind looks up each required view and
 * either builds the binding or throws.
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

public final class ItemProductCategoryListTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvPartingLine;

  @NonNull
  public final TextView tvTitle;

  private ItemProductCategoryListTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull TextView tvPartingLine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.root = root;
    this.tvPartingLine = tvPartingLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCategoryListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCategoryListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_category_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCategoryListTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // root is the same LinearLayout as rootView, so the public field and getRoot() refer to one
      // view.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvPartingLine;
      TextView tvPartingLine = rootView.findViewById(id);
      if (tvPartingLine == null) {
        break missingId;
      }

      // The field tvTitle is filled from the id tv_title, so the field name and the id are spelled
      // differently.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemProductCategoryListTitleBinding((LinearLayout) rootView, root, tvPartingLine,
          tvTitle);
    }
    // id still holds the id of the lookup that came back null, so its resource name goes into the
    // exception message; a layout lacking tvPartingLine reports that id, not tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
