/*
 * Binds the item_search_levels layout, a RelativeLayout root with a single required TextView.
 * inflate creates the tree and passes it to bind, which looks up that TextView and throws
 * NullPointerException with its resource name if it is absent.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramevex.baixu.R;

public final class ItemSearchLevelsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvOneLevelsContent;

  private ItemSearchLevelsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvOneLevelsContent) {
    this.rootView = rootView;
    this.tvOneLevelsContent = tvOneLevelsContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root's XML layout parameters are not applied until it is added to a
   * container.
   */
  @NonNull
  public static ItemSearchLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_levels, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLevelsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tvOneLevelsContent;
      TextView tvOneLevelsContent = rootView.findViewById(id);
      if (tvOneLevelsContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemSearchLevelsBinding((RelativeLayout) rootView, tvOneLevelsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
