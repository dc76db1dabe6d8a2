/*
 * Wraps dialog_calendar_time_slot: a LinearLayout root with two RecyclerViews (ChoiceTimeSlot and
 * rlvCalendar), the RelativeLayout rlClosedPriceUnit and the Button tvTimeSlotDetermine. Both
 * inflate overloads create the tree and call bind. bind resolves the four IDs in a fixed order and
 * builds the holder only when every one is found. Otherwise it throws a NullPointerException
 * naming the first ID that is absent.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dramevex.baixu.R;

public final class DialogCalendarTimeSlotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the exact spelling of its resource ID, R.id.ChoiceTimeSlot, including the
   * capital first letter.
   */
  @NonNull
  public final RecyclerView ChoiceTimeSlot;

  @NonNull
  public final RelativeLayout rlClosedPriceUnit;

  @NonNull
  public final RecyclerView rlvCalendar;

  /**
   * Typed as Button, so the view under R.id.tvTimeSlotDetermine must be a Button or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button tvTimeSlotDetermine;

  private DialogCalendarTimeSlotBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ChoiceTimeSlot, @NonNull RelativeLayout rlClosedPriceUnit,
      @NonNull RecyclerView rlvCalendar, @NonNull Button tvTimeSlotDetermine) {
    this.rootView = rootView;
    this.ChoiceTimeSlot = ChoiceTimeSlot;
    this.rlClosedPriceUnit = rlClosedPriceUnit;
    this.rlvCalendar = rlvCalendar;
    this.tvTimeSlotDetermine = tvTimeSlotDetermine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, and the addView below does the attaching, so bind always gets the layout
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_calendar_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarTimeSlotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its ID first, so if ChoiceTimeSlot is present but rlClosedPriceUnit is
      // not, the error names rlClosedPriceUnit and the later IDs are never checked.
      id = R.id.ChoiceTimeSlot;
      RecyclerView ChoiceTimeSlot = rootView.findViewById(id);
      if (ChoiceTimeSlot == null) {
        break missingId;
      }

      id = R.id.rlClosedPriceUnit;
      RelativeLayout rlClosedPriceUnit = rootView.findViewById(id);
      if (rlClosedPriceUnit == null) {
        break missingId;
      }

      id = R.id.rlvCalendar;
      RecyclerView rlvCalendar = rootView.findViewById(id);
      if (rlvCalendar == null) {
        break missingId;
      }

      id = R.id.tvTimeSlotDetermine;
      Button tvTimeSlotDetermine = rootView.findViewById(id);
      if (tvTimeSlotDetermine == null) {
        break missingId;
      }

      // The passed view must be a LinearLayout or the cast throws ClassCastException.
      return new DialogCalendarTimeSlotBinding((LinearLayout) rootView, ChoiceTimeSlot,
          rlClosedPriceUnit, rlvCalendar, tvTimeSlotDetermine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName supplies the readable name of the failed ID, which is appended to the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
