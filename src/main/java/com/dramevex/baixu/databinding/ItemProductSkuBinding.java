/*
 * Binds the item_product_sku layout, a LinearLayout root with a single TextView, into a
 * ViewBinding. inflate creates the tree and passes it to bind. bind checks for the one required
 * TextView and returns a binding holding it and the root, or throws a NullPointerException naming
 * the missing id.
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

public final class ItemProductSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProductSkuName;

  private ItemProductSkuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProductSkuName) {
    this.rootView = rootView;
    this.tvProductSkuName = tvProductSkuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the view is attached by the addView
    // call rather than by the inflater.
    View root = inflater.inflate(R.layout.item_product_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSkuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvProductSkuName;
      TextView tvProductSkuName = rootView.findViewById(id);
      if (tvProductSkuName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after the lookup succeeds.
      return new ItemProductSkuBinding((LinearLayout) rootView, tvProductSkuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
