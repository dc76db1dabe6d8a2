/*
 * Exposes the activity_official_announcement layout's icon ImageView and its content, time and
 * title TextViews as final fields. A subclass passes the found views through the protected
 * constructor, which only stores them. The static inflate and bind overloads go through
 * ViewDataBinding with this layout's id, filling in DataBindingUtil's default component when the
 * caller passes none.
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

public abstract class ActivityOfficialAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivOfficialAnnouncementIcon;

  @NonNull
  public final android.widget.TextView tvOfficaialContent;

  @NonNull
  public final android.widget.TextView tvOfficaialTime;

  @NonNull
  public final android.widget.TextView tvOfficaialTitle;

  /**
   * The three TextView parameters share a type, so the subclass must keep content, time and title
   * in this order; a swap would compile and misroute the fields.
   */
  protected ActivityOfficialAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivOfficialAnnouncementIcon,
      android.widget.TextView tvOfficaialContent,
      android.widget.TextView tvOfficaialTime,
      android.widget.TextView tvOfficaialTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOfficialAnnouncementIcon = ivOfficialAnnouncementIcon;
    this.tvOfficaialContent = tvOfficaialContent;
    this.tvOfficaialTime = tvOfficaialTime;
    this.tvOfficaialTitle = tvOfficaialTitle;
  }

  @NonNull
  public static ActivityOfficialAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfficialAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfficialAnnouncementBinding>inflateInternal(inflater, R.layout.activity_official_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfficialAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfficialAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOfficialAnnouncementBinding>inflateInternal(inflater, R.layout.activity_official_announcement, null, false, component);
  }

  public static ActivityOfficialAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfficialAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds; the cast assumes this class.
    return (ActivityOfficialAnnouncementBinding)bind(component, view, R.layout.activity_official_announcement);
  }
}
