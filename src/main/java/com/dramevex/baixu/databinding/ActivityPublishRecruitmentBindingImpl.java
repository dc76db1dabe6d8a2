/*
 * Connects the recruitment publishing layout to its binding. The static table assigns 22 view ids
 * to slots 1 to 22 of the array mapBindings fills, and slot 0 holds the root LinearLayout. The
 * private constructor casts each slot and passes the views to the parent in the parent's parameter
 * order, not in slot order. The layout has no variables or expressions, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
 */
package com.dramevex.baixu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevex.baixu.R;

public class ActivityPublishRecruitmentBindingImpl extends ActivityPublishRecruitmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is a fixed slot index that the constructor reads by number, so adding or
        // renumbering an id here needs the matching bindings index changed there too.
        sViewsWithIds.put(R.id.llRecruitmentCategory, 1);
        sViewsWithIds.put(R.id.tvRecruitmentCategoryName, 2);
        sViewsWithIds.put(R.id.edtPositionName, 3);
        sViewsWithIds.put(R.id.llRecBelongCompany, 4);
        sViewsWithIds.put(R.id.tvRecCompanyName, 5);
        sViewsWithIds.put(R.id.llRecWorkingAddress, 6);
        sViewsWithIds.put(R.id.tvRecDetailedAddress, 7);
        sViewsWithIds.put(R.id.llFillInSalary, 8);
        sViewsWithIds.put(R.id.edtSalaryMin, 9);
        sViewsWithIds.put(R.id.edtSalaryMax, 10);
        sViewsWithIds.put(R.id.tvNegotiableSalary, 11);
        sViewsWithIds.put(R.id.cbNegotiableSalary, 12);
        sViewsWithIds.put(R.id.llEducationRequire, 13);
        sViewsWithIds.put(R.id.tvCulturalLevel, 14);
        sViewsWithIds.put(R.id.llRecStartTime, 15);
        sViewsWithIds.put(R.id.tvRecStartTime, 16);
        sViewsWithIds.put(R.id.llRecEndTime, 17);
        sViewsWithIds.put(R.id.tvRecEndTime, 18);
        sViewsWithIds.put(R.id.edtMailBox, 19);
        sViewsWithIds.put(R.id.edtSkillRemark, 20);
        sViewsWithIds.put(R.id.tvInputLengthShow, 21);
        sViewsWithIds.put(R.id.btnStraightwayPublish, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPublishRecruitmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is slot 0 for the root plus the 22 ids mapped above, so it must equal the highest
        // slot number plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPublishRecruitmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[22]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.EditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with one dirty bit, so the first binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // The layout declares no variables, so nothing is stored and the call reports true for
            // any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
