/*
 * Gives typed access to the ten views of the activity_search layout, among them an EditText, a
 * SmartRefreshLayout, two RecyclerViews and several containers. A subclass supplies the views once
 * through the protected constructor, and they are stored in final fields. The static inflate
 * overloads build the layout through the data binding library's inflateInternal, and bind wraps a
 * view inflated earlier. The overloads that take a component are deprecated, and the others pass
 * DataBindingUtil.getDefaultComponent() to them.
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

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText edtCondition;

  @NonNull
  public final android.widget.ImageView ivSearchHistory;

  /**
   * SmartRefreshLayout comes from the com.scwang.smart.refresh library, so this field depends on
   * that library being present.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final android.widget.LinearLayout llEmptyPage;

  @NonNull
  public final android.widget.LinearLayout llLabelPage;

  @NonNull
  public final android.widget.LinearLayout llListPage;

  @NonNull
  public final android.widget.RelativeLayout rlGoBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvSearchList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvWaterfallFlow;

  @NonNull
  public final android.widget.TextView tvSearch;

  /**
   * Parameters follow the alphabetical order of the fields. The three LinearLayouts share a type,
   * so passing them in the wrong position would compile but mix up llEmptyPage, llLabelPage and
   * llListPage.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText edtCondition,
      android.widget.ImageView ivSearchHistory,
      com.scwang.smart.refresh.layout.SmartRefreshLayout listSmartRefresh,
      android.widget.LinearLayout llEmptyPage,
      android.widget.LinearLayout llLabelPage,
      android.widget.LinearLayout llListPage,
      android.widget.RelativeLayout rlGoBack,
      androidx.recyclerview.widget.RecyclerView rlvSearchList,
      androidx.recyclerview.widget.RecyclerView rlvWaterfallFlow,
      android.widget.TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCondition = edtCondition;
    this.ivSearchHistory = ivSearchHistory;
    this.listSmartRefresh = listSmartRefresh;
    this.llEmptyPage = llEmptyPage;
    this.llLabelPage = llLabelPage;
    this.llListPage = llListPage;
    this.rlGoBack = rlGoBack;
    this.rlvSearchList = rlvSearchList;
    this.rlvWaterfallFlow = rlvWaterfallFlow;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses root for layout parameters and attaches the view to it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the inflated view must be placed by the caller, for example
    // with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_search instead of inflating a new copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast narrows the library's result to this
    // type.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
