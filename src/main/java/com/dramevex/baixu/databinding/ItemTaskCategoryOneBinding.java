/*
 * Holds typed references to the views of the item_task_category_one layout so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and hand its root to
 * bind, which finds each child by id; the private constructor only stores what bind found. The
 * root LinearLayout also serves as llTaskCategoryOne, so that field and getRoot return the same
 * object.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dramevex.baixu.R;

/**
 * A view binding class.
 */
public final class ItemTaskCategoryOneBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ImageView ivCategoryIcon;

  public final LinearLayout llTaskCategoryOne;

  public final RecyclerView rlvCondition;

  public final TextView tvCategoryTitle;

  public final ImageView tvShrinkIcon;

  private ItemTaskCategoryOneBinding(LinearLayout rootView, ImageView ivCategoryIcon,
      LinearLayout llTaskCategoryOne, RecyclerView rlvCondition, TextView tvCategoryTitle,
      ImageView tvShrinkIcon) {
    this.rootView = rootView;
    this.ivCategoryIcon = ivCategoryIcon;
    this.llTaskCategoryOne = llTaskCategoryOne;
    this.rlvCondition = rlvCondition;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvShrinkIcon = tvShrinkIcon;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTaskCategoryOneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTaskCategoryOneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while still returning
    // this layout's own root. addView then attaches it only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_category_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTaskCategoryOneBinding bind(View rootView) {
    // Look up each required child view; if one is missing, report its resource name.
    int id;
    // The labeled block lets any missing view jump straight to the error path, with id still
    // holding the failed lookup. If both rlvCondition and tvShrinkIcon are absent, the message
    // names rlvCondition, because it is checked first.
    missingId: {
      id = R.id.ivCategoryIcon;
      ImageView ivCategoryIcon = rootView.findViewById(id);
      if (ivCategoryIcon == null) {
        break missingId;
      }

      // This view is not looked up because it is the root itself. Its id is therefore never
      // checked, and a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout llTaskCategoryOne = (LinearLayout) rootView;

      id = R.id.rlvCondition;
      RecyclerView rlvCondition = rootView.findViewById(id);
      if (rlvCondition == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      TextView tvCategoryTitle = rootView.findViewById(id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tvShrinkIcon;
      ImageView tvShrinkIcon = rootView.findViewById(id);
      if (tvShrinkIcon == null) {
        break missingId;
      }

      return new ItemTaskCategoryOneBinding((LinearLayout) rootView, ivCategoryIcon,
          llTaskCategoryOne, rlvCondition, tvCategoryTitle, tvShrinkIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
