/*
 * Binds the layout_taskd_needs layout and holds only its LinearLayout root, returned typed from
 * getRoot, with no child references. Both inflate overloads inflate the layout and pass the view
 * to bind. bind throws for null and casts the view, so it expects the root of this layout.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramevex.baixu.R;

public final class LayoutTaskdNeedsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutTaskdNeedsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTaskdNeedsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTaskdNeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent serves only to build layout params, since attachToRoot is false. Whether the view
        // is added is decided by attachToParent below, and a true value needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_taskd_needs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTaskdNeedsBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException when the root is not a LinearLayout.
        return new LayoutTaskdNeedsBinding((LinearLayout) rootView);
    }
}
