/*
 * Binds the item_record layout, a LinearLayout root with one ImageView, into a ViewBinding. Both
 * inflate overloads inflate without attaching, add the root to the parent only when asked, and
 * return bind's result. bind finds the ImageView or throws a NullPointerException naming its id.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramevex.baixu.R;

public final class ItemRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRecordImage;

  private ItemRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRecordImage) {
    this.rootView = rootView;
    this.ivRecordImage = ivRecordImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_record, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivRecordImage;
      ImageView ivRecordImage = rootView.findViewById(id);
      if (ivRecordImage == null) {
        break missingId;
      }

      // The lookup runs before this cast, so a missing ImageView is reported even when the root
      // type is also wrong.
      return new ItemRecordBinding((LinearLayout) rootView, ivRecordImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
