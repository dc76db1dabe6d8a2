/*
 * Concrete binding for activity_product_task_details. mapBindings fills an 18-slot array from the
 * root view, and the private constructor casts each slot to the view type the parent expects.
 * Besides the id table, it handles slot 1, a LinearLayout with no id entry, and slot 2, a nested
 * view wrapped in its own DialogDefaultBackgroundBinding. With no variables or observed fields,
 * the dirty-flag cycle only records that a rebind is pending and then clears it.
 */
package com.dramevex.baixu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramevex.baixu.R;

public class ActivityProductTaskDetailsBindingImpl extends ActivityProductTaskDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null even though slot 2 is bound below through a separate binding class.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Table values start at 3 because slots 0 to 2 hold the root, llDialogDefaultImage and the
        // nested view, and none of these is listed here.
        sViewsWithIds.put(R.id.slvTaskGeneral, 3);
        sViewsWithIds.put(R.id.civDetailUserAvatar, 4);
        sViewsWithIds.put(R.id.tvDetailUserName, 5);
        sViewsWithIds.put(R.id.tvTaskTitleName, 6);
        sViewsWithIds.put(R.id.tvDetailTypes, 7);
        sViewsWithIds.put(R.id.ivProductCategoryIcon, 8);
        sViewsWithIds.put(R.id.tvBiddingNumber, 9);
        sViewsWithIds.put(R.id.tvDetailMoney, 10);
        sViewsWithIds.put(R.id.layoutNav, 11);
        sViewsWithIds.put(R.id.tvDetailAddress, 12);
        sViewsWithIds.put(R.id.tvDetailDistance, 13);
        sViewsWithIds.put(R.id.tvDetailStartingTime, 14);
        sViewsWithIds.put(R.id.tvDetailRemarks, 15);
        sViewsWithIds.put(R.id.llImageVoice, 16);
        sViewsWithIds.put(R.id.rlvProblemRecord, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.dramevex.baixu.databinding.DialogDefaultBackgroundBinding mboundView1;

    public ActivityProductTaskDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots are indexes 0 to 17, which ends at the highest table value, 17 for
        // rlvProblemRecord.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityProductTaskDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. Slot order differs from argument order; for example, slot 1
        // becomes the fourth view argument, llDialogDefaultImage.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.dramevex.baixu.view.StickyScrollView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.flyco.roundview.RoundTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 1 was found without an id entry, so its tag is reset like the root's.
        this.llDialogDefaultImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // If slot 2 is absent, mboundView1 stays null instead of failing. Otherwise the nested
        // view gets its own binding.
        this.mboundView1 = (bindings[2] != null) ? com.dramevex.baixu.databinding.DialogDefaultBackgroundBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        // Runs last, once every field including mboundView1 is assigned, because it schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind; 1 is the only bit used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that invalidateAll and executeBindings also hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything; there are no variables to bind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
