/*
 * Declares the typed handle for the publish-task-result layout: three public view fields, set once
 * in the constructor, plus static factories. Each inflate overload ends in inflateInternal with
 * R.layout.activity_publish_task_result. Each bind overload hands an existing view to
 * ViewDataBinding.bind with that same layout id, and the shorter overloads only add
 * DataBindingUtil's default component. ActivityPublishTaskResultBindingImpl fills the fields from
 * the mapped view tree.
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

public abstract class ActivityPublishTaskResultBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvInsurancevList;

  @NonNull
  public final com.flyco.roundview.RoundTextView rtvReturnHomePage;

  @NonNull
  public final android.widget.TextView tvViewTask;

  /**
   * _localFieldCount is the number of observables the subclass watches. The views must arrive in
   * this parameter order, which the subclass matches by casting the right slots.
   */
  protected ActivityPublishTaskResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rlvInsurancevList,
      com.flyco.roundview.RoundTextView rtvReturnHomePage,
      android.widget.TextView tvViewTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvInsurancevList = rlvInsurancevList;
    this.rtvReturnHomePage = rtvReturnHomePage;
    this.tvViewTask = tvViewTask;
  }

  @NonNull
  public static ActivityPublishTaskResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishTaskResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters and the caller adds getRoot() itself.
    return ViewDataBinding.<ActivityPublishTaskResultBinding>inflateInternal(inflater, R.layout.activity_publish_task_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishTaskResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishTaskResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout attributes on the root that need a container are not applied until
    // the caller attaches the view.
    return ViewDataBinding.<ActivityPublishTaskResultBinding>inflateInternal(inflater, R.layout.activity_publish_task_result, null, false, component);
  }

  public static ActivityPublishTaskResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishTaskResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of an activity_publish_task_result tree.
    return (ActivityPublishTaskResultBinding)bind(component, view, R.layout.activity_publish_task_result);
  }
}
