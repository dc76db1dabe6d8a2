/*
 * View binding for the question dialog: it finds the question input and the send text view in
 * dialog_put_question by id and holds them with the LinearLayout root. inflate builds the view
 * tree and hands it to bind, which checks each required view and throws if one is absent.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramevex.baixu.R;

public final class DialogPutQuestionBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.EditText tvInPutQuestion;

  @NonNull
  public final android.widget.TextView tvSendQuestion;

  private DialogPutQuestionBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText tvInPutQuestion, @NonNull android.widget.TextView tvSendQuestion) {
    this.rootView = rootView;
    this.tvInPutQuestion = tvInPutQuestion;
    this.tvSendQuestion = tvSendQuestion;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPutQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPutQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root still gets the parent's layout
    // params; adding it to the parent is a separate step.
    View root = inflater.inflate(R.layout.dialog_put_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPutQuestionBinding bind(@NonNull View rootView) {
    // The views are checked in order, so if both are missing the error names tvInPutQuestion.
    android.widget.EditText tvInPutQuestion = rootView.findViewById(R.id.tvInPutQuestion);
    if (tvInPutQuestion == null) {
      return missing(rootView, R.id.tvInPutQuestion);
    }
    android.widget.TextView tvSendQuestion = rootView.findViewById(R.id.tvSendQuestion);
    if (tvSendQuestion == null) {
      return missing(rootView, R.id.tvSendQuestion);
    }
    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new DialogPutQuestionBinding((android.widget.LinearLayout) rootView, tvInPutQuestion, tvSendQuestion);
  }

  private static DialogPutQuestionBinding missing(View rootView, int id) {
    // Resolves the id's full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
