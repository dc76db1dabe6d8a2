/*
 * Wraps the banner_head_figure layout: a RelativeLayout root and one ImageView, ivProDetIcon,
 * found by ID. Every inflation goes through bind. bind throws a NullPointerException that names
 * the ID when the image view is absent.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramevex.baixu.R;

public final class BannerHeadFigureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivProDetIcon;

  private BannerHeadFigureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivProDetIcon) {
    this.rootView = rootView;
    this.ivProDetIcon = ivProDetIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerHeadFigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerHeadFigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here; attaching happens afterwards with addView, so bind
    // still receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.banner_head_figure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerHeadFigureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a failure always reports R.id.ivProDetIcon.
      id = R.id.ivProDetIcon;
      ImageView ivProDetIcon = rootView.findViewById(id);
      if (ivProDetIcon == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new BannerHeadFigureBinding((RelativeLayout) rootView, ivProDetIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
