/*
 * Exposes the dialog_life_details_share layout's three LinearLayout rows (layoutCopy, layoutWechat
 * and layoutWechatCircle) and its RoundTextView cancel button as final fields over a
 * RelativeLayout root. Instances are only created through bind, either directly or via inflate, so
 * every field is non-null once an instance exists.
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

import com.flyco.roundview.RoundTextView;
import com.dramevex.baixu.R;

public final class DialogLifeDetailsShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutCopy;

  @NonNull
  public final LinearLayout layoutWechat;

  @NonNull
  public final LinearLayout layoutWechatCircle;

  @NonNull
  public final RoundTextView rtvCancel;

  private DialogLifeDetailsShareBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutCopy, @NonNull LinearLayout layoutWechat,
      @NonNull LinearLayout layoutWechatCircle, @NonNull RoundTextView rtvCancel) {
    this.rootView = rootView;
    this.layoutCopy = layoutCopy;
    this.layoutWechat = layoutWechat;
    this.layoutWechatCircle = layoutWechatCircle;
    this.rtvCancel = rtvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLifeDetailsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLifeDetailsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the view is added afterwards,
    // which leaves root pointing at the new layout rather than at parent.
    View root = inflater.inflate(R.layout.dialog_life_details_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLifeDetailsShareBinding bind(@NonNull View rootView) {
    int id;
    // Each findViewById searches rootView and all its descendants and returns null if nothing
    // carries the id. Any null breaks out to the error path below instead of building a
    // half-filled binding.
    missingId: {
      id = R.id.layoutCopy;
      LinearLayout layoutCopy = rootView.findViewById(id);
      if (layoutCopy == null) {
        break missingId;
      }

      id = R.id.layoutWechat;
      LinearLayout layoutWechat = rootView.findViewById(id);
      if (layoutWechat == null) {
        break missingId;
      }

      id = R.id.layoutWechatCircle;
      LinearLayout layoutWechatCircle = rootView.findViewById(id);
      if (layoutWechatCircle == null) {
        break missingId;
      }

      id = R.id.rtvCancel;
      RoundTextView rtvCancel = rootView.findViewById(id);
      if (rtvCancel == null) {
        break missingId;
      }

      return new DialogLifeDetailsShareBinding((RelativeLayout) rootView, layoutCopy, layoutWechat,
          layoutWechatCircle, rtvCancel);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view in readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
