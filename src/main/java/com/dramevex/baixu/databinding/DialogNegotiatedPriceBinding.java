/*
 * Wraps the dialog_negotiated_price layout over a RelativeLayout root, exposing a prompt TextView
 * and two action TextViews named cancel and certification. inflate and bind are the only ways to
 * get an instance, and both end in bind, which checks all three ids before calling the private
 * constructor.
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

public final class DialogNegotiatedPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPromptContent;

  @NonNull
  public final TextView tvTaskDetailCancel;

  @NonNull
  public final TextView tvTaskDetailCertification;

  private DialogNegotiatedPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPromptContent, @NonNull TextView tvTaskDetailCancel,
      @NonNull TextView tvTaskDetailCertification) {
    this.rootView = rootView;
    this.tvPromptContent = tvPromptContent;
    this.tvTaskDetailCancel = tvTaskDetailCancel;
    this.tvTaskDetailCertification = tvTaskDetailCertification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNegotiatedPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching, so the root gets no layout
    // params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNegotiatedPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_negotiated_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNegotiatedPriceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for lookup failures: a break skips the return and
    // falls through to building the error from the current id.
    missingId: {
      id = R.id.tvPromptContent;
      TextView tvPromptContent = rootView.findViewById(id);
      if (tvPromptContent == null) {
        break missingId;
      }

      id = R.id.tvTaskDetailCancel;
      TextView tvTaskDetailCancel = rootView.findViewById(id);
      if (tvTaskDetailCancel == null) {
        break missingId;
      }

      id = R.id.tvTaskDetailCertification;
      TextView tvTaskDetailCertification = rootView.findViewById(id);
      if (tvTaskDetailCertification == null) {
        break missingId;
      }

      return new DialogNegotiatedPriceBinding((RelativeLayout) rootView, tvPromptContent,
          tvTaskDetailCancel, tvTaskDetailCertification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a resource exception, and it carries the resource
    // name, such as <package>:id/tvPromptContent when that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
