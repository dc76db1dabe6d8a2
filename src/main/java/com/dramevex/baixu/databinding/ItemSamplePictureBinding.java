/*
 * Binds the item_sample_picture layout, a LinearLayout root with a RadiuImageView and a TextView.
 * The inflate overloads build the tree and call bind. bind throws NullPointerException when a
 * child is missing and otherwise returns a binding over the root and both children.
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
import com.dramevex.baixu.view.RadiuImageView;

public final class ItemSamplePictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiuImageView rivSamplePicture;

  @NonNull
  public final TextView tvSamplePicturePage;

  private ItemSamplePictureBinding(@NonNull LinearLayout rootView,
      @NonNull RadiuImageView rivSamplePicture, @NonNull TextView tvSamplePicturePage) {
    this.rootView = rootView;
    this.rivSamplePicture = rivSamplePicture;
    this.tvSamplePicturePage = tvSamplePicturePage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ItemSamplePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSamplePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sample_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSamplePictureBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id tracks the lookup in progress, so a break leaves it at the missing view; rivSamplePicture
    // is checked before tvSamplePicturePage.
    missingId: {
      id = R.id.rivSamplePicture;
      RadiuImageView rivSamplePicture = rootView.findViewById(id);
      if (rivSamplePicture == null) {
        break missingId;
      }

      id = R.id.tvSamplePicturePage;
      TextView tvSamplePicturePage = rootView.findViewById(id);
      if (tvSamplePicturePage == null) {
        break missingId;
      }

      return new ItemSamplePictureBinding((LinearLayout) rootView, rivSamplePicture,
          tvSamplePicturePage);
    }
    // A name such as package:id/tvSamplePicturePage is built from the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
