/*
 * Binds the dialog_input_number_dial layout to four typed fields under a RelativeLayout root: a
 * phone EditText, a cancel ImageView, a RoundLinearLayout and a call TextView. The no-parent
 * inflate delegates to the three-argument one, which inflates and then calls bind. bind can also
 * be used on its own, on a view already inflated elsewhere.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.dramevex.baixu.R;

public final class DialogInputNumberDialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtLocalPhone;

  @NonNull
  public final ImageView ivPopupCancel;

  @NonNull
  public final RoundLinearLayout rllPopupDial;

  @NonNull
  public final TextView tvCallPhone;

  private DialogInputNumberDialBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtLocalPhone, @NonNull ImageView ivPopupCancel,
      @NonNull RoundLinearLayout rllPopupDial, @NonNull TextView tvCallPhone) {
    this.rootView = rootView;
    this.edtLocalPhone = edtLocalPhone;
    this.ivPopupCancel = ivPopupCancel;
    this.rllPopupDial = rllPopupDial;
    this.tvCallPhone = tvCallPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputNumberDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputNumberDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned here even when it is also added to parent, because bind needs
    // the layout's own root, not the container.
    View root = inflater.inflate(R.layout.dialog_input_number_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputNumberDialBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in this order, edtLocalPhone first, so if two are missing the exception
    // reports the earlier one.
    missingId: {
      id = R.id.edtLocalPhone;
      EditText edtLocalPhone = rootView.findViewById(id);
      if (edtLocalPhone == null) {
        break missingId;
      }

      id = R.id.ivPopupCancel;
      ImageView ivPopupCancel = rootView.findViewById(id);
      if (ivPopupCancel == null) {
        break missingId;
      }

      id = R.id.rllPopupDial;
      RoundLinearLayout rllPopupDial = rootView.findViewById(id);
      if (rllPopupDial == null) {
        break missingId;
      }

      id = R.id.tvCallPhone;
      TextView tvCallPhone = rootView.findViewById(id);
      if (tvCallPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, for example when
      // bind is called on a view from another layout that happens to contain all four ids.
      return new DialogInputNumberDialBinding((RelativeLayout) rootView, edtLocalPhone, ivPopupCancel,
          rllPopupDial, tvCallPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
