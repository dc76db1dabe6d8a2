/*
 * Wraps one inflated item_onelevels_catalogue layout, holding its RelativeLayout root and two
 * TextViews. The inflate overloads create the layout and hand the root to bind. bind looks up both
 * views by id, content first, then the vertical line, and throws naming the first one it cannot
 * find.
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

public final class ItemOnelevelsCatalogueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvOneLevelsContent;

  @NonNull
  public final TextView tvVerticalLine;

  private ItemOnelevelsCatalogueBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvOneLevelsContent, @NonNull TextView tvVerticalLine) {
    this.rootView = rootView;
    this.tvOneLevelsContent = tvOneLevelsContent;
    this.tvVerticalLine = tvVerticalLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnelevelsCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnelevelsCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, only supplies layout params here; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_onelevels_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnelevelsCatalogueBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvOneLevelsContent;
      TextView tvOneLevelsContent = rootView.findViewById(id);
      if (tvOneLevelsContent == null) {
        break missingId;
      }

      // Reached only when tvOneLevelsContent was found, so a missing vertical line is reported
      // under its own id.
      id = R.id.tvVerticalLine;
      TextView tvVerticalLine = rootView.findViewById(id);
      if (tvVerticalLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemOnelevelsCatalogueBinding((RelativeLayout) rootView, tvOneLevelsContent,
          tvVerticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
