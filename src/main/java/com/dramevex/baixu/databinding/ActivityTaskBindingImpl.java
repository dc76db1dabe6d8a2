/*
 * Concrete binding for the task screen layout: it gathers the root LinearLayout and sixteen
 * id-marked views into a seventeen-slot array, hands them to the parent, and keeps a dirty flag.
 * The static table assigns each id its slot in the order views appear in the table, not in the
 * order of the parent's parameters. No variables or observables are bound, so rebinding only
 * clears the flag.
 */
package com.dramevex.baixu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevex.baixu.R;

public class ActivityTaskBindingImpl extends ActivityTaskBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put gives a view id its array slot. For example, R.id.rlvTaskTitle gets 2 and
        // R.id.rlvDistancePrice gets 16, the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlGoBack, 1);
        sViewsWithIds.put(R.id.rlvTaskTitle, 2);
        sViewsWithIds.put(R.id.rlChartStyle, 3);
        sViewsWithIds.put(R.id.ivChartStyle, 4);
        sViewsWithIds.put(R.id.listSmartRefresh, 5);
        sViewsWithIds.put(R.id.llDiagramList, 6);
        sViewsWithIds.put(R.id.rlTaskDiagram, 7);
        sViewsWithIds.put(R.id.rlvDiagram, 8);
        sViewsWithIds.put(R.id.rlTaskList, 9);
        sViewsWithIds.put(R.id.rlvList, 10);
        sViewsWithIds.put(R.id.llEmptyPage, 11);
        sViewsWithIds.put(R.id.llClassificationLayout, 12);
        sViewsWithIds.put(R.id.rlvClassificationOne, 13);
        sViewsWithIds.put(R.id.rlvClassificationTwo, 14);
        sViewsWithIds.put(R.id.llDistancePriceLayout, 15);
        sViewsWithIds.put(R.id.rlvDistancePrice, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: root slot 0 plus ids 1 to 16. Lowering it below 17 would leave no
        // room for slot 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters. ivChartStyle comes first from slot
        // 4, while rlvTaskTitle comes last from slot 2. Each cast must agree with the type the
        // parent expects at that position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The root, at slot 0, has no id entry, so it is kept here rather than in a public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Called last so the rebind it schedules sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set. Any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as the writers of the flag, so the check never sees a
            // half-finished update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and the method reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind has no expressions to apply, so it only resets the flag to clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
