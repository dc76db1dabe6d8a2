package com.dramevex.baixu.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the plain default-background block (dialog_default_background). It has no
 * layout file of its own: the layouts that use it (activity_task_details,
 * activity_product_task_details) carry its views inline, with its root tagged binding_2, and their
 * binding wraps that root through bind(View). It holds no views with ids.
 */
public final class DialogDefaultBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogDefaultBackgroundBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefaultBackgroundBinding bind(@NonNull View rootView) {
    return new DialogDefaultBackgroundBinding((LinearLayout) rootView);
  }
}
