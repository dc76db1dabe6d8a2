/*
 * Binds the layout_taskd_head layout, keeping only its LinearLayout root, which getRoot returns
 * typed. Either inflate overload inflates the layout and ends in bind. bind rejects null and casts
 * what it is given, so the view passed in must be a LinearLayout or the cast throws
 * ClassCastException.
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

public final class LayoutTaskdHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutTaskdHeadBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTaskdHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTaskdHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; parent only shapes the layout params. The addView below
        // attaches the view when attachToParent is true, so that case needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_taskd_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTaskdHeadBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast fails for any root that is not a LinearLayout.
        return new LayoutTaskdHeadBinding((LinearLayout) rootView);
    }
}
