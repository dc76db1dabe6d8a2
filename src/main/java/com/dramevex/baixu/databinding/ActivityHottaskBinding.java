/*
 * Typed binding for the activity_hottask layout. It holds two LinearLayouts, llDiagramList and
 * llEmptyPage, and two RecyclerViews, rlvDiagram and rlvList, plus static factories to inflate the
 * layout or bind a root that already exists. Each factory forwards R.layout.activity_hottask to
 * ViewDataBinding, which builds the concrete class mapped to that id. The four fields are final
 * and fixed once the constructor has run.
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

public abstract class ActivityHottaskBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llDiagramList;

  @NonNull
  public final android.widget.LinearLayout llEmptyPage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvDiagram;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvList;

  /**
   * Takes the views in declaration order and only stores them; finding them is the subclass's job.
   */
  protected ActivityHottaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llDiagramList,
      android.widget.LinearLayout llEmptyPage,
      androidx.recyclerview.widget.RecyclerView rlvDiagram,
      androidx.recyclerview.widget.RecyclerView rlvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDiagramList = llDiagramList;
    this.llEmptyPage = llEmptyPage;
    this.rlvDiagram = rlvDiagram;
    this.rlvList = rlvList;
  }

  @NonNull
  public static ActivityHottaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHottaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when false, root gives only layout
    // params.
    return ViewDataBinding.<ActivityHottaskBinding>inflateInternal(inflater, R.layout.activity_hottask, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHottaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHottaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and has no parent layout params.
    return ViewDataBinding.<ActivityHottaskBinding>inflateInternal(inflater, R.layout.activity_hottask, null, false, component);
  }

  public static ActivityHottaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHottaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast; view should be an
    // activity_hottask root.
    return (ActivityHottaskBinding)bind(component, view, R.layout.activity_hottask);
  }
}
