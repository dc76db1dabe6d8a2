/*
 * Fills the view fields of FragmentTabMsgBinding from an inflated tree and runs a binding cycle
 * with no variables. A static table gives each view id a slot. mapBindings fills a 10-slot array
 * from the root, and the private constructor passes those slots, cast to their field types, to the
 * superclass. A single dirty flag, guarded by the instance lock, tracks whether a pass is queued,
 * and executeBindings only clears it.
 */
package com.dramevex.baixu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevex.baixu.R;

public class FragmentTabMsgBindingImpl extends com.dramevex.baixu.databinding.FragmentTabMsgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // For example, R.id.tablayout maps to slot 1, which the constructor passes as the
        // tablayout argument. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tablayout, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
        sViewsWithIds.put(R.id.tvMessageTitle, 3);
        sViewsWithIds.put(R.id.rlNewsClear, 4);
        sViewsWithIds.put(R.id.llGoOpenNotification, 5);
        sViewsWithIds.put(R.id.ivCloseNotificationPrompt, 6);
        sViewsWithIds.put(R.id.rtvGoOpen, 7);
        sViewsWithIds.put(R.id.rlvNotifyClassification, 8);
        sViewsWithIds.put(R.id.flProductCategoryList, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTabMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at index 0 plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentTabMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view classes found in the tree. The order follows the
        // superclass parameters, so bindings[9] comes first, as flProductCategoryList.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.flyco.roundview.RoundTextView) bindings[7]
                , (com.google.android.material.tabs.TabLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (com.dramevex.baixu.view.NoScrollViewPager) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
