/*
 * Exposes the views of the activity_choice_address layout that have ids, a RecyclerView list and
 * three TextViews, as final fields. The static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_choice_address. The library then
 * creates the concrete binding, whose constructor fills these fields once.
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

public abstract class ActivityChoiceAddressBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvList;

  @NonNull
  public final android.widget.TextView tvAddOtherAddress;

  @NonNull
  public final android.widget.TextView tvSpacer;

  @NonNull
  public final android.widget.TextView tvUnderscore;

  /**
   * Receives the views the subclass found, matched by position. Changing the parameter order
   * without changing the subclass's call would assign TextViews to the wrong fields.
   */
  protected ActivityChoiceAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rlvList,
      android.widget.TextView tvAddOtherAddress,
      android.widget.TextView tvSpacer,
      android.widget.TextView tvUnderscore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvList = rlvList;
    this.tvAddOtherAddress = tvAddOtherAddress;
    this.tvSpacer = tvSpacer;
    this.tvUnderscore = tvUnderscore;
  }

  @NonNull
  public static ActivityChoiceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the library so that the matching subclass is created. attachToRoot controls
    // whether root receives the tree.
    return ViewDataBinding.<ActivityChoiceAddressBinding>inflateInternal(inflater, R.layout.activity_choice_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoiceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the tree comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityChoiceAddressBinding>inflateInternal(inflater, R.layout.activity_choice_address, null, false, component);
  }

  public static ActivityChoiceAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoiceAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects this layout's root view and casts the library's result.
    return (ActivityChoiceAddressBinding)bind(component, view, R.layout.activity_choice_address);
  }
}
