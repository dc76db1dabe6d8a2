/*
 * Holds typed references to the views of the activity_certificate_certification layout: a submit
 * Button, an EditText for the certificate number, a RecyclerView of images and two TextViews. The
 * static factories either inflate that layout or bind to a tree that is already inflated. Every
 * path reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_certificate_certification, so the library decides the concrete class, and the
 * fields are final once the constructor returns.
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

public abstract class ActivityCertificateCertificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSubmitCertification;

  @NonNull
  public final android.widget.EditText edtCertificateNo;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvCertificateImage;

  @NonNull
  public final android.widget.TextView tvCertificateTypeName;

  @NonNull
  public final android.widget.TextView tvRealName;

  /**
   * Receives the views found by the concrete subclass, matched purely by position. If a parameter
   * is added or moved here, the subclass's super call must change in step, or the casts assign
   * views to the wrong fields.
   */
  protected ActivityCertificateCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSubmitCertification,
      android.widget.EditText edtCertificateNo,
      androidx.recyclerview.widget.RecyclerView rlvCertificateImage,
      android.widget.TextView tvCertificateTypeName,
      android.widget.TextView tvRealName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitCertification = btnSubmitCertification;
    this.edtCertificateNo = edtCertificateNo;
    this.rlvCertificateImage = rlvCertificateImage;
    this.tvCertificateTypeName = tvCertificateTypeName;
    this.tvRealName = tvRealName;
  }

  @NonNull
  public static ActivityCertificateCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificateCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflation goes through the library so that the matching binding subclass is created for
    // this layout. attachToRoot decides whether the tree joins root.
    return ViewDataBinding.<ActivityCertificateCertificationBinding>inflateInternal(inflater, R.layout.activity_certificate_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertificateCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificateCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the tree comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<ActivityCertificateCertificationBinding>inflateInternal(inflater, R.layout.activity_certificate_certification, null, false, component);
  }

  public static ActivityCertificateCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificateCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout. Whatever the library returns is cast to this
    // type.
    return (ActivityCertificateCertificationBinding)bind(component, view, R.layout.activity_certificate_certification);
  }
}
