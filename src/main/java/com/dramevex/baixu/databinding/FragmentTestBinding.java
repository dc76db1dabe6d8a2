/*
 * Holds references to a refresh container and a list, both found by id under a ConstraintLayout
 * root, with no binding expressions. inflate builds the tree from fragment_test and then calls
 * bind. bind looks up each required view and throws if one is absent, naming the missing id.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dramevex.baixu.R;

public final class FragmentTestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView testRecyclerView;

    @NonNull
    public final SwipeRefreshLayout testSwipeRefresh;

    private FragmentTestBinding(@NonNull ConstraintLayout rootView,
                                @NonNull RecyclerView testRecyclerView, @NonNull SwipeRefreshLayout testSwipeRefresh) {
        this.rootView = rootView;
        this.testRecyclerView = testRecyclerView;
        this.testSwipeRefresh = testSwipeRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the tree is added by addView
        // below. When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTestBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path, with id still
        // holding the id that was not found.
        missingId:
        {
            id = R.id.testRecyclerView;
            RecyclerView testRecyclerView = rootView.findViewById(id);
            if (testRecyclerView == null) {
                break missingId;
            }

            id = R.id.testSwipeRefresh;
            SwipeRefreshLayout testSwipeRefresh = rootView.findViewById(id);
            if (testSwipeRefresh == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new FragmentTestBinding((ConstraintLayout) rootView, testRecyclerView,
                    testSwipeRefresh);
        }
        // getResourceName returns the full name in the form package:type/entry, so the message
        // shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
