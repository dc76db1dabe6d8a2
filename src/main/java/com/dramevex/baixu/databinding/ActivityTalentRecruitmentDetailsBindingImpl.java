/*
 * Finds the details layout's views and passes them to the superclass, with no values to bind.
 * mapBindings walks the tree into seventeen slots: the root at 0 and the sixteen ids of
 * sViewsWithIds at 1 to 16. The constructor reorders those slots into the superclass's parameter
 * order. invalidateAll, hasPendingBindings and executeBindings only manage mDirtyFlags, since
 * nothing in the layout is bound to data.
 */
package com.dramevex.baixu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevex.baixu.R;

public class ActivityTalentRecruitmentDetailsBindingImpl extends ActivityTalentRecruitmentDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the layout's view order, e.g. tvRecruitmentTitle is slot 1 and
        // tvDeliverResume slot 16; the constructor reads slots by these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvRecruitmentTitle, 1);
        sViewsWithIds.put(R.id.tvSalaryLevel, 2);
        sViewsWithIds.put(R.id.rtvJobCategory, 3);
        sViewsWithIds.put(R.id.rtvCulturalLevel, 4);
        sViewsWithIds.put(R.id.tvDeliveryCount, 5);
        sViewsWithIds.put(R.id.tvWorkingAddress, 6);
        sViewsWithIds.put(R.id.tvPubshTime, 7);
        sViewsWithIds.put(R.id.tvEndTime, 8);
        sViewsWithIds.put(R.id.civCompanyAvatar, 9);
        sViewsWithIds.put(R.id.tvCompanyName, 10);
        sViewsWithIds.put(R.id.tvWorkDescription, 11);
        sViewsWithIds.put(R.id.tvQuestionsNumber, 12);
        sViewsWithIds.put(R.id.tvRelatedQuestionsSpacer, 13);
        sViewsWithIds.put(R.id.rlvRelatedQuestions, 14);
        sViewsWithIds.put(R.id.tvMoreRelatedQuestions, 15);
        sViewsWithIds.put(R.id.tvDeliverResume, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTalentRecruitmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus the 16 ids above, so every mapped id has a slot below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTalentRecruitmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parameters: civCompanyAvatar is the first parameter but
        // comes from slot 9.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (com.flyco.roundview.RoundTextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the initial, empty bind; hasPendingBindings turns false once it has run.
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
            // Returns true for any id without keeping the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (field count 0), so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
