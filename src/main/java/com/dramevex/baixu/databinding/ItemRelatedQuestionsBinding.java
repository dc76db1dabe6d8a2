/*
 * Holds references to the twelve required child views of the item_related_questions layout, whose
 * root is a LinearLayout. Among them are an avatar image, a nested RecyclerView, a RoundTextView
 * and several TextViews. The inflate overloads create the tree and delegate to bind, which looks
 * up the children in field order, and otherwise casts the root and builds the instance. Nothing
 * here sets text, images, listeners or an adapter; callers do that through the public fields.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.dramevex.baixu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRelatedQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civRelQueUserAvatar;

  @NonNull
  public final RelativeLayout rlMoreOperations;

  @NonNull
  public final RoundLinearLayout rllDeleteReply;

  /**
   * bind only finds this nested RecyclerView; nothing here gives it an adapter.
   */
  @NonNull
  public final RecyclerView rlvQuestionAnswer;

  @NonNull
  public final RoundTextView rtvRelQueAdoption;

  @NonNull
  public final TextView tvAnswerQuestion;

  @NonNull
  public final TextView tvDeleteQuestion;

  @NonNull
  public final TextView tvQuestionTime;

  @NonNull
  public final TextView tvRelQueAdoptionStatus;

  @NonNull
  public final TextView tvRelQueQuestion;

  @NonNull
  public final TextView tvRelQueUserName;

  @NonNull
  public final TextView tvVerticalLine;

  /**
   * Only bind calls this, passing views it has already checked for null, so each public field is
   * non-null for the life of the binding.
   */
  private ItemRelatedQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civRelQueUserAvatar, @NonNull RelativeLayout rlMoreOperations,
      @NonNull RoundLinearLayout rllDeleteReply, @NonNull RecyclerView rlvQuestionAnswer,
      @NonNull RoundTextView rtvRelQueAdoption, @NonNull TextView tvAnswerQuestion,
      @NonNull TextView tvDeleteQuestion, @NonNull TextView tvQuestionTime,
      @NonNull TextView tvRelQueAdoptionStatus, @NonNull TextView tvRelQueQuestion,
      @NonNull TextView tvRelQueUserName, @NonNull TextView tvVerticalLine) {
    this.rootView = rootView;
    this.civRelQueUserAvatar = civRelQueUserAvatar;
    this.rlMoreOperations = rlMoreOperations;
    this.rllDeleteReply = rllDeleteReply;
    this.rlvQuestionAnswer = rlvQuestionAnswer;
    this.rtvRelQueAdoption = rtvRelQueAdoption;
    this.tvAnswerQuestion = tvAnswerQuestion;
    this.tvDeleteQuestion = tvDeleteQuestion;
    this.tvQuestionTime = tvQuestionTime;
    this.tvRelQueAdoptionStatus = tvRelQueAdoptionStatus;
    this.tvRelQueQuestion = tvRelQueQuestion;
    this.tvRelQueUserName = tvRelQueUserName;
    this.tvVerticalLine = tvVerticalLine;
  }

  /**
   * The return type is narrowed to LinearLayout so callers can use LinearLayout methods on the row
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater has no container to build the root's LayoutParams from, so its
   * layout_width and layout_height from the XML are lost. A later addView gives it the parent's
   * default LayoutParams instead.
   */
  @NonNull
  public static ItemRelatedQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the item root itself; attaching, when
    // asked, is done separately below.
    View root = inflater.inflate(R.layout.item_related_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedQuestionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each id is assigned before its lookup so the code after the block can tell which view caused
    // the break. civRelQueUserAvatar is checked first and tvVerticalLine last.
    missingId: {
      id = R.id.civRelQueUserAvatar;
      CircleImageView civRelQueUserAvatar = rootView.findViewById(id);
      if (civRelQueUserAvatar == null) {
        break missingId;
      }

      id = R.id.rlMoreOperations;
      RelativeLayout rlMoreOperations = rootView.findViewById(id);
      if (rlMoreOperations == null) {
        break missingId;
      }

      id = R.id.rllDeleteReply;
      RoundLinearLayout rllDeleteReply = rootView.findViewById(id);
      if (rllDeleteReply == null) {
        break missingId;
      }

      id = R.id.rlvQuestionAnswer;
      RecyclerView rlvQuestionAnswer = rootView.findViewById(id);
      if (rlvQuestionAnswer == null) {
        break missingId;
      }

      id = R.id.rtvRelQueAdoption;
      RoundTextView rtvRelQueAdoption = rootView.findViewById(id);
      if (rtvRelQueAdoption == null) {
        break missingId;
      }

      id = R.id.tvAnswerQuestion;
      TextView tvAnswerQuestion = rootView.findViewById(id);
      if (tvAnswerQuestion == null) {
        break missingId;
      }

      id = R.id.tvDeleteQuestion;
      TextView tvDeleteQuestion = rootView.findViewById(id);
      if (tvDeleteQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestionTime;
      TextView tvQuestionTime = rootView.findViewById(id);
      if (tvQuestionTime == null) {
        break missingId;
      }

      id = R.id.tvRelQueAdoptionStatus;
      TextView tvRelQueAdoptionStatus = rootView.findViewById(id);
      if (tvRelQueAdoptionStatus == null) {
        break missingId;
      }

      id = R.id.tvRelQueQuestion;
      TextView tvRelQueQuestion = rootView.findViewById(id);
      if (tvRelQueQuestion == null) {
        break missingId;
      }

      id = R.id.tvRelQueUserName;
      TextView tvRelQueUserName = rootView.findViewById(id);
      if (tvRelQueUserName == null) {
        break missingId;
      }

      id = R.id.tvVerticalLine;
      TextView tvVerticalLine = rootView.findViewById(id);
      if (tvVerticalLine == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new ItemRelatedQuestionsBinding((LinearLayout) rootView, civRelQueUserAvatar,
          rlMoreOperations, rllDeleteReply, rlvQuestionAnswer, rtvRelQueAdoption, tvAnswerQuestion,
          tvDeleteQuestion, tvQuestionTime, tvRelQueAdoptionStatus, tvRelQueQuestion,
          tvRelQueUserName, tvVerticalLine);
    }
    // The int id is turned into its resource name, of the form package:id/civRelQueUserAvatar, so
    // the message names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
