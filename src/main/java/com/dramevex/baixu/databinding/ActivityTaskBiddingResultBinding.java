/*
 * Holds typed references to the four named views of the bidding result layout and the static entry
 * points that inflate or bind that layout. The overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those hand
 * R.layout.activity_task_bidding_result to ViewDataBinding's helpers and cast the result to this
 * type. The concrete subclass fills the final fields once through the constructor.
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

public abstract class ActivityTaskBiddingResultBinding extends ViewDataBinding {
  @NonNull
  public final com.flyco.roundview.RoundTextView rtvReturnHomePage;

  @NonNull
  public final android.widget.TextView tvResultTips;

  @NonNull
  public final android.widget.TextView tvResultTitle;

  @NonNull
  public final android.widget.TextView tvViewTask;

  /**
   * Arguments map one-to-one onto the same-named fields. Three of them are TextViews, so their
   * order is the only thing keeping them apart.
   */
  protected ActivityTaskBiddingResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.flyco.roundview.RoundTextView rtvReturnHomePage,
      android.widget.TextView tvResultTips,
      android.widget.TextView tvResultTitle,
      android.widget.TextView tvViewTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rtvReturnHomePage = rtvReturnHomePage;
    this.tvResultTips = tvResultTips;
    this.tvResultTitle = tvResultTitle;
    this.tvViewTask = tvViewTask;
  }

  @NonNull
  public static ActivityTaskBiddingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskBiddingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityTaskBiddingResultBinding>inflateInternal(inflater, R.layout.activity_task_bidding_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskBiddingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskBiddingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters and is returned
    // detached.
    return ViewDataBinding.<ActivityTaskBiddingResultBinding>inflateInternal(inflater, R.layout.activity_task_bidding_result, null, false, component);
  }

  public static ActivityTaskBiddingResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskBiddingResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which concrete binding to build for the given view. The cast narrows
    // the returned ViewDataBinding.
    return (ActivityTaskBiddingResultBinding)bind(component, view, R.layout.activity_task_bidding_result);
  }
}
