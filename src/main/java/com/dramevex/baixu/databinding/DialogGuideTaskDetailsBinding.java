/*
 * Wraps the dialog_guide_task_details layout, whose root must be a RelativeLayout, and exposes its
 * two LinearLayouts as fields. inflate builds the view tree and hands it to bind, which finds each
 * child by id and fails at once if one is absent.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramevex.baixu.R;

public final class DialogGuideTaskDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llGuideTaskOne;

  @NonNull
  public final LinearLayout llGuideTaskTwo;

  private DialogGuideTaskDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llGuideTaskOne, @NonNull LinearLayout llGuideTaskTwo) {
    this.rootView = rootView;
    this.llGuideTaskOne = llGuideTaskOne;
    this.llGuideTaskTwo = llGuideTaskTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that root is the inflated view, not the parent, while
    // parent still supplies layout params. Passing attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_guide_task_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideTaskDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out of this block lets the code after it
    // name the first child that findViewById could not find in rootView's subtree.
    missingId: {
      id = R.id.llGuideTaskOne;
      LinearLayout llGuideTaskOne = rootView.findViewById(id);
      if (llGuideTaskOne == null) {
        break missingId;
      }

      id = R.id.llGuideTaskTwo;
      LinearLayout llGuideTaskTwo = rootView.findViewById(id);
      if (llGuideTaskTwo == null) {
        break missingId;
      }

      return new DialogGuideTaskDetailsBinding((RelativeLayout) rootView, llGuideTaskOne,
          llGuideTaskTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
