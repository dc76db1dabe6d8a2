/*
 * Gives typed access to the three children of the item_release_condition layout, a LinearLayout
 * root. The children are a title TextView, an ImageView field named tvShrinkIcon and a nested
 * RecyclerView. The inflate methods create the tree, and bind resolves the children by id,
 * throwing NullPointerException with the resource name of the one not found.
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

public final class ItemReleaseConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvCondition;

  @NonNull
  public final TextView tvConditionTitle;

  @NonNull
  public final ImageView tvShrinkIcon;

  /**
   * Called only from bind once all three views are found.
   */
  private ItemReleaseConditionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvCondition, @NonNull TextView tvConditionTitle,
      @NonNull ImageView tvShrinkIcon) {
    this.rootView = rootView;
    this.rlvCondition = rlvCondition;
    this.tvConditionTitle = tvConditionTitle;
    this.tvShrinkIcon = tvShrinkIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReleaseConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReleaseConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams here; the inflated root is returned
    // unattached.
    View root = inflater.inflate(R.layout.item_release_condition, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReleaseConditionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break from this block leaves id at the view that was missing, which the code after the
    // block turns into the error message.
    missingId: {
      id = R.id.rlvCondition;
      RecyclerView rlvCondition = rootView.findViewById(id);
      if (rlvCondition == null) {
        break missingId;
      }

      id = R.id.tvConditionTitle;
      TextView tvConditionTitle = rootView.findViewById(id);
      if (tvConditionTitle == null) {
        break missingId;
      }

      id = R.id.tvShrinkIcon;
      ImageView tvShrinkIcon = rootView.findViewById(id);
      if (tvShrinkIcon == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new ItemReleaseConditionBinding((LinearLayout) rootView, rlvCondition, tvConditionTitle,
          tvShrinkIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
