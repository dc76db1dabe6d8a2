/*
 * Holds typed references to the seven views of the activity_evaluate_order layout and static entry
 * points that either inflate that layout or wrap a tree of it that already exists. Every entry
 * point ends in a ViewDataBinding helper given R.layout.activity_evaluate_order. That helper
 * returns the concrete binding the data binding library maps to the layout id, exposed here under
 * this abstract type. The public final fields are set once by the subclass constructor, so callers
 * read views from them instead of searching the tree.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevex.baixu.R;

public abstract class ActivityEvaluateOrderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSubmitEvaluate;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView civEvaluateUserAvatar;

  @NonNull
  public final android.widget.EditText edtEvaluateContent;

  @NonNull
  public final android.widget.RatingBar rbEvaluateScore;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvEvaluateLabel;

  @NonNull
  public final android.widget.TextView tvEvaluateTaskTitle;

  @NonNull
  public final android.widget.TextView tvInputLengthShow;

  /**
   * The view arguments must already be the matching views found in the inflated tree, because this
   * constructor only stores them. The count is passed straight to ViewDataBinding for its
   * observed-field tracking.
   */
  protected ActivityEvaluateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSubmitEvaluate,
      de.hdodenhof.circleimageview.CircleImageView civEvaluateUserAvatar,
      android.widget.EditText edtEvaluateContent,
      android.widget.RatingBar rbEvaluateScore,
      androidx.recyclerview.widget.RecyclerView rlvEvaluateLabel,
      android.widget.TextView tvEvaluateTaskTitle,
      android.widget.TextView tvInputLengthShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitEvaluate = btnSubmitEvaluate;
    this.civEvaluateUserAvatar = civEvaluateUserAvatar;
    this.edtEvaluateContent = edtEvaluateContent;
    this.rbEvaluateScore = rbEvaluateScore;
    this.rlvEvaluateLabel = rlvEvaluateLabel;
    this.tvEvaluateTaskTitle = tvEvaluateTaskTitle;
    this.tvInputLengthShow = tvInputLengthShow;
  }

  @NonNull
  public static ActivityEvaluateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and stays null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvaluateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // params for the new root view.
    return ViewDataBinding.<ActivityEvaluateOrderBinding>inflateInternal(inflater, R.layout.activity_evaluate_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEvaluateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvaluateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view gets no layout params from a parent and is
    // attached nowhere. The caller adds binding.getRoot() itself, for example through
    // setContentView.
    return ViewDataBinding.<ActivityEvaluateOrderBinding>inflateInternal(inflater, R.layout.activity_evaluate_order, null, false, component);
  }

  public static ActivityEvaluateOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEvaluateOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast is needed. The layout id tells the
    // library which binding class to build, so view is expected to be the root of an
    // activity_evaluate_order tree.
    return (ActivityEvaluateOrderBinding)bind(component, view, R.layout.activity_evaluate_order);
  }
}
