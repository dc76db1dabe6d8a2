/*
 * Binds the layout_popup_company_users layout, holding just its RelativeLayout root, which getRoot
 * returns with that type. The inflate overloads inflate the layout and finish in bind. bind checks
 * for null and casts, so a view whose type is not RelativeLayout fails with ClassCastException.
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

public final class LayoutPopupCompanyUsersBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private LayoutPopupCompanyUsersBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPopupCompanyUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPopupCompanyUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the inflater can build matching layout params. The view stays
        // unattached until the addView below, which runs when attachToParent is true and then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_popup_company_users, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPopupCompanyUsersBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the root to be a RelativeLayout.
        return new LayoutPopupCompanyUsersBinding((RelativeLayout) rootView);
    }
}
