/*
 * Gives typed access to four views of the activity_feedback layout and static factories that
 * either inflate that layout or wrap an existing tree of it. Every factory reaches a
 * ViewDataBinding helper with R.layout.activity_feedback. That helper picks the concrete binding
 * class for the layout and returns it under this abstract type. The public final fields are
 * assigned once, so they refer to the same views for the life of the binding.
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

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSubmitFeedback;

  @NonNull
  public final android.widget.EditText edtFeedbackContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvFeedbackType;

  @NonNull
  public final android.widget.TextView tvInputLengthShow;

  /**
   * Expects each argument to be the matching view from the inflated tree, and only stores it.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSubmitFeedback,
      android.widget.EditText edtFeedbackContent,
      androidx.recyclerview.widget.RecyclerView rlvFeedbackType,
      android.widget.TextView tvInputLengthShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.edtFeedbackContent = edtFeedbackContent;
    this.rlvFeedbackType = rlvFeedbackType;
    this.tvInputLengthShow = tvInputLengthShow;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to compute layout params. When it is true, the
    // inflated tree is added to root.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view is attached nowhere and the caller must place
    // binding.getRoot() itself.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding. The view should be the
    // root of an activity_feedback tree.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
