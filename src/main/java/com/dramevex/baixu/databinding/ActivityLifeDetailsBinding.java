/*
 * Gives typed access to the views of R.layout.activity_life_details: a back area, a share area,
 * four text views and a WebView. The static inflate methods inflate that layout through
 * ViewDataBinding.inflateInternal and return the concrete binding, while bind builds one for a
 * view already inflated from it. The constructor only stores the views it is handed.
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

public abstract class ActivityLifeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlGoBack;

  @NonNull
  public final android.widget.RelativeLayout rlShare;

  @NonNull
  public final android.widget.TextView tvLifeDetailsCount;

  @NonNull
  public final android.widget.TextView tvLifeDetailsName;

  @NonNull
  public final android.widget.TextView tvLifeDetailsTime;

  @NonNull
  public final android.widget.TextView tvLifeDetailsTitle;

  @NonNull
  public final android.webkit.WebView wvLifeDetails;

  /**
   * Called from the subclass with views already cast from its slot array; _localFieldCount is the
   * number of observed fields, 0 for the shown subclass.
   */
  protected ActivityLifeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rlGoBack,
      android.widget.RelativeLayout rlShare,
      android.widget.TextView tvLifeDetailsCount,
      android.widget.TextView tvLifeDetailsName,
      android.widget.TextView tvLifeDetailsTime,
      android.widget.TextView tvLifeDetailsTitle,
      android.webkit.WebView wvLifeDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlGoBack = rlGoBack;
    this.rlShare = rlShare;
    this.tvLifeDetailsCount = tvLifeDetailsCount;
    this.tvLifeDetailsName = tvLifeDetailsName;
    this.tvLifeDetailsTime = tvLifeDetailsTime;
    this.tvLifeDetailsTitle = tvLifeDetailsTitle;
    this.wvLifeDetails = wvLifeDetails;
  }

  /**
   * Uses the default component from DataBindingUtil, which may be null; when attachToRoot is
   * false, root only supplies layout parameters and the returned view is not added to it.
   */
  @NonNull
  public static ActivityLifeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLifeDetailsBinding>inflateInternal(inflater, R.layout.activity_life_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root layout attributes have nothing to apply to and
   * the caller sets layout parameters when adding the view.
   */
  @NonNull
  public static ActivityLifeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLifeDetailsBinding>inflateInternal(inflater, R.layout.activity_life_details, null, false, component);
  }

  public static ActivityLifeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding built for this layout id is an ActivityLifeDetailsBinding.
   */
  @Deprecated
  public static ActivityLifeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLifeDetailsBinding)bind(component, view, R.layout.activity_life_details);
  }
}
