/*
 * Holds the company settle-in screen's two views, an add-company RelativeLayout and a
 * RecyclerView. Static methods either inflate R.layout.activity_compang_settlein or bind an
 * already inflated instance of it. Every factory funnels into ViewDataBinding.inflateInternal or
 * bind, and the overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityCompangSettleinBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlAddCompany;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvCompanySettleIn;

  /**
   * Stores the view references once. The subclass supplies them, cast from its bindings array, in
   * this order.
   */
  protected ActivityCompangSettleinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rlAddCompany,
      androidx.recyclerview.widget.RecyclerView rlvCompanySettleIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAddCompany = rlAddCompany;
    this.rlvCompanySettleIn = rlvCompanySettleIn;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters and the caller adds
   * the view itself.
   */
  @NonNull
  public static ActivityCompangSettleinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompangSettleinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompangSettleinBinding>inflateInternal(inflater, R.layout.activity_compang_settlein, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached.
   */
  @NonNull
  public static ActivityCompangSettleinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompangSettleinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompangSettleinBinding>inflateInternal(inflater, R.layout.activity_compang_settlein, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_compang_settlein rather than creating a new one.
   */
  public static ActivityCompangSettleinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompangSettleinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCompangSettleinBinding)bind(component, view, R.layout.activity_compang_settlein);
  }
}
