/*
 * Links the item_address_title layout to a round text view and a name TextView through a view
 * binding. Inflation works as in the other view bindings: inflate without attaching, optionally
 * add the root to the parent, then bind. bind looks the two views up in order and fails with a
 * NullPointerException naming the first one it cannot find.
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

import com.flyco.roundview.RoundTextView;
import com.dramevex.baixu.R;

public final class ItemAddressTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView rtvAddressTitleUnderscore;

  @NonNull
  public final TextView tvAddressTitleName;

  private ItemAddressTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView rtvAddressTitleUnderscore, @NonNull TextView tvAddressTitleName) {
    this.rootView = rootView;
    this.rtvAddressTitleUnderscore = rtvAddressTitleUnderscore;
    this.tvAddressTitleName = tvAddressTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens through the explicit
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_address_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. If rtvAddressTitleUnderscore is missing, the message names
    // it and tvAddressTitleName is never looked up.
    missingId: {
      id = R.id.rtvAddressTitleUnderscore;
      RoundTextView rtvAddressTitleUnderscore = rootView.findViewById(id);
      if (rtvAddressTitleUnderscore == null) {
        break missingId;
      }

      id = R.id.tvAddressTitleName;
      TextView tvAddressTitleName = rootView.findViewById(id);
      if (tvAddressTitleName == null) {
        break missingId;
      }

      // Both views were found at this point. The root must be a RelativeLayout for the cast to
      // succeed.
      return new ItemAddressTitleBinding((RelativeLayout) rootView, rtvAddressTitleUnderscore,
          tvAddressTitleName);
    }
    // The resource name is looked up only on the failure path, after the first missing view has
    // stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
