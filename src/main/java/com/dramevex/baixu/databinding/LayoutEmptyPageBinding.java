package com.dramevex.baixu.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the plain empty-page block (layout_empty_page). It has no layout file of its
 * own: the layouts that use it (fragment_two) carry its views inline, with its root tagged
 * binding_2, and their binding wraps that root through bind(View). It holds no views with ids.
 */
public final class LayoutEmptyPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutEmptyPageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyPageBinding bind(@NonNull View rootView) {
    return new LayoutEmptyPageBinding((LinearLayout) rootView);
  }
}
