/*
 * Maps the fourteen views of the reservation service layout to the parent's fields. The static
 * table gives each view with an id a slot from 1 to 14, and mapBindings fills a fifteen-slot
 * array, with the root LinearLayout in slot 0. The private constructor casts each slot to its view
 * type, tags the root with this binding and marks it dirty. With no variables or observed fields,
 * rebinding changes no view and only clears the flag.
 */
package com.dramevex.baixu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevex.baixu.R;

public class ActivityReservationServiceBindingImpl extends ActivityReservationServiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are array indexes, and 0 is left for the root. For example, R.id.llCoupon
        // maps to 10, so bindings[10] becomes llCoupon, and R.id.rlOrderDetailsBack maps to 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlOrderDetailsBack, 1);
        sViewsWithIds.put(R.id.rivReservationIcon, 2);
        sViewsWithIds.put(R.id.tvReservationName, 3);
        sViewsWithIds.put(R.id.tvReservationRemake, 4);
        sViewsWithIds.put(R.id.tvReservationMoney, 5);
        sViewsWithIds.put(R.id.llServiceAddress, 6);
        sViewsWithIds.put(R.id.tvServiceAddress, 7);
        sViewsWithIds.put(R.id.llStartTime, 8);
        sViewsWithIds.put(R.id.tvStartTimeContent, 9);
        sViewsWithIds.put(R.id.llCoupon, 10);
        sViewsWithIds.put(R.id.tvCouponNumber, 11);
        sViewsWithIds.put(R.id.rtvContent, 12);
        sViewsWithIds.put(R.id.tvReservationTotal, 13);
        sViewsWithIds.put(R.id.tvConfirmReservation, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReservationServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot, 14, so every mapped view fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityReservationServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order. llCoupon is first
        // but reads bindings[10], and tvConfirmReservation reads bindings[14]. A wrong index would
        // cast the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.dramevex.baixu.view.RadiuImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.flyco.roundview.RoundTextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that mapBindings used to locate the root, and setRootTag then
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Keeps nothing and returns true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags without touching any view, so hasPendingBindings reports false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
