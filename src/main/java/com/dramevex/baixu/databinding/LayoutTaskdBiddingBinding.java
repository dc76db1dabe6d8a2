/*
 * Binds the layout_taskd_bidding layout and holds only its LinearLayout root, which getRoot
 * returns typed; no child views are referenced. Both inflate overloads inflate the layout and call
 * bind. bind rejects a null view and casts the rest, so the view must be a LinearLayout.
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

public final class LayoutTaskdBiddingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutTaskdBiddingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTaskdBiddingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTaskdBiddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached, with parent used only to derive layout params. It is
        // added below only for attachToParent true, a case that requires parent to be non-null.
        View root = inflater.inflate(R.layout.layout_taskd_bidding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTaskdBiddingBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException unless the root is a LinearLayout.
        return new LayoutTaskdBiddingBinding((LinearLayout) rootView);
    }
}
