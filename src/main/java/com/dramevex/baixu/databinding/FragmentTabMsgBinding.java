/*
 * Declares the views of the fragment_tab_msg layout as public final fields and offers static ways
 * to get a binding for that layout. The inflate overloads build a new view tree through
 * ViewDataBinding.inflateInternal, while bind attaches to a tree that already exists. Both paths
 * return an instance of a concrete subclass, which supplies the located views to the protected
 * constructor. Overloads without a component argument take it from
 * DataBindingUtil.getDefaultComponent, and the deprecated ones accept it directly as an untyped
 * Object.
 */
package com.dramevex.baixu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevex.baixu.R;

/**
 * Abstract because the concrete subclass owns the dirty-flag state and the binding pass; callers
 * reach the views through these public fields.
 */
public abstract class FragmentTabMsgBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flProductCategoryList;
    @NonNull
    public final android.widget.ImageView ivCloseNotificationPrompt;
    @NonNull
    public final android.widget.LinearLayout llGoOpenNotification;
    @NonNull
    public final android.widget.RelativeLayout rlNewsClear;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlvNotifyClassification;
    @NonNull
    public final com.flyco.roundview.RoundTextView rtvGoOpen;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tablayout;
    @NonNull
    public final android.widget.TextView tvMessageTitle;
    @NonNull
    public final com.dramevex.baixu.view.NoScrollViewPager viewpager;

    /**
     * Only subclasses call this, passing views already found in the inflated tree.
     * _localFieldCount goes straight to ViewDataBinding, and each view is stored as given with no
     * null check.
     */
    protected FragmentTabMsgBinding(Object _bindingComponent, View _root, int
            _localFieldCount, android.widget.FrameLayout flProductCategoryList, android.widget.ImageView
                                            ivCloseNotificationPrompt, android.widget.LinearLayout llGoOpenNotification, android.widget.RelativeLayout
                                            rlNewsClear, androidx.recyclerview.widget.RecyclerView rlvNotifyClassification, com.flyco.roundview.RoundTextView
                                            rtvGoOpen, com.google.android.material.tabs.TabLayout tablayout, android.widget.TextView tvMessageTitle, com
                                            .dramevex.baixu.view.NoScrollViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flProductCategoryList = flProductCategoryList;
        this.ivCloseNotificationPrompt = ivCloseNotificationPrompt;
        this.llGoOpenNotification = llGoOpenNotification;
        this.rlNewsClear = rlNewsClear;
        this.rlvNotifyClassification = rlvNotifyClassification;
        this.rtvGoOpen = rtvGoOpen;
        this.tablayout = tablayout;
        this.tvMessageTitle = tvMessageTitle;
        this.viewpager = viewpager;
    }

    @NonNull
    public static FragmentTabMsgBinding inflate(android.view.LayoutInflater inflater, android.view
            .ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload; attachToRoot
        // decides whether the new tree is added under root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil
                .getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTabMsgBinding inflate(android.view.LayoutInflater inflater, android
            .view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding created for R.layout.fragment_tab_msg being a subclass of
        // this type.
        return (FragmentTabMsgBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R
                .layout.fragment_tab_msg, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTabMsgBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
        // hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTabMsgBinding inflate(android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentTabMsgBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R
                .layout.fragment_tab_msg, null, false, component);
    }

    public static FragmentTabMsgBinding bind(@NonNull View view) {
        // Binds to a view tree that was already inflated from fragment_tab_msg, rather than
        // inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTabMsgBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to create for view. The cast assumes
        // view really came from this layout.
        return (FragmentTabMsgBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout
                .fragment_tab_msg);
    }

}
