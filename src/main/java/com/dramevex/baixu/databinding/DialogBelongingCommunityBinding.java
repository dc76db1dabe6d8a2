/*
 * Wraps dialog_belonging_community: a LinearLayout root holding the RelativeLayout rlClosedPopup
 * and two RecyclerViews, rlvAddressList and rlvAddressTitle. inflate builds the tree without
 * attaching it, adds it to the parent if asked, and hands it to bind. bind resolves the three IDs
 * in order and constructs the holder only when all three are present.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dramevex.baixu.R;

public final class DialogBelongingCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlClosedPopup;

  @NonNull
  public final RecyclerView rlvAddressList;

  @NonNull
  public final RecyclerView rlvAddressTitle;

  private DialogBelongingCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlClosedPopup, @NonNull RecyclerView rlvAddressList,
      @NonNull RecyclerView rlvAddressTitle) {
    this.rootView = rootView;
    this.rlClosedPopup = rlClosedPopup;
    this.rlvAddressList = rlvAddressList;
    this.rlvAddressTitle = rlvAddressTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBelongingCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBelongingCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and relies on the addView below, so the root passed to bind is
    // the layout's LinearLayout; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_belonging_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBelongingCommunityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id records the ID about to be searched, so after a break it names the first view not
      // found; if both RecyclerViews are missing, the message names rlvAddressList.
      id = R.id.rlClosedPopup;
      RelativeLayout rlClosedPopup = rootView.findViewById(id);
      if (rlClosedPopup == null) {
        break missingId;
      }

      id = R.id.rlvAddressList;
      RecyclerView rlvAddressList = rootView.findViewById(id);
      if (rlvAddressList == null) {
        break missingId;
      }

      // findViewById searches all descendants, so this RecyclerView need not be a direct child of
      // the root.
      id = R.id.rlvAddressTitle;
      RecyclerView rlvAddressTitle = rootView.findViewById(id);
      if (rlvAddressTitle == null) {
        break missingId;
      }

      // The given view must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DialogBelongingCommunityBinding((LinearLayout) rootView, rlClosedPopup,
          rlvAddressList, rlvAddressTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is a fixed prefix followed by the resource name of the failed ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
