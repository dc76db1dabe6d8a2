/*
 * Binds the item_supplementary_demand layout, a LinearLayout root with two required TextViews.
 * inflate builds the view tree, and bind looks up both TextViews by id. bind returns a binding
 * that holds them with the root, or throws NullPointerException with the resource name of a
 * TextView it cannot find.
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

public final class ItemSupplementaryDemandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetailProblem;

  @NonNull
  public final TextView tvDetailReply;

  private ItemSupplementaryDemandBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDetailProblem, @NonNull TextView tvDetailReply) {
    this.rootView = rootView;
    this.tvDetailProblem = tvDetailProblem;
    this.tvDetailReply = tvDetailReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not applied until it is added
   * to a container.
   */
  @NonNull
  public static ItemSupplementaryDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplementaryDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_supplementary_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplementaryDemandBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // tvDetailProblem is looked up first, so if both are missing only its id appears in the
    // message.
    missingId: {
      id = R.id.tvDetailProblem;
      TextView tvDetailProblem = rootView.findViewById(id);
      if (tvDetailProblem == null) {
        break missingId;
      }

      id = R.id.tvDetailReply;
      TextView tvDetailReply = rootView.findViewById(id);
      if (tvDetailReply == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemSupplementaryDemandBinding((LinearLayout) rootView, tvDetailProblem,
          tvDetailReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
