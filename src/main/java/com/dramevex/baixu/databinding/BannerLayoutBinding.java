/*
 * Wraps banner_layout, a RelativeLayout root with two RadiuImageView children found under the IDs
 * iv_bg and iv_img. Both inflate overloads lead into bind. bind checks the two IDs in that order
 * and throws on the first one it does not find.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramevex.baixu.R;
import com.dramevex.baixu.view.RadiuImageView;

public final class BannerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiuImageView ivBg;

  @NonNull
  public final RadiuImageView ivImg;

  private BannerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RadiuImageView ivBg,
      @NonNull RadiuImageView ivImg) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent afterwards, so a non-null parent is required
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource IDs keep their underscores, while the fields ivBg and ivImg drop them.
      id = R.id.iv_bg;
      RadiuImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // Reached only after iv_bg was found, so a message naming iv_img means only that view was
      // missing.
      id = R.id.iv_img;
      RadiuImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // The passed view must be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new BannerLayoutBinding((RelativeLayout) rootView, ivBg, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
