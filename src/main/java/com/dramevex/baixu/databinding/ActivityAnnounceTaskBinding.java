/*
 * Gives typed access to the seven views of the activity_announce_task layout and to the
 * AnnouceTaskViewModel bound into it. Static methods inflate that layout or attach to an existing
 * view. Overloads without a component pass the default component to their deprecated twins, which
 * hand the layout id to the data binding runtime. The runtime returns the concrete subclass, which
 * fills the view fields through the protected constructor. Callers then hand over a model with
 * setViewModel, and getViewModel returns whatever was last set, null before that.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevex.baixu.R;
import com.dramevex.baixu.viewmodel.AnnouceTaskViewModel;

/**
 * 发布任务
 */
public abstract class ActivityAnnounceTaskBinding extends ViewDataBinding {
    @NonNull
    public final Button btnPublishTaskstyles;
    @NonNull
    public final AppCompatEditText edtMoney;
    @NonNull
    public final ImageView ivSwitch;
    @NonNull
    public final LinearLayout layoutAgreeCall;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvNumberStatus;
    @NonNull
    public final TextView tvStartTime;
    @Bindable
    protected AnnouceTaskViewModel mViewModel;

    /**
     * The views arrive already cast in the subclass's slot order. _localFieldCount tells the base
     * how many observable fields the subclass tracks, so it can reserve observer slots.
     */
    protected ActivityAnnounceTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnPublishTaskstyles, AppCompatEditText edtMoney, ImageView ivSwitch,
        LinearLayout layoutAgreeCall, TextView tvEndTime, TextView tvNumberStatus,
        TextView tvStartTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPublishTaskstyles = btnPublishTaskstyles;
        this.edtMoney = edtMoney;
        this.ivSwitch = ivSwitch;
        this.layoutAgreeCall = layoutAgreeCall;
        this.tvEndTime = tvEndTime;
        this.tvNumberStatus = tvNumberStatus;
        this.tvStartTime = tvStartTime;
    }

    /**
     * Left abstract so the subclass decides how storing the model marks bindings dirty and whether
     * it asks for a rebind.
     */
    public abstract void setViewModel(AnnouceTaskViewModel viewModel);

    public AnnouceTaskViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAnnounceTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAnnounceTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root (possibly
        // null) only supplies layout params.
        return ViewDataBinding.<ActivityAnnounceTaskBinding>inflateInternal(
            inflater, R.layout.activity_announce_task, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAnnounceTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAnnounceTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same layout, but inflated without a parent, so the returned root view is detached.
        return ViewDataBinding.<ActivityAnnounceTaskBinding>inflateInternal(
            inflater, R.layout.activity_announce_task, null, false, component);
    }

    public static ActivityAnnounceTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAnnounceTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that was inflated from activity_announce_task.
        return (ActivityAnnounceTaskBinding)bind(component, view, R.layout.activity_announce_task);
    }
}
