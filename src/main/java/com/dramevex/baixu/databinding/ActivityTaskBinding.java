/*
 * Holds typed references to the sixteen named views of the task screen layout and the static
 * factories that inflate or bind it. These include a SmartRefreshLayout and six RecyclerViews
 * alongside several container layouts. The factories without a component insert DataBindingUtil's
 * default component and forward to deprecated overloads. Those pass R.layout.activity_task to
 * ViewDataBinding's helpers and cast the result. The fields are final and public, so callers reach
 * views directly through them after the concrete subclass sets them in the constructor.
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

public abstract class ActivityTaskBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivChartStyle;

  /**
   * The type comes from the com.scwang smart refresh library, which is in use alongside the
   * platform widgets.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final android.widget.LinearLayout llClassificationLayout;

  @NonNull
  public final android.widget.LinearLayout llDiagramList;

  @NonNull
  public final android.widget.LinearLayout llDistancePriceLayout;

  /**
   * Only its declared type, LinearLayout, is fixed here. How it is shown or hidden is up to
   * callers.
   */
  @NonNull
  public final android.widget.LinearLayout llEmptyPage;

  @NonNull
  public final android.widget.RelativeLayout rlChartStyle;

  @NonNull
  public final android.widget.RelativeLayout rlGoBack;

  @NonNull
  public final android.widget.RelativeLayout rlTaskDiagram;

  @NonNull
  public final android.widget.RelativeLayout rlTaskList;

  /**
   * Six RecyclerView fields follow, and the constructor separates them only by argument position.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvClassificationOne;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvClassificationTwo;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvDiagram;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvDistancePrice;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvTaskTitle;

  /**
   * The parameter order is alphabetical by field name and must match what the subclass passes.
   * Groups of four LinearLayouts, four RelativeLayouts and six RecyclerViews share types, so a
   * misordered argument within a group compiles silently.
   */
  protected ActivityTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivChartStyle,
      com.scwang.smart.refresh.layout.SmartRefreshLayout listSmartRefresh,
      android.widget.LinearLayout llClassificationLayout,
      android.widget.LinearLayout llDiagramList,
      android.widget.LinearLayout llDistancePriceLayout,
      android.widget.LinearLayout llEmptyPage,
      android.widget.RelativeLayout rlChartStyle,
      android.widget.RelativeLayout rlGoBack,
      android.widget.RelativeLayout rlTaskDiagram,
      android.widget.RelativeLayout rlTaskList,
      androidx.recyclerview.widget.RecyclerView rlvClassificationOne,
      androidx.recyclerview.widget.RecyclerView rlvClassificationTwo,
      androidx.recyclerview.widget.RecyclerView rlvDiagram,
      androidx.recyclerview.widget.RecyclerView rlvDistancePrice,
      androidx.recyclerview.widget.RecyclerView rlvList,
      androidx.recyclerview.widget.RecyclerView rlvTaskTitle) {
    // The local field count sizes the parent's observable table. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChartStyle = ivChartStyle;
    this.listSmartRefresh = listSmartRefresh;
    this.llClassificationLayout = llClassificationLayout;
    this.llDiagramList = llDiagramList;
    this.llDistancePriceLayout = llDistancePriceLayout;
    this.llEmptyPage = llEmptyPage;
    this.rlChartStyle = rlChartStyle;
    this.rlGoBack = rlGoBack;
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
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the new view is
    // returned unattached.
    return ViewDataBinding.<ActivityTaskBinding>inflateInternal(inflater, R.layout.activity_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is created without parent layout parameters and returned
    // detached.
    return ViewDataBinding.<ActivityTaskBinding>inflateInternal(inflater, R.layout.activity_task, null, false, component);
  }

  public static ActivityTaskBinding bind(@NonNull View view) {
    // For a view that already exists, this wraps it without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which concrete binding to construct for view. The result is
    // cast to this abstract type.
    return (ActivityTaskBinding)bind(component, view, R.layout.activity_task);
  }
}
