/*
 * Keeps the views of the same layout without binding any data to them, because it declares no
 * variables and observes no fields. The public constructor maps the view tree into a four-slot
 * array using sViewsWithIds. The private constructor then hands slots 1 to 3 to the parent's
 * fields and keeps slot 0, the root LinearLayout, for itself. invalidateAll, hasPendingBindings
 * and executeBindings all read or write the single mDirtyFlags value under the instance lock.
 */
package com.dramevex.baixu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevex.baixu.R;

public class ActivityWorkEducationalExperienceBindingImpl extends ActivityWorkEducationalExperienceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID maps to the array slot that mapBindings fills: 1 for llEmptyPage, 2 for
        // rlvOrderList and 3 for llAddExperience, with slot 0 left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llEmptyPage, 1);
        sViewsWithIds.put(R.id.rlvOrderList, 2);
        sViewsWithIds.put(R.id.llAddExperience, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWorkEducationalExperienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length, one more than the highest slot index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWorkEducationalExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields; the arguments follow the parent constructor's parameter
        // order, not the slot numbers, so bindings[3] is passed first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated root carried before setRootTag stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no bound expressions to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so the check sees the latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable ID.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, so hasPendingBindings reports false afterwards; no view is
            // written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag; all bits set so every binding starts dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
