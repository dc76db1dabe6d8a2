/*
 * Holds the TextView and ViewPager of the image viewing layout and the static factories that
 * inflate or bind it. The overloads without a component pass DataBindingUtil's default component
 * on to deprecated overloads. Those hand R.layout.activity_view_image to ViewDataBinding's helpers
 * and cast the result. The constructor sets both final fields once.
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

public abstract class ActivityViewImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvImageIndex;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpViewImage;

  /**
   * The TextView comes before the ViewPager here, and the subclass must pass them in that order.
   */
  protected ActivityViewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvImageIndex,
      androidx.viewpager.widget.ViewPager vpViewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvImageIndex = tvImageIndex;
    this.vpViewImage = vpViewImage;
  }

  @NonNull
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ActivityViewImageBinding>inflateInternal(inflater, R.layout.activity_view_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached and without parent layout parameters.
    return ViewDataBinding.<ActivityViewImageBinding>inflateInternal(inflater, R.layout.activity_view_image, null, false, component);
  }

  public static ActivityViewImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete binding to build for view. The cast narrows the returned
    // ViewDataBinding.
    return (ActivityViewImageBinding)bind(component, view, R.layout.activity_view_image);
  }
}
