/*
 * Exposes the views of R.layout.activity_lifecircle: a Banner with its RectangleIndicator, four
 * LinearLayouts, an empty-page layout and two RecyclerViews. No bindable variables are declared,
 * so the class only stores views. The static inflate and bind methods create the concrete binding
 * through ViewDataBinding for that layout id.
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

public abstract class ActivityLifecircleBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final com.youth.banner.indicator.RectangleIndicator indicator;

  @NonNull
  public final android.widget.LinearLayout llClothes;

  @NonNull
  public final android.widget.LinearLayout llEmptyPage;

  @NonNull
  public final android.widget.LinearLayout llFoods;

  @NonNull
  public final android.widget.LinearLayout llHouse;

  @NonNull
  public final android.widget.LinearLayout llTrip;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvCiecleLife;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvLifeCircleCategory;

  /**
   * Parameters come alphabetically by field name, not by view slot; the subclass casts its slots
   * to match, so adding a view means changing both places.
   */
  protected ActivityLifecircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner banner,
      com.youth.banner.indicator.RectangleIndicator indicator,
      android.widget.LinearLayout llClothes,
      android.widget.LinearLayout llEmptyPage,
      android.widget.LinearLayout llFoods,
      android.widget.LinearLayout llHouse,
      android.widget.LinearLayout llTrip,
      androidx.recyclerview.widget.RecyclerView rlvCiecleLife,
      androidx.recyclerview.widget.RecyclerView rlvLifeCircleCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.indicator = indicator;
    this.llClothes = llClothes;
    this.llEmptyPage = llEmptyPage;
    this.llFoods = llFoods;
    this.llHouse = llHouse;
    this.llTrip = llTrip;
    this.rlvCiecleLife = rlvCiecleLife;
    this.rlvLifeCircleCategory = rlvLifeCircleCategory;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot true adds the inflated layout to root.
   */
  @NonNull
  public static ActivityLifecircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking the component as Object; every inflate overload ends here or in the
   * two-argument one below, both fixed to R.layout.activity_lifecircle.
   */
  @NonNull
  @Deprecated
  public static ActivityLifecircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLifecircleBinding>inflateInternal(inflater, R.layout.activity_lifecircle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLifecircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller places the returned root view.
   */
  @NonNull
  @Deprecated
  public static ActivityLifecircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLifecircleBinding>inflateInternal(inflater, R.layout.activity_lifecircle, null, false, component);
  }

  /**
   * Builds the binding for a view that was inflated from this layout.
   */
  public static ActivityLifecircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLifecircleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLifecircleBinding)bind(component, view, R.layout.activity_lifecircle);
  }
}
