/*
 * Holds the single RecyclerView of the task category layout and the static factories that inflate
 * or bind that layout. The overloads without a component supply DataBindingUtil's default
 * component and forward to deprecated overloads. Those pass R.layout.activity_task_category to
 * ViewDataBinding's helpers and cast the result to this type. The view field is final and is set
 * once through the constructor.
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

public abstract class ActivityTaskCategoryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvTaskCategory;

  /**
   * The one view argument goes straight into the public field. The count goes to the parent, which
   * sizes its observed-field table from it.
   */
  protected ActivityTaskCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rlvTaskCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvTaskCategory = rlvTaskCategory;
  }

  @NonNull
  public static ActivityTaskCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<ActivityTaskCategoryBinding>inflateInternal(inflater, R.layout.activity_task_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view carries no parent layout parameters and is not attached.
    return ViewDataBinding.<ActivityTaskCategoryBinding>inflateInternal(inflater, R.layout.activity_task_category, null, false, component);
  }

  public static ActivityTaskCategoryBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which concrete binding to construct. The cast narrows the general
    // ViewDataBinding result.
    return (ActivityTaskCategoryBinding)bind(component, view, R.layout.activity_task_category);
  }
}
