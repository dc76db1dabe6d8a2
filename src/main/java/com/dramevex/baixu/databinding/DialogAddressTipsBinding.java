/*
 * Wraps dialog_address_tips, a RelativeLayout root with two TextViews: tvAddressTipsContent and
 * tvAddressTipsDetermine. Callers inflate the layout or bind an existing view. bind looks up both
 * views by ID in that order and returns the holder only when both exist; otherwise it throws a
 * NullPointerException that names the missing view.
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

public final class DialogAddressTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAddressTipsContent;

  @NonNull
  public final TextView tvAddressTipsDetermine;

  private DialogAddressTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAddressTipsContent, @NonNull TextView tvAddressTipsDetermine) {
    this.rootView = rootView;
    this.tvAddressTipsContent = tvAddressTipsContent;
    this.tvAddressTipsDetermine = tvAddressTipsDetermine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and calls addView itself, so the value handed to bind is always
    // the layout root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_address_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so on a break it holds the ID that was not found.
      id = R.id.tvAddressTipsContent;
      TextView tvAddressTipsContent = rootView.findViewById(id);
      if (tvAddressTipsContent == null) {
        break missingId;
      }

      // Checked only after the content view was found, so a message naming this ID means only this
      // view was missing.
      id = R.id.tvAddressTipsDetermine;
      TextView tvAddressTipsDetermine = rootView.findViewById(id);
      if (tvAddressTipsDetermine == null) {
        break missingId;
      }

      // The passed view must be a RelativeLayout or the cast throws ClassCastException.
      return new DialogAddressTipsBinding((RelativeLayout) rootView, tvAddressTipsContent,
          tvAddressTipsDetermine);
    }
    // getResourceName converts the numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
