/*
 * Gives typed access to the single ImageView of the activity_apply_make_money layout and to the
 * MakeMoneyVM set on it. Static methods inflate that layout or attach to an existing view.
 * Overloads without a component pass the default component to their deprecated twins, which hand
 * the layout id to the data binding runtime. The runtime returns the concrete subclass, which
 * fills ivApplyNowBtn through the protected constructor and decides what setting the model does.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevex.baixu.R;
import com.dramevex.baixu.viewmodel.MakeMoneyVM;

public abstract class ActivityApplyMakeMoneyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivApplyNowBtn;
    /**
     * Returned by getViewModel and null until setViewModel stores a model.
     */
    @Bindable
    protected MakeMoneyVM mViewModel;

    /**
     * _localFieldCount is passed through so the base can reserve one observer slot per observable
     * field the subclass watches.
     */
    protected ActivityApplyMakeMoneyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivApplyNowBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivApplyNowBtn = ivApplyNowBtn;
    }

    public abstract void setViewModel(MakeMoneyVM viewModel);

    public MakeMoneyVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityApplyMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityApplyMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root (possibly
        // null) only supplies layout params.
        return ViewDataBinding.<ActivityApplyMakeMoneyBinding>inflateInternal(
            inflater, R.layout.activity_apply_make_money, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityApplyMakeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityApplyMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated without a parent, so the returned root view is detached.
        return ViewDataBinding.<ActivityApplyMakeMoneyBinding>inflateInternal(
            inflater, R.layout.activity_apply_make_money, null, false, component);
    }

    public static ActivityApplyMakeMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityApplyMakeMoneyBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only for a view that was inflated from activity_apply_make_money.
        return (ActivityApplyMakeMoneyBinding)bind(component, view, R.layout.activity_apply_make_money);
    }
}
