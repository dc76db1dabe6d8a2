/*
 * Wraps the root view of the layout_line_ver_1dp layout; getRoot returns it and no children are
 * bound. The inflate overloads inflate the layout and hand it to bind, and bind wraps any non-null
 * view, throwing NullPointerException for null.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramevex.baixu.R;

public final class LayoutLineVer1dpBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LayoutLineVer1dpBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLineVer1dpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLineVer1dpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the inflater uses parent only for layout params, so the view
        // stays detached. addView then runs just when attachToParent is true, and in that case
        // parent has to be non-null.
        View root = inflater.inflate(R.layout.layout_line_ver_1dp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLineVer1dpBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutLineVer1dpBinding(rootView);
    }
}
