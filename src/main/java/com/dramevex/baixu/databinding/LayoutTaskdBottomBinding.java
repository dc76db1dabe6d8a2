/*
 * Binds the layout_taskd_bottom layout through its LinearLayout root alone, which getRoot returns
 * with that type. The inflate overloads inflate the layout and route it to bind. bind throws
 * NullPointerException for a null view and casts the rest to LinearLayout, so another root type
 * fails there.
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

public final class LayoutTaskdBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutTaskdBottomBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTaskdBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTaskdBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false, so parent only sets the view's layout params. The add
        // happens in the next step when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_taskd_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTaskdBottomBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the root to be a LinearLayout.
        return new LayoutTaskdBottomBinding((LinearLayout) rootView);
    }
}
