/*
 * Holds the root view of the layout_line_hor layout and returns it from getRoot, with no child
 * references. The one-argument inflate delegates with no parent, the three-argument inflate
 * inflates and optionally attaches, and both finish in bind, which checks the view for null.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramevex.baixu.R;

public final class LayoutLineHorBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LayoutLineHorBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLineHorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLineHorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated detached even when a parent is given, so the parent only shapes its
        // layout params. Attaching is left to the explicit addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_line_hor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLineHorBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutLineHorBinding(rootView);
    }
}
