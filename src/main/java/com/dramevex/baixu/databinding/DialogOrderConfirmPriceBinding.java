/*
 * Declares the abstract data-binding base for the dialog_order_confirm_price layout, with eight
 * final view fields: the money and remark inputs, the cancel and new-service toggle images, the
 * new-service container, and the total and confirm texts. Unlike the view-binding classes here it
 * extends ViewDataBinding, and its static inflate and bind methods go through the data binding
 * library, which maps the layout id to a concrete subclass. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the overloads that take a component are deprecated.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevex.baixu.R;

public abstract class DialogOrderConfirmPriceBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtNewServiceLayoutMoney;

  @NonNull
  public final EditText edtNewServiceLayoutRemake;

  @NonNull
  public final ImageView ivOrderPayDialogCancel;

  @NonNull
  public final ImageView ivOrderPayNewService;

  @NonNull
  public final ImageView ivOrderPayNoNewService;

  @NonNull
  public final LinearLayout llNewServiceLayout;

  @NonNull
  public final TextView tvOrderPayConfirmPrice;

  @NonNull
  public final TextView tvOrderPayTotal;

  /**
   * Subclasses pass ViewDataBinding the binding component, the root view and the count of
   * observable fields they track, followed by the views already found in the tree.
   */
  protected DialogOrderConfirmPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtNewServiceLayoutMoney, EditText edtNewServiceLayoutRemake,
      ImageView ivOrderPayDialogCancel, ImageView ivOrderPayNewService,
      ImageView ivOrderPayNoNewService, LinearLayout llNewServiceLayout,
      TextView tvOrderPayConfirmPrice, TextView tvOrderPayTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtNewServiceLayoutMoney = edtNewServiceLayoutMoney;
    this.edtNewServiceLayoutRemake = edtNewServiceLayoutRemake;
    this.ivOrderPayDialogCancel = ivOrderPayDialogCancel;
    this.ivOrderPayNewService = ivOrderPayNewService;
    this.ivOrderPayNoNewService = ivOrderPayNoNewService;
    this.llNewServiceLayout = llNewServiceLayout;
    this.tvOrderPayConfirmPrice = tvOrderPayConfirmPrice;
    this.tvOrderPayTotal = tvOrderPayTotal;
  }

  @NonNull
  public static DialogOrderConfirmPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderConfirmPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding that the library creates for
    // it. root and attachToRoot behave as they do in LayoutInflater.inflate.
    return ViewDataBinding.<DialogOrderConfirmPriceBinding>inflateInternal(inflater, R.layout.dialog_order_confirm_price, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderConfirmPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderConfirmPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOrderConfirmPriceBinding>inflateInternal(inflater, R.layout.dialog_order_confirm_price, null, false, component);
  }

  @NonNull
  public static DialogOrderConfirmPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderConfirmPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view using this layout id, then casts it to this type.
    return (DialogOrderConfirmPriceBinding)bind(component, view, R.layout.dialog_order_confirm_price);
  }
}
