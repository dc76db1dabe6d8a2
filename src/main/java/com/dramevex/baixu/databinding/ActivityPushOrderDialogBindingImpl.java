/*
 * Maps the push-order dialog's nine views into the fields of ActivityPushOrderDialogBinding and
 * tracks one pending rebind. Unlike its sibling bindings, it keeps no private root field: the root
 * RelativeLayout in slot 0 goes straight to rlPushOrderDialogLayout. The constructor maps the
 * tree, casts the slots, tags the root and requests a first rebind, which executeBindings
 * completes by clearing the flag.
 */
package com.dramevex.baixu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevex.baixu.R;

public class ActivityPushOrderDialogBindingImpl extends ActivityPushOrderDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The eight ids take slots 1 to 8, which leaves 0 for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llPushOrderDialogLayout, 1);
        sViewsWithIds.put(R.id.ivPushOrderDialogCancel, 2);
        sViewsWithIds.put(R.id.tvPushOrderDialogTitle, 3);
        sViewsWithIds.put(R.id.tvPushOrderDialogMoney, 4);
        sViewsWithIds.put(R.id.ivPushOrderDialogCall, 5);
        sViewsWithIds.put(R.id.tvPushOrderDialogCountDown, 6);
        sViewsWithIds.put(R.id.tvPushOrderDialogBidCount, 7);
        sViewsWithIds.put(R.id.tvPushOrderDialogPayment, 8);
    }

    public ActivityPushOrderDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPushOrderDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical order; for example, slot 0, the root, is
        // the fourth view passed and becomes rlPushOrderDialogLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // The root is reached through the superclass field, so its mapping marker is cleared
        // there; setRootTag then stores this binding on it.
        this.rlPushOrderDialogLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Non-zero means pending; executeBindings is the only method here that sets the
                // flag back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Shares the monitor with the writers of the flag, so a pass in progress is seen
            // consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, but no value is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data; the pass only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
