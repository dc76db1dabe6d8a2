/*
 * Binds the layout_upload_pictures layout, keeping only its LinearLayout root, which getRoot
 * returns typed. Both inflate overloads inflate the layout and call bind. bind throws
 * NullPointerException for a null view and casts the rest to LinearLayout, so a view of another
 * type fails there with ClassCastException.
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

public final class LayoutUploadPicturesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutUploadPicturesBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutUploadPicturesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUploadPicturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here; the view is attached below only when
        // attachToParent is true. A true value with a null parent would fail at addView.
        View root = inflater.inflate(R.layout.layout_upload_pictures, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutUploadPicturesBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the root to be a LinearLayout.
        return new LayoutUploadPicturesBinding((LinearLayout) rootView);
    }
}
