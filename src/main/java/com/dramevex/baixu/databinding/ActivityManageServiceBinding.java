/*
 * Exposes the three views of R.layout.activity_manage_service, a LinearLayout named llEmptyPage, a
 * RecyclerView and a RoundTextView, as typed final fields. The inflate and bind entry points go
 * through ViewDataBinding to build the matching subclass. No data variables are declared, so the
 * binding only locates views.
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

public abstract class ActivityManageServiceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llEmptyPage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvManageService;

  @NonNull
  public final com.flyco.roundview.RoundTextView rtvReleaseSkills;

  protected ActivityManageServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llEmptyPage,
      androidx.recyclerview.widget.RecyclerView rlvManageService,
      com.flyco.roundview.RoundTextView rtvReleaseSkills) {
    // Each reference is stored once, right after super, and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyPage = llEmptyPage;
    this.rlvManageService = rlvManageService;
    this.rtvReleaseSkills = rtvReleaseSkills;
  }

  @NonNull
  public static ActivityManageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent from DataBindingUtil, which is null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityManageServiceBinding>inflateInternal(inflater, R.layout.activity_manage_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false inflate the root detached, without parent layout
    // parameters.
    return ViewDataBinding.<ActivityManageServiceBinding>inflateInternal(inflater, R.layout.activity_manage_service, null, false, component);
  }

  public static ActivityManageServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_manage_service layout.
    return (ActivityManageServiceBinding)bind(component, view, R.layout.activity_manage_service);
  }
}
