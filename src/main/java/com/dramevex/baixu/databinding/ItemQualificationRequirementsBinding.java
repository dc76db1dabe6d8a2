/*
 * Binds the item_qualification_requirements layout, a LinearLayout root holding one RoundTextView
 * from the flyco roundview library, into a ViewBinding. Both inflate overloads end in bind, which
 * finds the single child and builds the binding. If the child is missing, bind throws a
 * NullPointerException carrying the resource name of its id.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.dramevex.baixu.R;

public final class ItemQualificationRequirementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView rtvCertificateName;

  private ItemQualificationRequirementsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView rtvCertificateName) {
    this.rootView = rootView;
    this.rtvCertificateName = rtvCertificateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualificationRequirementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is built with no parent and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualificationRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qualification_requirements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualificationRequirementsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one view is required, so the break path can only report rtvCertificateName.
      id = R.id.rtvCertificateName;
      RoundTextView rtvCertificateName = rootView.findViewById(id);
      if (rtvCertificateName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ItemQualificationRequirementsBinding((LinearLayout) rootView, rtvCertificateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
