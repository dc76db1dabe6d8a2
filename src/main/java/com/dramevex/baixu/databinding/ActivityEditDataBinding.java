/*
 * Abstract data-binding holder for the activity_edit_data layout. It exposes eight view
 * references, from the commit button to the gender label, and keeps the bound EditUserInfoVM in
 * mViewModel. A subclass supplies the views through the constructor and implements setViewModel,
 * while getViewModel only reads the field. The inflate and bind overloads create or attach the
 * binding for R.layout.activity_edit_data. The overloads without a component argument delegate to
 * the deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevex.baixu.R;
import com.dramevex.baixu.viewmodel.EditUserInfoVM;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityEditDataBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etRealName;

  /**
   * ivHead, layoutHead, llChoiceAddress and llChoiceSex get no bound value. The subclass only
   * finds them by id, so anything they do is driven by code outside the binding.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final LinearLayout llChoiceAddress;

  @NonNull
  public final LinearLayout llChoiceSex;

  @NonNull
  public final TextView tvSelectGender;

  @Bindable
  protected EditUserInfoVM mViewModel;

  /**
   * The argument order must match the subclass call, which picks each view from its binding array
   * by index. Passing them in a different order would assign views to the wrong fields.
   */
  protected ActivityEditDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText etNickName, EditText etRealName, CircleImageView ivHead,
      RelativeLayout layoutHead, LinearLayout llChoiceAddress, LinearLayout llChoiceSex,
      TextView tvSelectGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etNickName = etNickName;
    this.etRealName = etRealName;
    this.ivHead = ivHead;
    this.layoutHead = layoutHead;
    this.llChoiceAddress = llChoiceAddress;
    this.llChoiceSex = llChoiceSex;
    this.tvSelectGender = tvSelectGender;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind, so the views show its
   * values after the next pass.
   */
  public abstract void setViewModel(@Nullable EditUserInfoVM viewModel);

  @Nullable
  public EditUserInfoVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or whether root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityEditDataBinding>inflateInternal(inflater, R.layout.activity_edit_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditDataBinding>inflateInternal(inflater, R.layout.activity_edit_data, null, false, component);
  }

  public static ActivityEditDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditDataBinding bind(@NonNull View view, @Nullable Object component) {
    // bind finds or creates the binding for this layout id on the given view, and the result is
    // cast to this type.
    return (ActivityEditDataBinding)bind(component, view, R.layout.activity_edit_data);
  }
}
