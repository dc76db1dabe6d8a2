/*
 * Binds the item_reminder_message layout: a RelativeLayout root with one ImageView and one
 * RoundTextView, both required. inflate builds the tree and calls bind, which finds the two
 * children by id. bind throws NullPointerException naming a child it cannot find, and otherwise
 * wraps both children with the root.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.dramevex.baixu.R;

public final class ItemReminderMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both view fields are final and point at the same objects inside the inflated tree, so text or
   * listeners set on them apply to the visible row.
   */
  @NonNull
  public final ImageView ivReminderMessageNoticeDelete;

  @NonNull
  public final RoundTextView rtvReminderMessageName;

  private ItemReminderMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivReminderMessageNoticeDelete,
      @NonNull RoundTextView rtvReminderMessageName) {
    this.rootView = rootView;
    this.ivReminderMessageNoticeDelete = ivReminderMessageNoticeDelete;
    this.rtvReminderMessageName = rtvReminderMessageName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReminderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReminderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; the parent, when given, is used
    // for its LayoutParams.
    View root = inflater.inflate(R.layout.item_reminder_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReminderMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The ImageView is checked first, so if both views are missing the error names
    // ivReminderMessageNoticeDelete.
    missingId: {
      id = R.id.ivReminderMessageNoticeDelete;
      ImageView ivReminderMessageNoticeDelete = rootView.findViewById(id);
      if (ivReminderMessageNoticeDelete == null) {
        break missingId;
      }

      id = R.id.rtvReminderMessageName;
      RoundTextView rtvReminderMessageName = rootView.findViewById(id);
      if (rtvReminderMessageName == null) {
        break missingId;
      }

      return new ItemReminderMessageBinding((RelativeLayout) rootView, ivReminderMessageNoticeDelete,
          rtvReminderMessageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
