/*
 * Exposes the finish button of the withdraw result layout and offers static ways to inflate that
 * layout or bind to one already inflated. The binding declares no variables and no view model;
 * each factory method ends in the data binding library, which builds the concrete subclass for the
 * layout id.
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

public abstract class ActivityWithdrawResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnFinish;

  /**
   * Called only by a subclass, which passes the button found in the inflated tree.
   */
  protected ActivityWithdrawResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
  }

  @NonNull
  public static ActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawResultBinding>inflateInternal(inflater, R.layout.activity_withdraw_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ActivityWithdrawResultBinding>inflateInternal(inflater, R.layout.activity_withdraw_result, null, false, component);
  }

  public static ActivityWithdrawResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding built for activity_withdraw_result, hence
    // the cast.
    return (ActivityWithdrawResultBinding)bind(component, view, R.layout.activity_withdraw_result);
  }
}
