/*
 * Builds the concrete binding for activity_product_details by walking the inflated view tree once
 * and handing each found view to the abstract parent's constructor. A static table maps view ids
 * to slot numbers in the array that mapBindings fills, and slot 0 is the root LinearLayout. The
 * layout has no variables and no observed fields, so the rebind cycle tracks only one dirty flag.
 * invalidateAll sets it, requestRebind schedules executeBindings, and executeBindings clears it
 * without touching any view.
 */
package com.dramevex.baixu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramevex.baixu.R;

public class ActivityProductDetailsBindingImpl extends ActivityProductDetailsBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot. The values 1 to 28 must match the bindings indexes read in
        // the private constructor. For example, R.id.bnHeadFigure goes to slot 6, which is passed
        // as the Banner argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlGoBack, 1);
        sViewsWithIds.put(R.id.tvLifeDetailsTitle, 2);
        sViewsWithIds.put(R.id.rlShare, 3);
        sViewsWithIds.put(R.id.mStickyScrollView, 4);
        sViewsWithIds.put(R.id.rlTitleOne, 5);
        sViewsWithIds.put(R.id.bnHeadFigure, 6);
        sViewsWithIds.put(R.id.riHeadFigure, 7);
        sViewsWithIds.put(R.id.rlvProductSku, 8);
        sViewsWithIds.put(R.id.tvProDetMoney, 9);
        sViewsWithIds.put(R.id.tvProDetSaleCount, 10);
        sViewsWithIds.put(R.id.rlvObjectTags, 11);
        sViewsWithIds.put(R.id.tvProDetailsSpacer, 12);
        sViewsWithIds.put(R.id.llTitle, 13);
        sViewsWithIds.put(R.id.tvGraphicDetails, 14);
        sViewsWithIds.put(R.id.rtvGraphicDetailsUnderscore, 15);
        sViewsWithIds.put(R.id.rlPriceDescription, 16);
        sViewsWithIds.put(R.id.tvPriceDescription, 17);
        sViewsWithIds.put(R.id.rtvPriceDescriptionUnderscore, 18);
        sViewsWithIds.put(R.id.rlAfterSalesService, 19);
        sViewsWithIds.put(R.id.tvAfterSalesService, 20);
        sViewsWithIds.put(R.id.rtvAfterSalesServiceUnderscore, 21);
        sViewsWithIds.put(R.id.rlGraphicDetails, 22);
        sViewsWithIds.put(R.id.rlvGraphicDetailsList, 23);
        sViewsWithIds.put(R.id.llPriceDescription, 24);
        sViewsWithIds.put(R.id.tvProDetPriceDesc, 25);
        sViewsWithIds.put(R.id.llAfterSalesService, 26);
        sViewsWithIds.put(R.id.tvProDetAfterService, 27);
        sViewsWithIds.put(R.id.tvReservationService, 28);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The array size of 29 covers slot 0 for the root plus slots 1 to 28 from the table. A table
     * value of 29 or more would fall outside the array.
     */
    public ActivityProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Private, so the array can only come from the public constructor's mapBindings call.
     */
    private ActivityProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed. The slots follow the
        // parent constructor's parameter order, not slot order. For example, the second view
        // argument comes from slot 26.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (com.dramevex.baixu.view.StickyScrollView) bindings[4]
            , (com.youth.banner.indicator.RectangleIndicator) bindings[7]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.flyco.roundview.RoundTextView) bindings[21]
            , (com.flyco.roundview.RoundTextView) bindings[15]
            , (com.flyco.roundview.RoundTextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            );
        // Slot 0 holds the root, which is found without an entry in the id table. Its tag is reset
        // to null once mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns the same
        // instance.
        setRootTag(root);
        // Must come after every field is set, because it schedules a rebind on this object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough since there are no variables. Any nonzero value means a rebind
                // is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock the writers use, so a flag set on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set without being stored, and executeBindings reads no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is never a
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. There are no expressions to evaluate, so views keep whatever
            // values callers gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
