/*
 * Holds direct references to the views of the item_recruitment_list layout, which has a
 * RoundLinearLayout root and seven required children, so callers can fill a recruitment row
 * without repeated lookups. Both inflate methods build the tree and pass it to bind, which also
 * serves callers that already have the tree. bind finds each child by id, casts the root and calls
 * the private constructor. A missing child stops bind with a NullPointerException that names its
 * id.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.dramevex.baixu.R;

public final class ItemRecruitmentListBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundTextView rtvEducationRequire;

  @NonNull
  public final TextView tvCreatedTime;

  @NonNull
  public final TextView tvRecruitmentBidCount;

  @NonNull
  public final TextView tvRecruitmentDistance;

  @NonNull
  public final TextView tvRecruitmentMoneyInterval;

  @NonNull
  public final TextView tvRecruitmentName;

  @NonNull
  public final TextView tvRecruitmentRemark;

  /**
   * Private, so every instance comes from bind after all seven lookups have returned non-null
   * views.
   */
  private ItemRecruitmentListBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundTextView rtvEducationRequire, @NonNull TextView tvCreatedTime,
      @NonNull TextView tvRecruitmentBidCount, @NonNull TextView tvRecruitmentDistance,
      @NonNull TextView tvRecruitmentMoneyInterval, @NonNull TextView tvRecruitmentName,
      @NonNull TextView tvRecruitmentRemark) {
    this.rootView = rootView;
    this.rtvEducationRequire = rtvEducationRequire;
    this.tvCreatedTime = tvCreatedTime;
    this.tvRecruitmentBidCount = tvRecruitmentBidCount;
    this.tvRecruitmentDistance = tvRecruitmentDistance;
    this.tvRecruitmentMoneyInterval = tvRecruitmentMoneyInterval;
    this.tvRecruitmentName = tvRecruitmentName;
    this.tvRecruitmentRemark = tvRecruitmentRemark;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecruitmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecruitmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build LayoutParams for the root. Attaching is
    // left to the next step, so the returned view is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_recruitment_list, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecruitmentListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found. For example, if tvCreatedTime and tvRecruitmentRemark are both absent, only
      // tvCreatedTime is named.
      id = R.id.rtvEducationRequire;
      RoundTextView rtvEducationRequire = rootView.findViewById(id);
      if (rtvEducationRequire == null) {
        break missingId;
      }

      id = R.id.tvCreatedTime;
      TextView tvCreatedTime = rootView.findViewById(id);
      if (tvCreatedTime == null) {
        break missingId;
      }

      id = R.id.tvRecruitmentBidCount;
      TextView tvRecruitmentBidCount = rootView.findViewById(id);
      if (tvRecruitmentBidCount == null) {
        break missingId;
      }

      id = R.id.tvRecruitmentDistance;
      TextView tvRecruitmentDistance = rootView.findViewById(id);
      if (tvRecruitmentDistance == null) {
        break missingId;
      }

      id = R.id.tvRecruitmentMoneyInterval;
      TextView tvRecruitmentMoneyInterval = rootView.findViewById(id);
      if (tvRecruitmentMoneyInterval == null) {
        break missingId;
      }

      id = R.id.tvRecruitmentName;
      TextView tvRecruitmentName = rootView.findViewById(id);
      if (tvRecruitmentName == null) {
        break missingId;
      }

      id = R.id.tvRecruitmentRemark;
      TextView tvRecruitmentRemark = rootView.findViewById(id);
      if (tvRecruitmentRemark == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind gets a root that is not a RoundLinearLayout.
      return new ItemRecruitmentListBinding((RoundLinearLayout) rootView, rtvEducationRequire,
          tvCreatedTime, tvRecruitmentBidCount, tvRecruitmentDistance, tvRecruitmentMoneyInterval,
          tvRecruitmentName, tvRecruitmentRemark);
    }
    // getResourceName gives a name of the form package:id/tvCreatedTime, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
