/*
 * Declares the abstract data-binding holder for the activity_work_educational_experience layout.
 * It exposes three views as final fields, and the protected constructor sets each of them once.
 * Callers either inflate the layout or bind an existing view, and every entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource ID. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), while the
 * deprecated ones take the component explicitly.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramevex.baixu.R;

public abstract class ActivityWorkEducationalExperienceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAddExperience;

  @NonNull
  public final LinearLayout llEmptyPage;

  @NonNull
  public final RecyclerView rlvOrderList;

  /**
   * The local field count goes straight to ViewDataBinding, and the three views arrive already
   * looked up and cast by the concrete subclass.
   */
  protected ActivityWorkEducationalExperienceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAddExperience, LinearLayout llEmptyPage,
      RecyclerView rlvOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddExperience = llAddExperience;
    this.llEmptyPage = llEmptyPage;
    this.rlvOrderList = rlvOrderList;
  }

  @NonNull
  public static ActivityWorkEducationalExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; when attachToRoot is
    // true, the inflated tree is added to root by the inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkEducationalExperienceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout ID tells inflateInternal which layout to inflate and which binding class to build
    // for it.
    return ViewDataBinding.<ActivityWorkEducationalExperienceBinding>inflateInternal(inflater, R.layout.activity_work_educational_experience, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkEducationalExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkEducationalExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is attached nowhere and the caller must
    // add it to a container.
    return ViewDataBinding.<ActivityWorkEducationalExperienceBinding>inflateInternal(inflater, R.layout.activity_work_educational_experience, null, false, component);
  }

  public static ActivityWorkEducationalExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkEducationalExperienceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type; the layout ID
    // selects the binding for the given view.
    return (ActivityWorkEducationalExperienceBinding)bind(component, view, R.layout.activity_work_educational_experience);
  }
}
