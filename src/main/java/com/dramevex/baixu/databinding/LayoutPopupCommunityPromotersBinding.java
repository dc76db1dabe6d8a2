/*
 * Binds the layout_popup_community_promoters layout, keeping only its RelativeLayout root, which
 * getRoot returns typed. Both inflate overloads inflate the layout and call bind. bind rejects
 * null and then casts the view, so the view given to it must be the root of this layout or of one
 * with a RelativeLayout root.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramevex.baixu.R;

public final class LayoutPopupCommunityPromotersBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private LayoutPopupCommunityPromotersBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPopupCommunityPromotersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPopupCommunityPromotersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent for layout params but never attaches. Attaching happens only
        // through the addView below when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.layout_popup_community_promoters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPopupCommunityPromotersBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException when the given root is not a RelativeLayout.
        return new LayoutPopupCommunityPromotersBinding((RelativeLayout) rootView);
    }
}
