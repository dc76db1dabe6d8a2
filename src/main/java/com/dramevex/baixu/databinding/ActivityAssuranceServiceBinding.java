/*
 * Gives typed access to the views of the activity_assurance_service layout: two LinearLayout
 * pages, one LinearLayout section and two RecyclerView lists. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_assurance_service. The library's layout lookup therefore builds the concrete
 * object, and the constructor fixes the public fields once.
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

public abstract class ActivityAssuranceServiceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llDataPage;

  @NonNull
  public final android.widget.LinearLayout llEmptyPage;

  @NonNull
  public final android.widget.LinearLayout llMineAssurance;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvInsurancevList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvMineAssurance;

  /**
   * Stores views that the concrete subclass has already located. The subclass chooses which lookup
   * slot feeds which parameter, so reordering these parameters means reordering its arguments as
   * well.
   */
  protected ActivityAssuranceServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llDataPage,
      android.widget.LinearLayout llEmptyPage,
      android.widget.LinearLayout llMineAssurance,
      androidx.recyclerview.widget.RecyclerView rlvInsurancevList,
      androidx.recyclerview.widget.RecyclerView rlvMineAssurance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDataPage = llDataPage;
    this.llEmptyPage = llEmptyPage;
    this.llMineAssurance = llMineAssurance;
    this.rlvInsurancevList = rlvInsurancevList;
    this.rlvMineAssurance = rlvMineAssurance;
  }

  @NonNull
  public static ActivityAssuranceServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless the app has installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssuranceServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, a non-null
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityAssuranceServiceBinding>inflateInternal(inflater, R.layout.activity_assurance_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssuranceServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssuranceServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached and has no parent layout
    // parameters, so the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityAssuranceServiceBinding>inflateInternal(inflater, R.layout.activity_assurance_service, null, false, component);
  }

  public static ActivityAssuranceServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssuranceServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout. The library's result is cast to this type.
    return (ActivityAssuranceServiceBinding)bind(component, view, R.layout.activity_assurance_service);
  }
}
