/*
 * Declares the binding for activity_test, holding its TabLayout and ViewPager as public final
 * fields and offering inflate and bind entry points. The subclass fills both fields from mapped
 * views through the protected constructor. The non-deprecated overloads add
 * DataBindingUtil.getDefaultComponent() and forward.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dramevex.baixu.R;

public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout testTableLayout;

  @NonNull
  public final ViewPager testViewPager;

  /**
   * Parameters follow field-name order; the subclass passes slot 1 as testTableLayout and slot 2
   * as testViewPager.
   */
  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout testTableLayout, ViewPager testViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.testTableLayout = testTableLayout;
    this.testViewPager = testViewPager;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_test and returns its binding; a non-null root with attachToRoot
    // false only lends layout params.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an activity_test tree and casts the binding built for it.
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}
