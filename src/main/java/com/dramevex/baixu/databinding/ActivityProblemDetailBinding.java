/*
 * Declares the binding for the problem-detail layout, which exposes no view fields and has no
 * model variable. The static `inflate` and `bind` overloads fix the layout resource and fall back
 * to the default component. They return the implementing subclass through the `ViewDataBinding`
 * factory.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProblemDetailBinding extends ViewDataBinding {
    /**
     * Only forwards the component, root view and observed-field count; there are no view
     * references to store.
     */
    protected ActivityProblemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ActivityProblemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityProblemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates `activity_problem_detail` under `root`, attaching only when `attachToRoot` is
        // true.
        return ViewDataBinding.<ActivityProblemDetailBinding>inflateInternal(inflater, com.dramevex.baixu.R.layout.activity_problem_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProblemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityProblemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller is responsible for adding the returned root to
        // a hierarchy.
        return ViewDataBinding.<ActivityProblemDetailBinding>inflateInternal(inflater, com.dramevex.baixu.R.layout.activity_problem_detail, null, false, component);
    }
    public static ActivityProblemDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProblemDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view of this layout; the cast relies on the view coming from
        // `activity_problem_detail`.
        return (ActivityProblemDetailBinding)bind(component, view, com.dramevex.baixu.R.layout.activity_problem_detail);
    }
}
