/*
 * Wraps the activity_circle_classification layout, whose only exposed view is a FrameLayout, in a
 * binding with one final field. The static inflate and bind overloads pass
 * R.layout.activity_circle_classification to ViewDataBinding.inflateInternal or bind, and the
 * library creates the concrete class that fills the field.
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

public abstract class ActivityCircleClassificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flCircleClassification;

  /**
   * Stores the FrameLayout that the subclass located.
   */
  protected ActivityCircleClassificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flCircleClassification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCircleClassification = flCircleClassification;
  }

  @NonNull
  public static ActivityCircleClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the library inflate the layout and build the matching subclass. Whether the tree joins
    // root depends on attachToRoot.
    return ViewDataBinding.<ActivityCircleClassificationBinding>inflateInternal(inflater, R.layout.activity_circle_classification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, returning a detached tree without parent layout parameters.
    return ViewDataBinding.<ActivityCircleClassificationBinding>inflateInternal(inflater, R.layout.activity_circle_classification, null, false, component);
  }

  public static ActivityCircleClassificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleClassificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the layout's root view and casts the library's result to this type.
    return (ActivityCircleClassificationBinding)bind(component, view, R.layout.activity_circle_classification);
  }
}
