/*
 * Keeps the root view of the layout_line_hor_titlebar layout and exposes only that view through
 * getRoot, since no children are bound. Inflation goes through either inflate overload into bind,
 * and bind accepts any non-null view as the root without checking its type or contents.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramevex.baixu.R;

public final class LayoutLineHorTitlebarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LayoutLineHorTitlebarBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLineHorTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLineHorTitlebarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent here but attachToRoot false lets the inflater build layout params for
        // that parent while leaving the view unattached. It is added only when attachToParent is
        // true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.layout_line_hor_titlebar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLineHorTitlebarBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutLineHorTitlebarBinding(rootView);
    }
}
