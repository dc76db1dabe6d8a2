/*
 * Exposes the four views of the activity_reservation_result layout as public final fields, set
 * once by a subclass through the protected constructor. The static inflate and bind methods hand
 * the layout id to the data binding library, which builds the concrete binding. The overloads that
 * take a component are deprecated and are reached from the plain ones with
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

public abstract class ActivityReservationResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llFinishReservation;

  /**
   * RoundTextView comes from the com.flyco.roundview library, so this field depends on that
   * library being present.
   */
  @NonNull
  public final com.flyco.roundview.RoundTextView rtvReturnHomePage;

  @NonNull
  public final android.widget.TextView tvFinishReservation;

  @NonNull
  public final android.widget.TextView tvLookService;

  /**
   * The views are passed in from the subclass, which casts them from the slots that mapBindings
   * fills, and they are assigned here only once.
   */
  protected ActivityReservationResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llFinishReservation,
      com.flyco.roundview.RoundTextView rtvReturnHomePage,
      android.widget.TextView tvFinishReservation,
      android.widget.TextView tvLookService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFinishReservation = llFinishReservation;
    this.rtvReturnHomePage = rtvReturnHomePage;
    this.tvFinishReservation = tvFinishReservation;
    this.tvLookService = tvLookService;
  }

  @NonNull
  public static ActivityReservationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReservationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReservationResultBinding>inflateInternal(inflater, R.layout.activity_reservation_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReservationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false on to inflateInternal, so the view stays detached and has no
    // parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReservationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReservationResultBinding>inflateInternal(inflater, R.layout.activity_reservation_result, null, false, component);
  }

  public static ActivityReservationResultBinding bind(@NonNull View view) {
    // Builds a binding for a view that has already been inflated, without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReservationResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind looks up the binding class by the layout id, and the cast narrows the
    // result to this type.
    return (ActivityReservationResultBinding)bind(component, view, R.layout.activity_reservation_result);
  }
}
