/*
 * Concrete binding for fragment_tab_home. A static table gives each view that has an ID a slot,
 * mapBindings walks the inflated tree once to fill a 31-slot array, and the constructor casts each
 * slot to its view type for the superclass fields. The layout declares no variables or
 * observables, so the cycle of invalidateAll, requestRebind and executeBindings only sets and
 * clears a flag without touching any view. mDirtyFlags is read and written only inside blocks
 * synchronized on this, so every thread sees one consistent value.
 */
package com.dramevex.baixu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramevex.baixu.R;

public class FragmentTabHomeBindingImpl extends FragmentTabHomeBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here and resolves only plain
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. The slots run from 1 to 30 and slot
        // 0 is kept for the root, which is why mapBindings is asked for 31 entries. A new view
        // with an ID needs an unused slot number and a matching increase of that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHomeCity, 1);
        sViewsWithIds.put(R.id.rllHomeSearch, 2);
        sViewsWithIds.put(R.id.tvHomeWeather, 3);
        sViewsWithIds.put(R.id.listSmartRefresh, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.indicator, 7);
        sViewsWithIds.put(R.id.rlBaiXuHousekeeping, 8);
        sViewsWithIds.put(R.id.rlRecycleResource, 9);
        sViewsWithIds.put(R.id.rlBaiXuMall, 10);
        sViewsWithIds.put(R.id.recyCatList, 11);
        sViewsWithIds.put(R.id.rivHomeMiddleOne, 12);
        sViewsWithIds.put(R.id.rivHomeMiddleTwo, 13);
        sViewsWithIds.put(R.id.rivHomeMiddleThree, 14);
        sViewsWithIds.put(R.id.llSeeMoreHostTask, 15);
        sViewsWithIds.put(R.id.tvHotTaskMore, 16);
        sViewsWithIds.put(R.id.recyTaskList, 17);
        sViewsWithIds.put(R.id.llytScroll, 18);
        sViewsWithIds.put(R.id.ivScroll, 19);
        sViewsWithIds.put(R.id.tvMoreLifeCircle, 20);
        sViewsWithIds.put(R.id.rlLifeCirle, 21);
        sViewsWithIds.put(R.id.tvLifeTitle, 22);
        sViewsWithIds.put(R.id.tvLifeContentOne, 23);
        sViewsWithIds.put(R.id.rivLifeIcon, 24);
        sViewsWithIds.put(R.id.llLifeContentTwo, 25);
        sViewsWithIds.put(R.id.tvLifeContentTwo, 26);
        sViewsWithIds.put(R.id.llLifeContentThree, 27);
        sViewsWithIds.put(R.id.tvLifeContentThree, 28);
        sViewsWithIds.put(R.id.tvMoreFinishTask, 29);
        sViewsWithIds.put(R.id.recyFinishTasklist, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTabHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor so the superclass can receive every view
        // already resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order: banner comes from slot 6,
     * indicator from slot 7 and ivScroll from slot 19, so any change to the table means rechecking
     * each index here. The 0 local-field count matches a layout that observes nothing.
     */
    private FragmentTabHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[6]
            , (com.youth.banner.indicator.RectangleIndicator) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.dramevex.baixu.view.RadiuImageView) bindings[12]
            , (com.dramevex.baixu.view.RadiuImageView) bindings[14]
            , (com.dramevex.baixu.view.RadiuImageView) bindings[13]
            , (com.dramevex.baixu.view.RadiuImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.flyco.roundview.RoundLinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            );
        // Slot 0 is the root, typed as RelativeLayout. Its tag is cleared once mapping is done,
        // and setRootTag then records this binding on root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty immediately so the first scheduled rebind runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use because there are no variables. requestRebind then
                // schedules executeBindings instead of running it inline.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value that holds
            // until the constructor body calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, no ID is matched and nothing is stored, yet the result is true
        // for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is ever registered, so no change can mark this
        // binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind consists only of clearing the
            // flags, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
