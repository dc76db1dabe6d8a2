/*
 * Base data binding for fragment_one, exposing seven Button fields and one TextView as final
 * references. Every inflate overload funnels into the library's inflateInternal with
 * R.layout.fragment_one, and both bind overloads into its bind, so the object returned is the
 * concrete subclass. Overloads without a component argument supply DataBindingUtil's default one.
 * The protected constructor is the only place the fields are set.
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

public abstract class FragmentOneBinding extends ViewDataBinding {
  /**
   * Named exactly as the view id R.id.TaskDetails, capital letter included.
   */
  @NonNull
  public final android.widget.Button TaskDetails;

  @NonNull
  public final android.widget.Button hotTask;

  @NonNull
  public final android.widget.Button loginBtn;

  @NonNull
  public final android.widget.Button testDownload;

  @NonNull
  public final android.widget.Button testListBtn;

  @NonNull
  public final android.widget.Button testPageBtn;

  @NonNull
  public final android.widget.TextView testUpdateText;

  @NonNull
  public final android.widget.Button testUpload;

  /**
   * Parameters are in field order. Since every view but testUpdateText is a Button, views passed
   * in another order would land in the wrong fields without any cast failing.
   */
  protected FragmentOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button TaskDetails,
      android.widget.Button hotTask,
      android.widget.Button loginBtn,
      android.widget.Button testDownload,
      android.widget.Button testListBtn,
      android.widget.Button testPageBtn,
      android.widget.TextView testUpdateText,
      android.widget.Button testUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TaskDetails = TaskDetails;
    this.hotTask = hotTask;
    this.loginBtn = loginBtn;
    this.testDownload = testDownload;
    this.testListBtn = testListBtn;
    this.testPageBtn = testPageBtn;
    this.testUpdateText = testUpdateText;
    this.testUpload = testUpload;
  }

  @NonNull
  public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, while the layout id decides which concrete binding
    // is built.
    return ViewDataBinding.<FragmentOneBinding>inflateInternal(inflater, R.layout.fragment_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent-less, unattached inflation.
    return ViewDataBinding.<FragmentOneBinding>inflateInternal(inflater, R.layout.fragment_one, null, false, component);
  }

  public static FragmentOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for the root view of fragment_one.
    return (FragmentOneBinding)bind(component, view, R.layout.fragment_one);
  }
}
