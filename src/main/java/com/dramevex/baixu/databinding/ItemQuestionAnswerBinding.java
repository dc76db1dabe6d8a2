/*
 * Binds the item_question_answer layout, a LinearLayout root with one RoundTextView, into a
 * ViewBinding. inflate builds the view tree, optionally adds it to the given parent, and passes it
 * to bind. bind resolves the RoundTextView by id and constructs the binding, or throws when the
 * view is absent.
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

public final class ItemQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView rtvQuestionAnswerContent;

  private ItemQuestionAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView rtvQuestionAnswerContent) {
    this.rootView = rootView;
    this.rtvQuestionAnswerContent = rtvQuestionAnswerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching happens below so that bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rtvQuestionAnswerContent;
      RoundTextView rtvQuestionAnswerContent = rootView.findViewById(id);
      if (rtvQuestionAnswerContent == null) {
        break missingId;
      }

      return new ItemQuestionAnswerBinding((LinearLayout) rootView, rtvQuestionAnswerContent);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
