/*
 * Fills ActivityMineResumeBinding's twelve view fields from the resume layout's tree. A static
 * table numbers the view ids 1 to 12, and mapBindings collects a thirteen-slot array with the root
 * LinearLayout at slot 0. The private constructor reorders the slots into the parent's
 * alphabetical parameter order. No data is bound, so the dirty flag only marks an outstanding
 * rebind.
 */
package com.dramevex.baixu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevex.baixu.R;

public class ActivityMineResumeBindingImpl extends ActivityMineResumeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this listing order, not the field order. For example, tvUserName is slot 1
        // but the last constructor argument, and btnFinishEditing is slot 12 but the first.
        sViewsWithIds.put(R.id.tvUserName, 1);
        sViewsWithIds.put(R.id.llResumeHometown, 2);
        sViewsWithIds.put(R.id.tvResumeHometownAddress, 3);
        sViewsWithIds.put(R.id.edtResumeContactEmail, 4);
        sViewsWithIds.put(R.id.llResumeHighestEducation, 5);
        sViewsWithIds.put(R.id.tvResumeHighestEducationName, 6);
        sViewsWithIds.put(R.id.edtResumeGraduatedSchool, 7);
        sViewsWithIds.put(R.id.llEducationalExperience, 8);
        sViewsWithIds.put(R.id.llWorkExperience, 9);
        sViewsWithIds.put(R.id.edtSkillRemark, 10);
        sViewsWithIds.put(R.id.tvInputLengthShow, 11);
        sViewsWithIds.put(R.id.btnFinishEditing, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMineResumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMineResumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both its slot in the table and its parameter position: slot 4 for
        // edtResumeContactEmail goes second, slot 7 third, and slot 10 fourth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setRootTag stores this binding on the root so binding the same root again returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initializer's all-ones flag becomes 0x1 and a rebind is scheduled.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
