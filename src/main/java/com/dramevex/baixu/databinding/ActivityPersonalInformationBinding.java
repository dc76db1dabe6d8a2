/*
 * Declares the binding for the personal-information layout. It exposes one public final reference
 * per view the screen works with, plus an `EditUserInfoVM` that the subclass observes. The static
 * `inflate` and `bind` methods fix the layout resource and, when no component is given, use the
 * default binding component. They return the implementing subclass through the `ViewDataBinding`
 * factory.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevex.baixu.viewmodel.EditUserInfoVM;

/**
 * Callers reach views through these final fields, which are filled once in the constructor and
 * never reassigned.
 */
public abstract class ActivityPersonalInformationBinding extends ViewDataBinding {
    @NonNull
    public final pl.droidsonroids.gif.GifImageView gifIvLoading;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivHead;
    @NonNull
    public final RelativeLayout layoutHead;
    @NonNull
    public final LinearLayout llBelongingCommunity;
    @NonNull
    public final LinearLayout llChangePhone;
    @NonNull
    public final LinearLayout llChoiceSex;
    @NonNull
    public final LinearLayout llEditNickname;
    @NonNull
    public final TextView tvCertificationStatus;
    @NonNull
    public final TextView tvCommunityName;
    @NonNull
    public final TextView tvGoCertification;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvPersonalUserPhone;
    @NonNull
    public final LinearLayout tvRealnameCertification;
    @NonNull
    public final TextView tvSelectGender;
    /**
     * Current view model, which the text bindings read. It is stored and dirtied by the subclass's
     * `setViewModel`, and may be null.
     */
    @Bindable
    protected EditUserInfoVM mViewModel;

    /**
     * Receives views the subclass has already cast out of its bindings array, storing each
     * reference once. `_localFieldCount` sizes the base class's table of observed fields.
     */
    protected ActivityPersonalInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , pl.droidsonroids.gif.GifImageView gifIvLoading
        , de.hdodenhof.circleimageview.CircleImageView ivHead
        , RelativeLayout layoutHead
        , LinearLayout llBelongingCommunity
        , LinearLayout llChangePhone
        , LinearLayout llChoiceSex
        , LinearLayout llEditNickname
        , TextView tvCertificationStatus
        , TextView tvCommunityName
        , TextView tvGoCertification
        , TextView tvNickName
        , TextView tvPersonalUserPhone
        , LinearLayout tvRealnameCertification
        , TextView tvSelectGender
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gifIvLoading = gifIvLoading;
        this.ivHead = ivHead;
        this.layoutHead = layoutHead;
        this.llBelongingCommunity = llBelongingCommunity;
        this.llChangePhone = llChangePhone;
        this.llChoiceSex = llChoiceSex;
        this.llEditNickname = llEditNickname;
        this.tvCertificationStatus = tvCertificationStatus;
        this.tvCommunityName = tvCommunityName;
        this.tvGoCertification = tvGoCertification;
        this.tvNickName = tvNickName;
        this.tvPersonalUserPhone = tvPersonalUserPhone;
        this.tvRealnameCertification = tvRealnameCertification;
        this.tvSelectGender = tvSelectGender;
    }
    /**
     * The implementation stores the model, marks it dirty, notifies property id 5 and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable EditUserInfoVM viewModel);
    @Nullable
    public EditUserInfoVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the component-taking overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates `activity_personal_information` under `root`. It attaches the new view to
        // `root` only when `attachToRoot` is true, and returns the binding set up for that view.
        return ViewDataBinding.<ActivityPersonalInformationBinding>inflateInternal(inflater, com.dramevex.baixu.R.layout.activity_personal_information, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and `attachToRoot` false, so the returned root view is detached and
        // the caller must add it.
        return ViewDataBinding.<ActivityPersonalInformationBinding>inflateInternal(inflater, com.dramevex.baixu.R.layout.activity_personal_information, null, false, component);
    }
    public static ActivityPersonalInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPersonalInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this same layout. The cast assumes the
        // layout resource matches this binding type.
        return (ActivityPersonalInformationBinding)bind(component, view, com.dramevex.baixu.R.layout.activity_personal_information);
    }
}
