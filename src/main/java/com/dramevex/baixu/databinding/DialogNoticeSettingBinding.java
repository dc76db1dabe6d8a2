/*
 * Binds the dialog_notice_setting layout's close ImageView and open-now TextView under a
 * RelativeLayout root. inflate produces the tree, and bind finds and checks both children.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramevex.baixu.R;

public final class DialogNoticeSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoticeCancel;

  @NonNull
  public final TextView tvOpenNow;

  private DialogNoticeSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNoticeCancel, @NonNull TextView tvOpenNow) {
    this.rootView = rootView;
    this.ivNoticeCancel = ivNoticeCancel;
    this.tvOpenNow = tvOpenNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. When attachToParent is true
    // the view is added to parent afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_notice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeSettingBinding bind(@NonNull View rootView) {
    int id;
    // ivNoticeCancel is looked up before tvOpenNow, so id names ivNoticeCancel if both are
    // missing.
    missingId: {
      id = R.id.ivNoticeCancel;
      ImageView ivNoticeCancel = rootView.findViewById(id);
      if (ivNoticeCancel == null) {
        break missingId;
      }

      id = R.id.tvOpenNow;
      TextView tvOpenNow = rootView.findViewById(id);
      if (tvOpenNow == null) {
        break missingId;
      }

      // This line is reached only when both lookups returned non-null, so the constructor's
      // @NonNull fields are satisfied. The root cast fails for a root that is not a
      // RelativeLayout.
      return new DialogNoticeSettingBinding((RelativeLayout) rootView, ivNoticeCancel, tvOpenNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
