/*
 * Declares the views of the fragment_three layout together with two bindable variables, a click
 * proxy and a view model, and offers static factories for a binding. The inflate overloads build a
 * new tree through ViewDataBinding.inflateInternal, and bind attaches to a tree that already
 * exists. Either way, the concrete subclass calls the protected constructor with the located
 * views. The two variables are written only through the abstract setters, which the subclass
 * implements, and are read back through the getters.
 */
package com.dramevex.baixu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dramevex.baixu.R;
import com.dramevex.baixu.ui.fragment.ThreeFragment;
import com.dramevex.baixu.viewmodel.ThreeFragmentViewModel;

public abstract class FragmentThreeBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set only through the subclass's setOnClick. It stays null until then, and getOnClick returns
     * whatever was last set.
     */
    @Bindable
    protected ThreeFragment.NextOnClickProxy mOnClick;
    /**
     * Like mOnClick, it starts null and is replaced only through setViewModel.
     */
    @Bindable
    protected ThreeFragmentViewModel mViewModel;
    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final android.widget.FrameLayout flPhotoList;
    @NonNull
    public final android.widget.RelativeLayout llStatusBar;
    @NonNull
    public final android.widget.LinearLayout llTaskCategory;
    @NonNull
    public final com.flyco.roundview.RoundTextView rtvAddCertificate;

    /**
     * Called by the subclass with views taken from the inflated fragment_three tree; each one is
     * stored unchanged.
     */
    protected FragmentThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   android.widget.Button btnLogin, android.widget.FrameLayout flPhotoList, android.widget.RelativeLayout
                                           llStatusBar, android.widget.LinearLayout llTaskCategory, com.flyco.roundview.RoundTextView
                                           rtvAddCertificate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.flPhotoList = flPhotoList;
        this.llStatusBar = llStatusBar;
        this.llTaskCategory = llTaskCategory;
        this.rtvAddCertificate = rtvAddCertificate;
    }

    //Bindable getter and setter methods
    public abstract void setViewModel(@Nullable ThreeFragmentViewModel viewModel);

    /**
     * Abstract so the subclass decides how storing a new proxy affects its own binding state;
     * getOnClick below simply returns the stored field.
     */
    public abstract void setOnClick(@Nullable ThreeFragment.NextOnClickProxy onClick);

    @Nullable
    public ThreeFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public ThreeFragment.NextOnClickProxy getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static FragmentThreeBinding inflate(android.view.LayoutInflater inflater, android.view
            .ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; attachToRoot decides whether the new
        // tree is added under root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil
                .getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentThreeBinding inflate(android.view.LayoutInflater inflater, android
            .view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentThreeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R
                .layout.fragment_three, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentThreeBinding inflate(android.view.LayoutInflater inflater) {
        // No parent is given, so the new root view is not attached and the caller must add it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentThreeBinding inflate(android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentThreeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R
                .layout.fragment_three, null, false, component);
    }

    public static FragmentThreeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentThreeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from fragment_three.
        return (FragmentThreeBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout
                .fragment_three);
    }

}
