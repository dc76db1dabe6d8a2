/*
 * Binds the layout_test layout to typed references for its ConstraintLayout root, a Button and a
 * TextView. Both inflate overloads inflate the layout and pass it to bind. bind finds each child
 * by id and returns a binding only when both are present; otherwise it throws with the resource
 * name of the first id it failed to find.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dramevex.baixu.R;

public final class LayoutTestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button testButton;

    @NonNull
    public final TextView testTextView;

    private LayoutTestBinding(@NonNull ConstraintLayout rootView, @NonNull Button testButton,
            @NonNull TextView testTextView) {
        this.rootView = rootView;
        this.testButton = testButton;
        this.testTextView = testTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated detached, with parent used for layout params only. The addView
        // below attaches it when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTestBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // The lookups run in this order, so a layout missing both views reports testButton,
            // not testTextView.
            id = R.id.testButton;
            Button testButton = rootView.findViewById(id);
            if (testButton == null) {
                break missingId;
            }

            id = R.id.testTextView;
            TextView testTextView = rootView.findViewById(id);
            if (testTextView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout.
            return new LayoutTestBinding((ConstraintLayout) rootView, testButton, testTextView);
        }
        // Control arrives here only through a break, with id still set to the first missing view's
        // id. For example, if only the TextView is missing, id is R.id.testTextView and its
        // resource name is added to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
