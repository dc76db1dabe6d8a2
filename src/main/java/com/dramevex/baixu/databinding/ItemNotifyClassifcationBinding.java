/*
 * Wraps one inflated item_notify_classifcation layout, whose root is a LinearLayout, and exposes
 * four child views as typed final fields, one of them a RoundTextView from the FlyCo RoundView
 * library. The inflate overloads build the layout and hand its root to bind, which finds each
 * child by id in declaration order and throws on the first absent one.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.dramevex.baixu.R;

public final class ItemNotifyClassifcationBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to LinearLayout, so the layout root must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNotifyTypeIcon;

  @NonNull
  public final RelativeLayout rlOrderWaitingForService;

  @NonNull
  public final RoundTextView rtvNotifyTypeNumber;

  @NonNull
  public final TextView tvNotifyTypeName;

  private ItemNotifyClassifcationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNotifyTypeIcon, @NonNull RelativeLayout rlOrderWaitingForService,
      @NonNull RoundTextView rtvNotifyTypeNumber, @NonNull TextView tvNotifyTypeName) {
    this.rootView = rootView;
    this.ivNotifyTypeIcon = ivNotifyTypeIcon;
    this.rlOrderWaitingForService = rlOrderWaitingForService;
    this.rtvNotifyTypeNumber = rtvNotifyTypeNumber;
    this.tvNotifyTypeName = tvNotifyTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyClassifcationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyClassifcationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching happens separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_notify_classifcation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyClassifcationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivNotifyTypeIcon;
      ImageView ivNotifyTypeIcon = rootView.findViewById(id);
      if (ivNotifyTypeIcon == null) {
        break missingId;
      }

      id = R.id.rlOrderWaitingForService;
      RelativeLayout rlOrderWaitingForService = rootView.findViewById(id);
      if (rlOrderWaitingForService == null) {
        break missingId;
      }

      // The found view is cast to RoundTextView on assignment, so a view of another class under
      // this id throws ClassCastException instead of breaking out.
      id = R.id.rtvNotifyTypeNumber;
      RoundTextView rtvNotifyTypeNumber = rootView.findViewById(id);
      if (rtvNotifyTypeNumber == null) {
        break missingId;
      }

      id = R.id.tvNotifyTypeName;
      TextView tvNotifyTypeName = rootView.findViewById(id);
      if (tvNotifyTypeName == null) {
        break missingId;
      }

      return new ItemNotifyClassifcationBinding((LinearLayout) rootView, ivNotifyTypeIcon,
          rlOrderWaitingForService, rtvNotifyTypeNumber, tvNotifyTypeName);
    }
    // Example: if rlOrderWaitingForService is missing, ivNotifyTypeIcon was found first, id holds
    // R.id.rlOrderWaitingForService at the break, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
