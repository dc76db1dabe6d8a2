/*
 * Gives typed access to the single TextView, item_test_button, in the item_test layout, whose root
 * is a ConstraintLayout. inflate creates the view and hands it to bind, which either returns the
 * binding or throws naming the missing id.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dramevex.baixu.R;

/**
 * A view binding class.
 */
public final class ItemTestBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final TextView itemTestButton;

  private ItemTestBinding(ConstraintLayout rootView, TextView itemTestButton) {
    this.rootView = rootView;
    this.itemTestButton = itemTestButton;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTestBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of this layout's root, so
    // attaching is done separately with addView.
    View root = inflater.inflate(R.layout.item_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTestBinding bind(View rootView) {
    // Look up the required child view; if it is missing, report its resource name.
    int id;
    missingId: {
      id = R.id.item_test_button;
      TextView itemTestButton = rootView.findViewById(id);
      if (itemTestButton == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if bind is handed a root of another
      // type.
      return new ItemTestBinding((ConstraintLayout) rootView, itemTestButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
