/*
 * Connects the 27 views of the publish-task screen to the fields declared by
 * ActivityPublishTaskBinding. The public constructor walks the inflated tree once through
 * mapBindings. The private constructor casts each array slot into a superclass field, tags the
 * root so the binding can be found from the view, and requests a first rebind. No variables or
 * observed fields are kept, so the single dirty flag only records whether that pending pass has
 * run yet.
 */
package com.dramevex.baixu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevex.baixu.R;

public class ActivityPublishTaskBindingImpl extends ActivityPublishTaskBinding {

    /**
     * Null because no nested layout bindings are mapped into this one.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root
     * LinearLayout, so the ids take slots 1 to 26.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlFinishActivity, 1);
        sViewsWithIds.put(R.id.llTaskCategory, 2);
        sViewsWithIds.put(R.id.tvTaskCategory, 3);
        sViewsWithIds.put(R.id.edtTaskTitle, 4);
        sViewsWithIds.put(R.id.edtTaskRemarks, 5);
        sViewsWithIds.put(R.id.tvInputLengthShow, 6);
        sViewsWithIds.put(R.id.rlvPublishTaskImage, 7);
        sViewsWithIds.put(R.id.llRecordVoice, 8);
        sViewsWithIds.put(R.id.btnVoice, 9);
        sViewsWithIds.put(R.id.llPlaySoundRecording, 10);
        sViewsWithIds.put(R.id.rllPlayVoice, 11);
        sViewsWithIds.put(R.id.ivVoicePlayerIcon, 12);
        sViewsWithIds.put(R.id.tvVoiceDuration, 13);
        sViewsWithIds.put(R.id.tvDeleteVoice, 14);
        sViewsWithIds.put(R.id.llAddCertificate, 15);
        sViewsWithIds.put(R.id.rlvCertifications, 16);
        sViewsWithIds.put(R.id.llServiceAddress, 17);
        sViewsWithIds.put(R.id.tvServiceAddress, 18);
        sViewsWithIds.put(R.id.llStartTime, 19);
        sViewsWithIds.put(R.id.tvStartTime, 20);
        sViewsWithIds.put(R.id.llEndTime, 21);
        sViewsWithIds.put(R.id.tvEndTime, 22);
        sViewsWithIds.put(R.id.edtTaskUnitPrice, 23);
        sViewsWithIds.put(R.id.ivPhoneSwitch, 24);
        sViewsWithIds.put(R.id.tvNumberStatus, 25);
        sViewsWithIds.put(R.id.btnPublishTask, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPublishTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length: the root in slot 0 plus the 26 ids put into sViewsWithIds, so
        // every mapped slot fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityPublishTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order, not slot order: the first is the
        // Button in slot 26, which sViewsWithIds gives to btnPublishTask, and the second is the
        // speak button in slot 9. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[26]
            , (jiguang.chat.view.CustomSpeakButton) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.flyco.roundview.RoundLinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings read from the root, before setRootTag stores this
        // binding on the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first pass, so executeBindings runs once even though
        // nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts at all ones; this sets it to 1, still non-zero, so
                // hasPendingBindings stays true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // The flag is set before this call so the binding already counts as pending while the
        // rebind waits to run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same monitor that invalidateAll and executeBindings use to write the
        // flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports success for any id and stores nothing, since this binding holds no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0 no observable is registered, so no change can mark this
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a rebind only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
