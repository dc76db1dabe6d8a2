/*
 * Gives typed access to six views of the activity_applyfor_cancel layout (a Button, a
 * CircleImageView, two AppCompatEditText inputs and two TextViews) and to the ApplyForCancelVM set
 * on it. Static methods inflate that layout or attach to an existing view. Overloads without a
 * component pass the default component to their deprecated twins, which hand the layout id to the
 * data binding runtime. The runtime returns a subclass that fills the view fields through the
 * protected constructor and implements setViewModel, while getViewModel returns the stored model.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevex.baixu.R;
import com.dramevex.baixu.viewmodel.ApplyForCancelVM;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityApplyforCancelBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmitApplication;
    @NonNull
    public final CircleImageView civApplyForUserAvatar;
    @NonNull
    public final AppCompatEditText edtApplyForCancelReason;
    @NonNull
    public final AppCompatEditText edtApplyForPhone;
    @NonNull
    public final TextView tvApplyForTaskTitle;
    @NonNull
    public final TextView tvInputLengthShow;
    /**
     * Returned by getViewModel and null until assigned.
     */
    @Bindable
    protected ApplyForCancelVM mViewModel;

    /**
     * The views arrive already cast by the subclass; _localFieldCount is the number of observable
     * fields it tracks, passed on so the base can reserve observer slots.
     */
    protected ActivityApplyforCancelBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnSubmitApplication, CircleImageView civApplyForUserAvatar,
        AppCompatEditText edtApplyForCancelReason, AppCompatEditText edtApplyForPhone,
        TextView tvApplyForTaskTitle, TextView tvInputLengthShow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmitApplication = btnSubmitApplication;
        this.civApplyForUserAvatar = civApplyForUserAvatar;
        this.edtApplyForCancelReason = edtApplyForCancelReason;
        this.edtApplyForPhone = edtApplyForPhone;
        this.tvApplyForTaskTitle = tvApplyForTaskTitle;
        this.tvInputLengthShow = tvInputLengthShow;
    }

    /**
     * Left abstract so the subclass decides whether storing the model marks bindings dirty and
     * requests a rebind.
     */
    public abstract void setViewModel(ApplyForCancelVM viewModel);

    public ApplyForCancelVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityApplyforCancelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityApplyforCancelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root (possibly
        // null) only supplies layout params.
        return ViewDataBinding.<ActivityApplyforCancelBinding>inflateInternal(
            inflater, R.layout.activity_applyfor_cancel, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityApplyforCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityApplyforCancelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated without a parent, so the returned root view is detached.
        return ViewDataBinding.<ActivityApplyforCancelBinding>inflateInternal(
            inflater, R.layout.activity_applyfor_cancel, null, false, component);
    }

    public static ActivityApplyforCancelBinding bind(@NonNull View view) {
        // Uses the component set through DataBindingUtil, which is null when none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityApplyforCancelBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only for a view that was inflated from activity_applyfor_cancel.
        return (ActivityApplyforCancelBinding)bind(component, view, R.layout.activity_applyfor_cancel);
    }
}
