/*
 * Wraps the activity_add_certificate layout. It keeps the submit button, the image RecyclerView
 * and the certificate-name TextView as final fields and offers static inflate and bind factories.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones. Those hand the layout id to ViewDataBinding.inflateInternal or bind, and the data binding
 * library then builds the concrete binding object.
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

public abstract class ActivityAddCertificateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvCertificateImage;

  @NonNull
  public final android.widget.TextView tvCertificateName;

  /**
   * Only subclasses call this. _localFieldCount is how many observables the subclass watches, and
   * the three views are passed in this parameter order.
   */
  protected ActivityAddCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSubmit,
      androidx.recyclerview.widget.RecyclerView rlvCertificateImage,
      android.widget.TextView tvCertificateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.rlvCertificateImage = rlvCertificateImage;
    this.tvCertificateName = tvCertificateName;
  }

  @NonNull
  public static ActivityAddCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. With attachToRoot false, root only supplies layout parameters and the
    // returned root view is not added to it.
    return ViewDataBinding.<ActivityAddCertificateBinding>inflateInternal(inflater, R.layout.activity_add_certificate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCertificateBinding>inflateInternal(inflater, R.layout.activity_add_certificate, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new tree.
   */
  public static ActivityAddCertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCertificateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddCertificateBinding)bind(component, view, R.layout.activity_add_certificate);
  }
}
