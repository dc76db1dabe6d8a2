/*
 * Implements the wallet-income binding. The static block gives each of the twenty id'd views a
 * slot from 1 to 20. mapBindings fills a 21-slot array with those views plus the root LinearLayout
 * in slot 0. The private constructor casts the slots into the base constructor's alphabetical
 * parameter order, then links the root to this binding and schedules a pass. With no variables or
 * observed fields, that pass only clears the dirty flag.
 */
package com.dramevex.baixu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevex.baixu.R;

public class ActivityWalletIncomeBindingImpl extends ActivityWalletIncomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the bindings indexes read in the private constructor. For
        // example, rlAllProfit gets 4 and is read as bindings[4], the first view argument.
        sViewsWithIds.put(R.id.tvTotalIncome, 1);
        sViewsWithIds.put(R.id.tvMonthIncome, 2);
        sViewsWithIds.put(R.id.tvYesterdayIncome, 3);
        sViewsWithIds.put(R.id.rlAllProfit, 4);
        sViewsWithIds.put(R.id.tvAllProfit, 5);
        sViewsWithIds.put(R.id.rtvAllProfitUnderscore, 6);
        sViewsWithIds.put(R.id.rlOrderProfit, 7);
        sViewsWithIds.put(R.id.tvOrderProfit, 8);
        sViewsWithIds.put(R.id.rtvOrderProfitUnderscore, 9);
        sViewsWithIds.put(R.id.rlPromoteProfit, 10);
        sViewsWithIds.put(R.id.tvPromoteProfit, 11);
        sViewsWithIds.put(R.id.rtvPromoteProfitUnderscore, 12);
        sViewsWithIds.put(R.id.rlProxyProfit, 13);
        sViewsWithIds.put(R.id.tvProxyProfit, 14);
        sViewsWithIds.put(R.id.rtvProxyProfitUnderscore, 15);
        sViewsWithIds.put(R.id.rlWithdrawProfit, 16);
        sViewsWithIds.put(R.id.tvWithdrawProfit, 17);
        sViewsWithIds.put(R.id.rtvWithdrawProfitUnderscore, 18);
        sViewsWithIds.put(R.id.rlvMoneyDetails, 19);
        // rlEmptyPage takes the last slot, 20, yet it is the second view argument, because the
        // arguments go by name and not by slot.
        sViewsWithIds.put(R.id.rlEmptyPage, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWalletIncomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest slot, 20, which leaves slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityWalletIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count. No field is watched here, which matches onFieldChange
        // below always returning false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.flyco.roundview.RoundTextView) bindings[6]
            , (com.flyco.roundview.RoundTextView) bindings[9]
            , (com.flyco.roundview.RoundTextView) bindings[12]
            , (com.flyco.roundview.RoundTextView) bindings[15]
            , (com.flyco.roundview.RoundTextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Scheduling the pass at the end of construction keeps hasPendingBindings true until
        // executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, so it overwrites instead of OR-ing.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
