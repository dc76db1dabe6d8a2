/*
 * Builds the binding for activity_task_details by walking the inflated tree once and casting each
 * found view into the parent's fields. mapBindings fills a 47-slot array. Slot 0 is the root
 * LinearLayout, slot 1 is llDialogDefaultImage, slot 2 holds the view wrapped as
 * DialogDefaultBackgroundBinding, and slots 3 to 46 come from the id table. The layout has no
 * variables or observed fields, so the dirty flag only tells hasPendingBindings whether the
 * scheduled executeBindings pass has run yet.
 */
package com.dramevex.baixu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevex.baixu.R;

public class ActivityTaskDetailsBindingImpl extends ActivityTaskDetailsBinding {

    /**
     * No included layouts are described here, so mapBindings gets null for includes and slot 2 is
     * read directly in the private constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to a fixed slot. The numbers start at 3 because slots 0 to 2
        // are kept for the views handled separately, and the largest slot, 46, sets the array size
        // of 47 used below.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.tvDetailCompleteTime, 15);
        sViewsWithIds.put(R.id.tvDetailRemarks, 16);
        sViewsWithIds.put(R.id.llImageVoice, 17);
        sViewsWithIds.put(R.id.rlvProblemRecord, 18);
        sViewsWithIds.put(R.id.rllPlaySoundRecording, 19);
        sViewsWithIds.put(R.id.ivVoicePlayerIcon, 20);
        sViewsWithIds.put(R.id.tvVoiceDuration, 21);
        sViewsWithIds.put(R.id.llSupplementaryDemand, 22);
        sViewsWithIds.put(R.id.rlvSupplementaryDemand, 23);
        sViewsWithIds.put(R.id.tvMoreSupplementaryDemand, 24);
        sViewsWithIds.put(R.id.llPrerequisites, 25);
        sViewsWithIds.put(R.id.rlvPrerequisites, 26);
        sViewsWithIds.put(R.id.llTaskDetFunction, 27);
        sViewsWithIds.put(R.id.llDeleteRecommend, 28);
        sViewsWithIds.put(R.id.llSeeMoreHostTask, 29);
        sViewsWithIds.put(R.id.tvMoreTask, 30);
        sViewsWithIds.put(R.id.rlvRecommendTasks, 31);
        sViewsWithIds.put(R.id.llRelatedQuestions, 32);
        sViewsWithIds.put(R.id.tvQuestionsNumber, 33);
        sViewsWithIds.put(R.id.rlMentionQuestion, 34);
        sViewsWithIds.put(R.id.tvRelatedQuestionsSpacer, 35);
        sViewsWithIds.put(R.id.rlvRelatedQuestions, 36);
        sViewsWithIds.put(R.id.tvMoreRelatedQuestions, 37);
        sViewsWithIds.put(R.id.llBiddingInformation, 38);
        sViewsWithIds.put(R.id.tvBiddingInNumber, 39);
        sViewsWithIds.put(R.id.tvBiddingInformationSpacer, 40);
        sViewsWithIds.put(R.id.rlBiddingInformation, 41);
        sViewsWithIds.put(R.id.tvMoreBiddingInformation, 42);
        sViewsWithIds.put(R.id.llDetailBottomBtn, 43);
        sViewsWithIds.put(R.id.ivOnlineChating, 44);
        sViewsWithIds.put(R.id.ivNegotiatedPrice, 45);
        sViewsWithIds.put(R.id.rtvBidNow, 46);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Can stay null: it is set only when slot 2 held a view after mapping.
     */
    @Nullable
    private final com.dramevex.baixu.databinding.DialogDefaultBackgroundBinding mboundView1;

    public ActivityTaskDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 47 slots are the root, the two views handled apart, and the 44 id-mapped views from
        // the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityTaskDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so each index here must name
        // the slot of the view meant for that field; 0 means no observed fields.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[44]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.RelativeLayout) bindings[34]
            , (com.flyco.roundview.RoundLinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[46]
            , (com.dramevex.baixu.view.StickyScrollView) bindings[3]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (com.flyco.roundview.RoundTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tag on slot 1's view and on the root after mapping; setRootTag then gives the
        // root the tag that links it back to this binding.
        this.llDialogDefaultImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Wraps slot 2 as its own binding only if mapBindings put a view there; otherwise
        // mboundView1 is null and any use of it must check for null.
        this.mboundView1 = bindings[2] != null ? com.dramevex.baixu.databinding.DialogDefaultBackgroundBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        // Leaves mDirtyFlags nonzero and asks for a rebind, so the first executeBindings pass is
        // scheduled as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 0 is the only flag; the field starts at all
                // ones, which hasPendingBindings also reads as pending.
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
        // There are no variables, so nothing is stored and every variableId reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. There are no expressions to evaluate, so
            // afterwards hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
