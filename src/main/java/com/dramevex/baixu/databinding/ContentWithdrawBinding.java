/*
 * Wraps content_withdraw, whose ConstraintLayout root exposes no child views, so the holder
 * carries only the root.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dramevex.baixu.R;

public final class ContentWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentWithdrawBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when attachToParent is true; parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.content_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWithdrawBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, this explicit check is the only place a null view is rejected,
    // and the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    return new ContentWithdrawBinding((ConstraintLayout) rootView);
  }
}
