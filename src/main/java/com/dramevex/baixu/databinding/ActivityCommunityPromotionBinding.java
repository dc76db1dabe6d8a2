/*
 * Gives typed access to the four TextViews of the activity_community_promotion layout: edit
 * poster, promotion QR code, save picture and share poster. The static inflate and bind overloads
 * all reach ViewDataBinding.inflateInternal or bind with R.layout.activity_community_promotion.
 * The library therefore picks the concrete binding, whose constructor fixes these fields once.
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

public abstract class ActivityCommunityPromotionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvEditPoster;

  @NonNull
  public final android.widget.TextView tvPromotionQRCode;

  @NonNull
  public final android.widget.TextView tvSavePicture;

  @NonNull
  public final android.widget.TextView tvSharePoster;

  /**
   * Receives four views of the same type that the subclass found, assigned purely by position.
   * Because all four are TextViews, a mismatched order would not fail a cast; it would silently
   * swap the fields.
   */
  protected ActivityCommunityPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvEditPoster,
      android.widget.TextView tvPromotionQRCode,
      android.widget.TextView tvSavePicture,
      android.widget.TextView tvSharePoster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEditPoster = tvEditPoster;
    this.tvPromotionQRCode = tvPromotionQRCode;
    this.tvSavePicture = tvSavePicture;
    this.tvSharePoster = tvSharePoster;
  }

  @NonNull
  public static ActivityCommunityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the library so that the matching binding subclass is created. With
    // attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<ActivityCommunityPromotionBinding>inflateInternal(inflater, R.layout.activity_community_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the tree comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityCommunityPromotionBinding>inflateInternal(inflater, R.layout.activity_community_promotion, null, false, component);
  }

  public static ActivityCommunityPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The library's result is cast to this type.
    return (ActivityCommunityPromotionBinding)bind(component, view, R.layout.activity_community_promotion);
  }
}
