/*
 * Binds the layout_hot_task layout to typed references for its LinearLayout root and three
 * children: a second LinearLayout, a RecyclerView and a TextView. Both inflate overloads inflate
 * the layout and pass the result to bind, and callers can also hand bind a view they inflated
 * themselves. bind looks up each child by id and builds the binding only when all three are found,
 * so any instance it returns has every public field set.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dramevex.baixu.R;

public final class LayoutHotTaskBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llSeeMoreHostTask;

    @NonNull
    public final RecyclerView recyTaskList;

    @NonNull
    public final TextView tvRecommendMore;

    private LayoutHotTaskBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSeeMoreHostTask,
            @NonNull RecyclerView recyTaskList, @NonNull TextView tvRecommendMore) {
        this.rootView = rootView;
        this.llSeeMoreHostTask = llSeeMoreHostTask;
        this.recyTaskList = recyTaskList;
        this.tvRecommendMore = tvRecommendMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHotTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHotTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout params. The add
        // happens below, and only on request, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_hot_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHotTaskBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.llSeeMoreHostTask;
            LinearLayout llSeeMoreHostTask = rootView.findViewById(id);
            if (llSeeMoreHostTask == null) {
                break missingId;
            }

            id = R.id.recyTaskList;
            RecyclerView recyTaskList = rootView.findViewById(id);
            if (recyTaskList == null) {
                break missingId;
            }

            id = R.id.tvRecommendMore;
            TextView tvRecommendMore = rootView.findViewById(id);
            if (tvRecommendMore == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other root
            // type throws ClassCastException here.
            return new LayoutHotTaskBinding((LinearLayout) rootView, llSeeMoreHostTask, recyTaskList,
                    tvRecommendMore);
        }
        // Control reaches this line only through a break, so id holds the first id that was not
        // found. For example, if the RecyclerView is absent, id is R.id.recyTaskList and its
        // resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
