/*
 * Exposes the three views of the activity_talent_recruitment_categories layout, a name TextView
 * and two RecyclerViews, as final fields set once in the constructor. The inflate and bind
 * overloads without a component fill in DataBindingUtil's default one. The others hand
 * R.layout.activity_talent_recruitment_categories to the base class, so every path yields a
 * binding for this layout.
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

public abstract class ActivityTalentRecruitmentCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvRecCategoriesOne;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvRecCategoriesTwo;

  @NonNull
  public final android.widget.TextView tvRecCategoriesName;

  /**
   * Views arrive in field-name order, both lists before the name text; the subclass has to pass
   * them in that order.
   */
  protected ActivityTalentRecruitmentCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rlvRecCategoriesOne,
      androidx.recyclerview.widget.RecyclerView rlvRecCategoriesTwo,
      android.widget.TextView tvRecCategoriesName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvRecCategoriesOne = rlvRecCategoriesOne;
    this.rlvRecCategoriesTwo = rlvRecCategoriesTwo;
    this.tvRecCategoriesName = tvRecCategoriesName;
  }

  @NonNull
  public static ActivityTalentRecruitmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTalentRecruitmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTalentRecruitmentCategoriesBinding>inflateInternal(inflater, R.layout.activity_talent_recruitment_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTalentRecruitmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTalentRecruitmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the views with no parent and leaves them unattached; the caller adds the root to a
    // hierarchy.
    return ViewDataBinding.<ActivityTalentRecruitmentCategoriesBinding>inflateInternal(inflater, R.layout.activity_talent_recruitment_categories, null, false, component);
  }

  public static ActivityTalentRecruitmentCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTalentRecruitmentCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id explicitly, so the view is expected to come from this layout.
    return (ActivityTalentRecruitmentCategoriesBinding)bind(component, view, R.layout.activity_talent_recruitment_categories);
  }
}
