/*
 * Exposes the six views of the activity_self_marketing_order_dialog layout: a cancel ImageView, a
 * RelativeLayout container and four TextViews. A subclass fills these final fields once through
 * the protected constructor. The static inflate methods build the layout through the data binding
 * library's inflateInternal, and bind wraps a view inflated earlier. The overloads with a
 * component parameter are deprecated and are called from the others with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivitySelfMarketingOrderDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSelfMarketingOrderCancel;

  /**
   * Holds the root view of the layout. The subclass fills it from slot 0, so unlike the other
   * bindings this root is exposed as a public field.
   */
  @NonNull
  public final android.widget.RelativeLayout rlSelfMarketingOrderDialogLayout;

  @NonNull
  public final android.widget.TextView tvSelfMarketingOrderMoney;

  @NonNull
  public final android.widget.TextView tvSelfMarketingOrderMore;

  @NonNull
  public final android.widget.TextView tvSelfMarketingOrderPayment;

  @NonNull
  public final android.widget.TextView tvSelfMarketingOrderTitle;

  /**
   * Each TextView parameter has the same type, so the subclass must pass money, more, payment and
   * title in exactly this order, or their fields will point at the wrong views.
   */
  protected ActivitySelfMarketingOrderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivSelfMarketingOrderCancel,
      android.widget.RelativeLayout rlSelfMarketingOrderDialogLayout,
      android.widget.TextView tvSelfMarketingOrderMoney,
      android.widget.TextView tvSelfMarketingOrderMore,
      android.widget.TextView tvSelfMarketingOrderPayment,
      android.widget.TextView tvSelfMarketingOrderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelfMarketingOrderCancel = ivSelfMarketingOrderCancel;
    this.rlSelfMarketingOrderDialogLayout = rlSelfMarketingOrderDialogLayout;
    this.tvSelfMarketingOrderMoney = tvSelfMarketingOrderMoney;
    this.tvSelfMarketingOrderMore = tvSelfMarketingOrderMore;
    this.tvSelfMarketingOrderPayment = tvSelfMarketingOrderPayment;
    this.tvSelfMarketingOrderTitle = tvSelfMarketingOrderTitle;
  }

  @NonNull
  public static ActivitySelfMarketingOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters, and attachToRoot decides whether the view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfMarketingOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfMarketingOrderDialogBinding>inflateInternal(inflater, R.layout.activity_self_marketing_order_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfMarketingOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfMarketingOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfMarketingOrderDialogBinding>inflateInternal(inflater, R.layout.activity_self_marketing_order_dialog, null, false, component);
  }

  public static ActivitySelfMarketingOrderDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfMarketingOrderDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class by layout id, and the cast narrows its result.
    return (ActivitySelfMarketingOrderDialogBinding)bind(component, view, R.layout.activity_self_marketing_order_dialog);
  }
}
