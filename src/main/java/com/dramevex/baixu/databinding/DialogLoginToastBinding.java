/*
 * Holds the dialog_login_toast layout's cancel and confirm TextViews under a RelativeLayout root.
 * It is built either by inflate, which inflates and then binds, or by bind on an existing view.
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

public final class DialogLoginToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLoginCancel;

  @NonNull
  public final TextView tvLoginConfirm;

  private DialogLoginToastBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvLoginCancel, @NonNull TextView tvLoginConfirm) {
    this.rootView = rootView;
    this.tvLoginCancel = tvLoginCancel;
    this.tvLoginConfirm = tvLoginConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout params
    // while still returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.dialog_login_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginToastBinding bind(@NonNull View rootView) {
    int id;
    // There are two lookups, tvLoginCancel then tvLoginConfirm. id is updated before each one, so
    // a failure is reported against the id that just came back null.
    missingId: {
      id = R.id.tvLoginCancel;
      TextView tvLoginCancel = rootView.findViewById(id);
      if (tvLoginCancel == null) {
        break missingId;
      }

      id = R.id.tvLoginConfirm;
      TextView tvLoginConfirm = rootView.findViewById(id);
      if (tvLoginConfirm == null) {
        break missingId;
      }

      // rootView itself becomes the root, cast to RelativeLayout, and a root of another type
      // throws ClassCastException here.
      return new DialogLoginToastBinding((RelativeLayout) rootView, tvLoginCancel, tvLoginConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
