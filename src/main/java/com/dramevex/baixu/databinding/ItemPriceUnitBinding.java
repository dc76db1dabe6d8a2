/*
 * Wraps one inflated item_price_unit layout, holding its LinearLayout root and one TextView,
 * tvPriceUnitName. The inflate overloads create the layout and pass its root to bind, which looks
 * that id up and throws naming it when absent.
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

public final class ItemPriceUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPriceUnitName;

  private ItemPriceUnitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPriceUnitName) {
    this.rootView = rootView;
    this.tvPriceUnitName = tvPriceUnitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, supplies layout params only; attaching is done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_price_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceUnitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvPriceUnitName;
      TextView tvPriceUnitName = rootView.findViewById(id);
      if (tvPriceUnitName == null) {
        break missingId;
      }

      return new ItemPriceUnitBinding((LinearLayout) rootView, tvPriceUnitName);
    }
    // Only one lookup can break, so the message always names the resource of tvPriceUnitName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
