/*
 * Declares the data-binding type for the layout_toast_custom layout and exposes its LinearLayout
 * root and TextView as public fields. The abstract class supplies the inflate and bind entry
 * points, which go through ViewDataBinding. LayoutToastCustomBindingImpl fills these fields from
 * the mapped views. The overloads without a component pass DataBindingUtil's default component,
 * and the deprecated overloads take one explicitly.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevex.baixu.R;

public abstract class LayoutToastCustomBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout toastRoot;

    @NonNull
    public final TextView toastText;

    /**
     * _localFieldCount is forwarded to ViewDataBinding and tells it how many observable fields to
     * track. The Impl passes 0, because it observes no fields.
     */
    protected LayoutToastCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout toastRoot, TextView toastText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toastRoot = toastRoot;
        this.toastText = toastText;
    }

    @NonNull
    public static LayoutToastCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, so both paths share the
        // same inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutToastCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_toast_custom and returns the matching binding type.
        // Unlike the view bindings, attaching is left to the inflater through attachToRoot.
        return ViewDataBinding.<LayoutToastCustomBinding>inflateInternal(inflater, R.layout.layout_toast_custom, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutToastCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutToastCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the layout is inflated detached, like the
        // parentless inflate of a view binding.
        return ViewDataBinding.<LayoutToastCustomBinding>inflateInternal(inflater, R.layout.layout_toast_custom, null, false, component);
    }

    @NonNull
    public static LayoutToastCustomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutToastCustomBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for this layout id, and the cast narrows the
        // result to this type.
        return (LayoutToastCustomBinding)bind(component, view, R.layout.layout_toast_custom);
    }
}
