/*
 * Gives typed access to the refresh layout and the RecyclerView of the circle life fragment
 * layout. A subclass constructor sets both view fields once. The static methods inflate
 * fragment_circle_life or bind an existing view, all through the data binding library, which
 * returns the concrete binding for that layout id.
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

public abstract class FragmentCircleLifeBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvCiecleLife;

  /**
   * Only subclasses build an instance; they pass listSmartRefresh first and rlvCiecleLife second.
   */
  protected FragmentCircleLifeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout listSmartRefresh,
      androidx.recyclerview.widget.RecyclerView rlvCiecleLife) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSmartRefresh = listSmartRefresh;
    this.rlvCiecleLife = rlvCiecleLife;
  }

  @NonNull
  public static FragmentCircleLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCircleLifeBinding>inflateInternal(inflater, R.layout.fragment_circle_life, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root comes back detached and without parent layout params.
    return ViewDataBinding.<FragmentCircleLifeBinding>inflateInternal(inflater, R.layout.fragment_circle_life, null, false, component);
  }

  public static FragmentCircleLifeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleLifeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, so the result is cast.
    return (FragmentCircleLifeBinding)bind(component, view, R.layout.fragment_circle_life);
  }
}
