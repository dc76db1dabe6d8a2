/*
 * Exposes the views of R.layout.activity_main as typed final fields and provides the entry points
 * that create or attach the binding that fills them. Callers either inflate the layout through one
 * of the inflate overloads, or pass an already inflated root to bind. Both routes go through
 * ViewDataBinding, which builds the concrete subclass and hands each found view to the protected
 * constructor. The type declares no data variables, so the binding only locates views and binds
 * nothing into them.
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

/**
 * Abstract so that ViewDataBinding can return the concrete subclass matched to this layout; every
 * field below is set once in the constructor and never reassigned.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final pl.droidsonroids.gif.GifImageView givTabHome;

  @NonNull
  public final pl.droidsonroids.gif.GifImageView givTabMine;

  @NonNull
  public final pl.droidsonroids.gif.GifImageView givTabMsg;

  @NonNull
  public final pl.droidsonroids.gif.GifImageView givTabTask;

  @NonNull
  public final android.widget.LinearLayout llTabHome;

  @NonNull
  public final android.widget.LinearLayout llTabMine;

  @NonNull
  public final android.widget.LinearLayout llTabMsg;

  @NonNull
  public final android.widget.LinearLayout llTabPublish;

  @NonNull
  public final android.widget.LinearLayout llTabTask;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 mainViewPager;

  @NonNull
  public final android.widget.TextView tvTabHome;

  @NonNull
  public final android.widget.TextView tvTabMine;

  @NonNull
  public final android.widget.TextView tvTabMsg;

  @NonNull
  public final android.widget.TextView tvTabTask;

  /**
   * Receives each view already cast by the subclass and stores the fourteen references right after
   * super, so all are in place before any caller gets the binding; _localFieldCount is the number
   * of observables the subclass tracks.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      pl.droidsonroids.gif.GifImageView givTabHome,
      pl.droidsonroids.gif.GifImageView givTabMine,
      pl.droidsonroids.gif.GifImageView givTabMsg,
      pl.droidsonroids.gif.GifImageView givTabTask,
      android.widget.LinearLayout llTabHome,
      android.widget.LinearLayout llTabMine,
      android.widget.LinearLayout llTabMsg,
      android.widget.LinearLayout llTabPublish,
      android.widget.LinearLayout llTabTask,
      androidx.viewpager2.widget.ViewPager2 mainViewPager,
      android.widget.TextView tvTabHome,
      android.widget.TextView tvTabMine,
      android.widget.TextView tvTabMsg,
      android.widget.TextView tvTabTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.givTabHome = givTabHome;
    this.givTabMine = givTabMine;
    this.givTabMsg = givTabMsg;
    this.givTabTask = givTabTask;
    this.llTabHome = llTabHome;
    this.llTabMine = llTabMine;
    this.llTabMsg = llTabMsg;
    this.llTabPublish = llTabPublish;
    this.llTabTask = llTabTask;
    this.mainViewPager = mainViewPager;
    this.tvTabHome = tvTabHome;
    this.tvTabMine = tvTabMine;
    this.tvTabMsg = tvTabMsg;
    this.tvTabTask = tvTabTask;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent held by DataBindingUtil, which is null unless
    // one was set for the process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root is inflated detached and without
    // parent layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_main layout, because the base bind
    // picks the binding class by the layout id given here.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
