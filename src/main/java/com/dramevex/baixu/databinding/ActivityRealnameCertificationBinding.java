/*
 * Gives typed access to the five views of the real-name certification layout: a button, two text
 * inputs and two image views. The constructor only stores the views that the concrete subclass
 * found. The inflate overloads create a new activity_realname_certification tree, and bind wraps
 * an existing one; the short overloads supply DataBindingUtil's default component.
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

public abstract class ActivityRealnameCertificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnNextStep;

  @NonNull
  public final android.widget.EditText edtActualName;

  @NonNull
  public final android.widget.EditText edtIdentityNumber;

  @NonNull
  public final android.widget.ImageView ivFrontView;

  @NonNull
  public final android.widget.ImageView ivNegativeImage;

  /**
   * Views arrive in alphabetical field order, so the subclass passes slot 5, btnNextStep, first,
   * although that view has the highest slot.
   */
  protected ActivityRealnameCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnNextStep,
      android.widget.EditText edtActualName,
      android.widget.EditText edtIdentityNumber,
      android.widget.ImageView ivFrontView,
      android.widget.ImageView ivNegativeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.edtActualName = edtActualName;
    this.edtIdentityNumber = edtIdentityNumber;
    this.ivFrontView = ivFrontView;
    this.ivNegativeImage = ivNegativeImage;
  }

  @NonNull
  public static ActivityRealnameCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealnameCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only measured against its
    // layout parameters.
    return ViewDataBinding.<ActivityRealnameCertificationBinding>inflateInternal(inflater, R.layout.activity_realname_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealnameCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealnameCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree; the caller places getRoot() into a container.
    return ViewDataBinding.<ActivityRealnameCertificationBinding>inflateInternal(inflater, R.layout.activity_realname_certification, null, false, component);
  }

  public static ActivityRealnameCertificationBinding bind(@NonNull View view) {
    // For an existing view; the same default component is used as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealnameCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of an activity_realname_certification tree, since the
    // result is cast to this type.
    return (ActivityRealnameCertificationBinding)bind(component, view, R.layout.activity_realname_certification);
  }
}
