/*
 * Exposes the nine views of the activity_publish_service layout as final typed fields, among them
 * a button, two edit fields, a RecyclerView and several text labels. It also provides static
 * inflate and bind entry points for that layout. Overloads without a component use
 * DataBindingUtil's default component. Each of them ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.activity_publish_service.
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

public abstract class ActivityPublishServiceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnPublishService;

  /**
   * edtSkillMoney and edtSkillRemark are both EditText and sit next to each other in the
   * constructor, so swapping them would compile and attach each field to the wrong view.
   */
  @NonNull
  public final android.widget.EditText edtSkillMoney;

  @NonNull
  public final android.widget.EditText edtSkillRemark;

  @NonNull
  public final android.widget.ImageView ivCategoryIcon;

  @NonNull
  public final android.widget.LinearLayout llChoiceCategory;

  /**
   * The RecyclerView is handed over with nothing set on it here; the holder of the binding must
   * give it a layout manager and an adapter before any item shows.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.TextView tvChoiceCategory;

  @NonNull
  public final android.widget.TextView tvInputLengthShow;

  @NonNull
  public final android.widget.TextView tvPriceUnit;

  /**
   * Parameter order must match the order in which the subclass passes views; names play no part in
   * the matching.
   */
  protected ActivityPublishServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnPublishService,
      android.widget.EditText edtSkillMoney,
      android.widget.EditText edtSkillRemark,
      android.widget.ImageView ivCategoryIcon,
      android.widget.LinearLayout llChoiceCategory,
      androidx.recyclerview.widget.RecyclerView recycler,
      android.widget.TextView tvChoiceCategory,
      android.widget.TextView tvInputLengthShow,
      android.widget.TextView tvPriceUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPublishService = btnPublishService;
    this.edtSkillMoney = edtSkillMoney;
    this.edtSkillRemark = edtSkillRemark;
    this.ivCategoryIcon = ivCategoryIcon;
    this.llChoiceCategory = llChoiceCategory;
    this.recycler = recycler;
    this.tvChoiceCategory = tvChoiceCategory;
    this.tvInputLengthShow = tvInputLengthShow;
    this.tvPriceUnit = tvPriceUnit;
  }

  @NonNull
  public static ActivityPublishServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated views are also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishServiceBinding>inflateInternal(inflater, R.layout.activity_publish_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the result detached from any hierarchy.
    return ViewDataBinding.<ActivityPublishServiceBinding>inflateInternal(inflater, R.layout.activity_publish_service, null, false, component);
  }

  public static ActivityPublishServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_publish_service, the layout id passed
    // here.
    return (ActivityPublishServiceBinding)bind(component, view, R.layout.activity_publish_service);
  }
}
