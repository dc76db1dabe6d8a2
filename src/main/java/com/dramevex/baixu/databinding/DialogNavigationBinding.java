/*
 * Binds the dialog_navigation layout to five TextViews: cancel, hint, location and two
 * location-provider choices. Its root is a LinearLayout rather than the RelativeLayout the other
 * dialogs here use. inflate creates the tree and passes it to bind, which looks each view up by id
 * and throws if any is absent, so getRoot and all fields are non-null on every instance.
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

public final class DialogNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationBaidu;

  @NonNull
  public final TextView tvLocationGaode;

  private DialogNavigationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvHint, @NonNull TextView tvLocation, @NonNull TextView tvLocationBaidu,
      @NonNull TextView tvLocationGaode) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvHint = tvHint;
    this.tvLocation = tvLocation;
    this.tvLocationBaidu = tvLocationBaidu;
    this.tvLocationGaode = tvLocationGaode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNavigationBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in field order, and the first null stops the search. Later ids are then
    // not checked, and only that first missing one appears in the message.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The hint and location views use the snake_case ids tv_hint and tv_location while the
      // fields are camelCase. Renaming either id in the layout must be matched here.
      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationBaidu;
      TextView tvLocationBaidu = rootView.findViewById(id);
      if (tvLocationBaidu == null) {
        break missingId;
      }

      id = R.id.tvLocationGaode;
      TextView tvLocationGaode = rootView.findViewById(id);
      if (tvLocationGaode == null) {
        break missingId;
      }

      return new DialogNavigationBinding((LinearLayout) rootView, tvCancel, tvHint, tvLocation,
          tvLocationBaidu, tvLocationGaode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
