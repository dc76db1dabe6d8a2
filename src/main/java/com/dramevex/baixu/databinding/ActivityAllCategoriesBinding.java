/*
 * Gives typed access to the five views of the activity_all_categories layout, and static methods
 * that either inflate that layout or attach to a view already inflated from it. Each overload
 * without a component argument passes DataBindingUtil's default component to its deprecated twin.
 * The twin hands the layout id to the data binding runtime, which returns the concrete subclass.
 * That subclass looks the views up and stores them in these final fields through the protected
 * constructor.
 */
package com.dramevex.baixu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.dramevex.baixu.R;

public abstract class ActivityAllCategoriesBinding extends ViewDataBinding {
    @NonNull
    public final RoundLinearLayout rllTwoLevelsCatalogue;
    @NonNull
    public final RecyclerView rlvClassificationOne;
    @NonNull
    public final RecyclerView rlvClassificationTwo;
    @NonNull
    public final TextView tvAllCategories;
    @NonNull
    public final TextView tvCategoriesName;

    /**
     * The subclass calls this with views it has already looked up and cast; _localFieldCount is
     * the number of observable fields it watches, passed on so the base can reserve one observer
     * slot per field.
     */
    protected ActivityAllCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundLinearLayout rllTwoLevelsCatalogue, RecyclerView rlvClassificationOne,
        RecyclerView rlvClassificationTwo, TextView tvAllCategories, TextView tvCategoriesName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rllTwoLevelsCatalogue = rllTwoLevelsCatalogue;
        this.rlvClassificationOne = rlvClassificationOne;
        this.rlvClassificationTwo = rlvClassificationTwo;
        this.tvAllCategories = tvAllCategories;
        this.tvCategoriesName = tvCategoriesName;
    }

    @NonNull
    public static ActivityAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root (which may
        // be null) only supplies layout params for the new root view.
        return ViewDataBinding.<ActivityAllCategoriesBinding>inflateInternal(
            inflater, R.layout.activity_all_categories, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAllCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached and gets no layout params
        // from a container.
        return ViewDataBinding.<ActivityAllCategoriesBinding>inflateInternal(
            inflater, R.layout.activity_all_categories, null, false, component);
    }

    public static ActivityAllCategoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAllCategoriesBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only for a view that was inflated from activity_all_categories.
        return (ActivityAllCategoriesBinding)bind(component, view, R.layout.activity_all_categories);
    }
}
