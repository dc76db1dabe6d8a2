/*
 * Typed binding for the activity_home_middle_webview layout, exposing a TextView named tvGoBack
 * and a WebView named webHomeMiddle. Static factories either inflate the layout or wrap an
 * existing root. All of them pass R.layout.activity_home_middle_webview to a ViewDataBinding
 * helper, which returns the concrete class for that layout. Both fields are final and set once in
 * the constructor.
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

public abstract class ActivityHomeMiddleWebviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvGoBack;

  @NonNull
  public final android.webkit.WebView webHomeMiddle;

  /**
   * Only stores the two views; the subclass must pass them already found in the tree.
   */
  protected ActivityHomeMiddleWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvGoBack,
      android.webkit.WebView webHomeMiddle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoBack = tvGoBack;
    this.webHomeMiddle = webHomeMiddle;
  }

  @NonNull
  public static ActivityHomeMiddleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeMiddleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or root only supplies layout
    // params.
    return ViewDataBinding.<ActivityHomeMiddleWebviewBinding>inflateInternal(inflater, R.layout.activity_home_middle_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeMiddleWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeMiddleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root is returned unattached and without parent layout
    // params.
    return ViewDataBinding.<ActivityHomeMiddleWebviewBinding>inflateInternal(inflater, R.layout.activity_home_middle_webview, null, false, component);
  }

  public static ActivityHomeMiddleWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeMiddleWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base return type; view should be the root of this layout.
    return (ActivityHomeMiddleWebviewBinding)bind(component, view, R.layout.activity_home_middle_webview);
  }
}
