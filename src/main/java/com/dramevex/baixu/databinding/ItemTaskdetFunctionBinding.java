/*
 * Binds the item_taskdet_function layout: an image, a title and the LinearLayout that holds them,
 * which is the root itself. bind checks ivFunctionImage and then tvFunctionTitle in that order, so
 * the exception reports whichever of the two fails first. The overload without a parent produces a
 * detached view whose layout params do not come from a parent.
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
public final class ItemTaskdetFunctionBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ImageView ivFunctionImage;

  public final LinearLayout llFunctionLayout;

  public final TextView tvFunctionTitle;

  private ItemTaskdetFunctionBinding(LinearLayout rootView, ImageView ivFunctionImage,
      LinearLayout llFunctionLayout, TextView tvFunctionTitle) {
    this.rootView = rootView;
    this.ivFunctionImage = ivFunctionImage;
    this.llFunctionLayout = llFunctionLayout;
    this.tvFunctionTitle = tvFunctionTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTaskdetFunctionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTaskdetFunctionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead. Attaching afterwards with
    // addView keeps the binding's root the inflated view.
    View root = inflater.inflate(R.layout.item_taskdet_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTaskdetFunctionBinding bind(View rootView) {
    // Look up each required child view; if one is missing, report its resource name.
    int id;
    missingId: {
      id = R.id.ivFunctionImage;
      ImageView ivFunctionImage = rootView.findViewById(id);
      if (ivFunctionImage == null) {
        break missingId;
      }

      // This aliases the root rather than searching for it, so llFunctionLayout and getRoot always
      // return the same view.
      LinearLayout llFunctionLayout = (LinearLayout) rootView;

      id = R.id.tvFunctionTitle;
      TextView tvFunctionTitle = rootView.findViewById(id);
      if (tvFunctionTitle == null) {
        break missingId;
      }

      return new ItemTaskdetFunctionBinding((LinearLayout) rootView, ivFunctionImage,
          llFunctionLayout, tvFunctionTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
