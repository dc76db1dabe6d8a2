/*
 * Wraps the root view of the layout_line_hor_1dp layout, which exposes no child views, so the
 * binding gives back nothing but that root through getRoot. Both inflate overloads inflate the
 * layout and then call bind, which only rejects a null view.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramevex.baixu.R;

public final class LayoutLineHor1dpBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LayoutLineHor1dpBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLineHor1dpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLineHor1dpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives the view layout params from
        // parent without adding it. The add below runs only when attachToParent is true, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_line_hor_1dp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLineHor1dpBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutLineHor1dpBinding(rootView);
    }
}
