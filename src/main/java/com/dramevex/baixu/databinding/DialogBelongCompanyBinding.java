/*
 * Wraps dialog_belong_company, whose LinearLayout root is exposed twice: through getRoot() and as
 * the llPicAllLayout field. The other two views are found by ID in bind after inflation.
 * rlDismissDialog is a RelativeLayout and rlvBelongCompany is a MaxHeightRecyclerView. bind throws
 * a NullPointerException naming the first of these two IDs that is absent.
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
import com.dramevex.baixu.view.MaxHeightRecyclerView;

public final class DialogBelongCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPicAllLayout;

  @NonNull
  public final RelativeLayout rlDismissDialog;

  @NonNull
  public final MaxHeightRecyclerView rlvBelongCompany;

  private DialogBelongCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPicAllLayout, @NonNull RelativeLayout rlDismissDialog,
      @NonNull MaxHeightRecyclerView rlvBelongCompany) {
    this.rootView = rootView;
    this.llPicAllLayout = llPicAllLayout;
    this.rlDismissDialog = rlDismissDialog;
    this.rlvBelongCompany = rlvBelongCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBelongCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBelongCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent afterwards when asked, so bind receives the
    // LinearLayout root itself.
    View root = inflater.inflate(R.layout.dialog_belong_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBelongCompanyBinding bind(@NonNull View rootView) {
    int id;
    // No lookup is needed for the root, so id is first assigned at rlDismissDialog, and only the
    // two later lookups can reach the error path.
    missingId: {
      // the root layout itself is llPicAllLayout
      LinearLayout llPicAllLayout = (LinearLayout) rootView;

      id = R.id.rlDismissDialog;
      RelativeLayout rlDismissDialog = rootView.findViewById(id);
      if (rlDismissDialog == null) {
        break missingId;
      }

      id = R.id.rlvBelongCompany;
      // Declared as MaxHeightRecyclerView, so the view under this ID must be that class or a
      // subclass, or the assignment throws ClassCastException.
      MaxHeightRecyclerView rlvBelongCompany = rootView.findViewById(id);
      if (rlvBelongCompany == null) {
        break missingId;
      }

      // rootView is passed both as the root and as llPicAllLayout, so the two refer to the same
      // object.
      return new DialogBelongCompanyBinding((LinearLayout) rootView, llPicAllLayout,
          rlDismissDialog, rlvBelongCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
