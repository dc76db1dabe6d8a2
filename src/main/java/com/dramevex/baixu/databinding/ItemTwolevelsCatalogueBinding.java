/*
 * Binds item_twolevels_catalogue, a LinearLayout holding rivCatalogueIcon, typed as the project's
 * RadiuImageView, and the text view tvOneLevelsContent. Both inflate overloads end in bind, which
 * finds the two children by id and either builds the binding or throws naming the missing
 * resource.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dramevex.baixu.R;
import com.dramevex.baixu.view.RadiuImageView;

/**
 * A view binding class.
 */
public final class ItemTwolevelsCatalogueBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final RadiuImageView rivCatalogueIcon;

  public final TextView tvOneLevelsContent;

  private ItemTwolevelsCatalogueBinding(LinearLayout rootView,
      RadiuImageView rivCatalogueIcon, TextView tvOneLevelsContent) {
    this.rootView = rootView;
    this.rivCatalogueIcon = rivCatalogueIcon;
    this.tvOneLevelsContent = tvOneLevelsContent;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTwolevelsCatalogueBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTwolevelsCatalogueBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached returns the item's own root even when a parent is given. It is added to
    // parent only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_twolevels_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTwolevelsCatalogueBinding bind(View rootView) {
    // Look up each required child view; if one is missing, report its resource name.
    int id;
    // id always holds the lookup in progress, so a missing tvOneLevelsContent is reported by its
    // own name even though rivCatalogueIcon was found.
    missingId: {
      id = R.id.rivCatalogueIcon;
      RadiuImageView rivCatalogueIcon = rootView.findViewById(id);
      if (rivCatalogueIcon == null) {
        break missingId;
      }

      id = R.id.tvOneLevelsContent;
      TextView tvOneLevelsContent = rootView.findViewById(id);
      if (tvOneLevelsContent == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, so neither field of the new binding is null.
      return new ItemTwolevelsCatalogueBinding((LinearLayout) rootView, rivCatalogueIcon,
          tvOneLevelsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
