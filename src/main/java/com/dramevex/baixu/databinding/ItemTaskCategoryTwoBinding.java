/*
 * Wraps the item_task_category_two layout in an object that exposes its icon, its inner llCategory
 * and its content text. inflate builds the tree and passes the root to bind, which finds the three
 * children by id and throws, naming the resource, if any is absent. Unlike llTaskCategoryOne in
 * the sibling binding, llCategory here is found by lookup rather than taken from the root.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dramevex.baixu.R;

/**
 * A view binding class.
 */
public final class ItemTaskCategoryTwoBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ImageView ivCategoryIcon;

  public final LinearLayout llCategory;

  public final TextView rtvContent;

  private ItemTaskCategoryTwoBinding(LinearLayout rootView, ImageView ivCategoryIcon,
      LinearLayout llCategory, TextView rtvContent) {
    this.rootView = rootView;
    this.ivCategoryIcon = ivCategoryIcon;
    this.llCategory = llCategory;
    this.rtvContent = rtvContent;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTaskCategoryTwoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTaskCategoryTwoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_category_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTaskCategoryTwoBinding bind(View rootView) {
    // Look up each required child view; if one is missing, report its resource name.
    int id;
    missingId: {
      id = R.id.ivCategoryIcon;
      ImageView ivCategoryIcon = rootView.findViewById(id);
      if (ivCategoryIcon == null) {
        break missingId;
      }

      // findViewById is generic, so the assignment casts to LinearLayout. A view of another type
      // under this id throws ClassCastException rather than reaching the missing-view path.
      id = R.id.llCategory;
      LinearLayout llCategory = rootView.findViewById(id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.rtvContent;
      TextView rtvContent = rootView.findViewById(id);
      if (rtvContent == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout, which matches getRoot's
      // return type.
      return new ItemTaskCategoryTwoBinding((LinearLayout) rootView, ivCategoryIcon, llCategory,
          rtvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
