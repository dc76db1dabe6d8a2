/*
 * Gives typed, non-null access to the views of the fragment_two layout and static ways to inflate
 * or bind it. The constructor only stores the view references it is handed and passes the
 * observable-field count on to ViewDataBinding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the fragment_two layout id, using the default
 * binding component when the caller gives none. The concrete subclass decides which layout view
 * goes into each field.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramevex.baixu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChartStyle;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final LinearLayout llClassificationLayout;

  @NonNull
  public final LinearLayout llDiagramList;

  @NonNull
  public final LinearLayout llDistancePriceLayout;

  @NonNull
  public final LinearLayout llEmptyPage;

  @NonNull
  public final LinearLayout llScreeningTitle;

  @NonNull
  public final LinearLayout llStatusBar;

  @NonNull
  public final LinearLayout llTaskTitle;

  @NonNull
  public final RelativeLayout rlChartStyle;

  @NonNull
  public final RelativeLayout rlTaskDiagram;

  @NonNull
  public final RelativeLayout rlTaskList;

  @NonNull
  public final RecyclerView rlvClassificationOne;

  @NonNull
  public final RecyclerView rlvClassificationTwo;

  @NonNull
  public final RecyclerView rlvDiagram;

  @NonNull
  public final RecyclerView rlvDistancePrice;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final RecyclerView rlvTaskTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * FragmentTwoBindingImpl passes 0, and the views arrive already cast by that subclass.
   */
  protected FragmentTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChartStyle, SmartRefreshLayout listSmartRefresh,
      LinearLayout llClassificationLayout, LinearLayout llDiagramList,
      LinearLayout llDistancePriceLayout, LinearLayout llEmptyPage, LinearLayout llScreeningTitle,
      LinearLayout llStatusBar, LinearLayout llTaskTitle, RelativeLayout rlChartStyle,
      RelativeLayout rlTaskDiagram, RelativeLayout rlTaskList, RecyclerView rlvClassificationOne,
      RecyclerView rlvClassificationTwo, RecyclerView rlvDiagram, RecyclerView rlvDistancePrice,
      RecyclerView rlvList, RecyclerView rlvTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChartStyle = ivChartStyle;
    this.listSmartRefresh = listSmartRefresh;
    this.llClassificationLayout = llClassificationLayout;
    this.llDiagramList = llDiagramList;
    this.llDistancePriceLayout = llDistancePriceLayout;
    this.llEmptyPage = llEmptyPage;
    this.llScreeningTitle = llScreeningTitle;
    this.llStatusBar = llStatusBar;
    this.llTaskTitle = llTaskTitle;
    this.rlChartStyle = rlChartStyle;
    this.rlTaskDiagram = rlTaskDiagram;
    this.rlTaskList = rlTaskList;
    this.rlvClassificationOne = rlvClassificationOne;
    this.rlvClassificationTwo = rlvClassificationTwo;
    this.rlvDiagram = rlvDiagram;
    this.rlvDistancePrice = rlvDistancePrice;
    this.rlvList = rlvList;
    this.rlvTaskTitle = rlvTaskTitle;
  }

  @NonNull
  public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the app-wide default component; the resulting root has no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root's layout params are not taken from any
    // container.
    return ViewDataBinding.<FragmentTwoBinding>inflateInternal(inflater, R.layout.fragment_two, null, false, component);
  }

  @NonNull
  public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent lets the root's layout params be resolved against it. attachToParent
    // chooses whether the root is also added to that parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate overloads end here; the generic type argument fixes the result as
    // FragmentTwoBinding.
    return ViewDataBinding.<FragmentTwoBinding>inflateInternal(inflater, R.layout.fragment_two, parent, attachToParent, component);
  }

  public static FragmentTwoBinding bind(@NonNull View view) {
    // The view is expected to be the root of an already inflated fragment_two layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_two, and the result is cast to this abstract type.
    return (FragmentTwoBinding)bind(component, view, R.layout.fragment_two);
  }
}
