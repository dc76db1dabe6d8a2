/*
 * Binds the fragment_two layout, which declares no variables and no observable fields, so it only
 * holds view references. The constructor maps the view hierarchy into a 20-slot array, hands the
 * slots to the base fields, clears the tags used for lookup and binds the included empty-page
 * layout. invalidateAll and executeBindings only set and clear the dirty flag, so
 * hasPendingBindings is true just until the first pass.
 */
package com.dramevex.baixu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramevex.baixu.R;

public class FragmentTwoBindingImpl extends FragmentTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // IDs here fill slots 3 to 19. Slots 0 to 2 (the root, llEmptyPage and the included
        // layout's root) are located by tag instead.
        sViewsWithIds.put(R.id.llStatusBar, 3);
        sViewsWithIds.put(R.id.llTaskTitle, 4);
        sViewsWithIds.put(R.id.llScreeningTitle, 5);
        sViewsWithIds.put(R.id.rlvTaskTitle, 6);
        sViewsWithIds.put(R.id.rlChartStyle, 7);
        sViewsWithIds.put(R.id.ivChartStyle, 8);
        sViewsWithIds.put(R.id.listSmartRefresh, 9);
        sViewsWithIds.put(R.id.llDiagramList, 10);
        sViewsWithIds.put(R.id.rlTaskDiagram, 11);
        sViewsWithIds.put(R.id.rlvDiagram, 12);
        sViewsWithIds.put(R.id.rlTaskList, 13);
        sViewsWithIds.put(R.id.rlvList, 14);
        sViewsWithIds.put(R.id.llClassificationLayout, 15);
        sViewsWithIds.put(R.id.rlvClassificationOne, 16);
        sViewsWithIds.put(R.id.rlvClassificationTwo, 17);
        sViewsWithIds.put(R.id.llDistancePriceLayout, 18);
        sViewsWithIds.put(R.id.rlvDistancePrice, 19);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Binding of the included empty-page layout built from slot 2. It stays null when that slot is
     * empty.
     */
    @Nullable
    private final LayoutEmptyPageBinding mboundView1;
    private long mDirtyFlags = -1L;

    public FragmentTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 slots are indices 0 to 19: the three tagged views plus the seventeen mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields, which is why onFieldChange never has work to
        // do.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
        // llEmptyPage comes from tagged slot 1, so its tag is cleared after mapping, as is the
        // root's.
        this.llEmptyPage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // LayoutEmptyPageBinding.bind is only called on a non-null slot, which avoids passing it a
        // null view.
        this.mboundView1 = bindings[2] != null ? LayoutEmptyPageBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit so hasPendingBindings reports work until the scheduled
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // There are no variables to route, so variableId and variable are not inspected.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the flag under the same lock hasPendingBindings
        // reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
