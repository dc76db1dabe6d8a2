/*
 * Binds item_two_title, a LinearLayout with an icon and a text view, and also exposes the root as
 * llTwoTitle. inflate passes the new tree to bind, which checks ivIcon and then tvTitleContent,
 * and throws with the resource name of the first one missing.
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
public final class ItemTwoTitleBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ImageView ivIcon;

  public final LinearLayout llTwoTitle;

  public final TextView tvTitleContent;

  private ItemTwoTitleBinding(LinearLayout rootView, ImageView ivIcon, LinearLayout llTwoTitle,
      TextView tvTitleContent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llTwoTitle = llTwoTitle;
    this.tvTitleContent = tvTitleContent;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTwoTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTwoTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_two_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTwoTitleBinding bind(View rootView) {
    // Look up each required child view; if one is missing, report its resource name.
    int id;
    // If ivIcon is absent, the later tvTitleContent check never runs, so each call reports only
    // one missing id.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // This view is not looked up because it is the root. It can never be reported missing, and
      // llTwoTitle and getRoot refer to the same view.
      LinearLayout llTwoTitle = (LinearLayout) rootView;

      id = R.id.tvTitleContent;
      TextView tvTitleContent = rootView.findViewById(id);
      if (tvTitleContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout a second time for the private field; a root of another
      // type would already have failed at the alias above.
      return new ItemTwoTitleBinding((LinearLayout) rootView, ivIcon, llTwoTitle, tvTitleContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
