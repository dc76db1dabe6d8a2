/*
 * Connects the activity_talent_recruitment layout to its view fields and binds no data beyond
 * that. mapBindings walks the inflated tree into a twelve-slot array: slot 0 for the root and
 * slots 1 to 11 for the views listed in sViewsWithIds. The constructor passes those slots to the
 * superclass in its parameter order. With no variables and no observables, invalidateAll and
 * executeBindings only set and clear mDirtyFlags.
 */
package com.dramevex.baixu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevex.baixu.R;

public class ActivityTalentRecruitmentBindingImpl extends ActivityTalentRecruitmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the constructor reads slots by
        // exactly these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlGoBack, 1);
        sViewsWithIds.put(R.id.ivReleaseRecruitment, 2);
        sViewsWithIds.put(R.id.rlvSearchConditionList, 3);
        sViewsWithIds.put(R.id.listSmartRefresh, 4);
        sViewsWithIds.put(R.id.rlvRecruitmentList, 5);
        sViewsWithIds.put(R.id.llEmptyPage, 6);
        sViewsWithIds.put(R.id.llRecClassificationLayout, 7);
        sViewsWithIds.put(R.id.rlvRecCategoriesOne, 8);
        sViewsWithIds.put(R.id.rlvRecCategoriesTwo, 9);
        sViewsWithIds.put(R.id.llRecDistanceTimeEducationLayout, 10);
        sViewsWithIds.put(R.id.rlvDistanceTimeCulturalLevel, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTalentRecruitmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root plus the eleven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTalentRecruitmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, so nothing is registered for onFieldChange to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag frees it; setRootTag then stores this binding on the root for
        // later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a rebind as pending; the value itself is not otherwise
                // read.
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
        // Nothing is stored, and the method returns true for any id; the layout has no variables
        // to hold.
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
            // Clearing the flags is the whole rebind, since no view takes a bound value;
            // afterwards hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
