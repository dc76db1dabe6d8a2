/*
 * Wires the views of an inflated layout into the fields of FragmentTabMineBinding and runs a
 * binding cycle that has no variables to bind. A static table gives each view id a slot index.
 * mapBindings fills a 28-slot array from the root view using that table, and the private
 * constructor casts each slot to its field type and passes it to the superclass. One dirty flag,
 * read and written under the instance lock, is shared by invalidateAll, hasPendingBindings and
 * executeBindings to track whether a binding pass is queued. executeBindings only clears that
 * flag.
 */
package com.dramevex.baixu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevex.baixu.R;

public class FragmentTabMineBindingImpl extends com.dramevex.baixu.databinding.FragmentTabMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each number is an index into the bindings array that the private constructor reads. For
        // example, R.id.banner lands in slot 25, which becomes the first view argument. Slot 0 is
        // the root and is not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mSmartRefresh, 1);
        sViewsWithIds.put(R.id.rlSetting, 2);
        sViewsWithIds.put(R.id.ivHead, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ivCompanyUsers, 5);
        sViewsWithIds.put(R.id.ivCommunityPromoters, 6);
        sViewsWithIds.put(R.id.tvTimeUsed, 7);
        sViewsWithIds.put(R.id.ivSex, 8);
        sViewsWithIds.put(R.id.tvEdit, 9);
        sViewsWithIds.put(R.id.llMineWallet, 10);
        sViewsWithIds.put(R.id.llBannerWallet, 11);
        sViewsWithIds.put(R.id.bnWalletCard, 12);
        sViewsWithIds.put(R.id.riWalletCard, 13);
        sViewsWithIds.put(R.id.tvOrderAll, 14);
        sViewsWithIds.put(R.id.rlOrderWaitingForService, 15);
        sViewsWithIds.put(R.id.rtvOrderWaitingForServiceNumber, 16);
        sViewsWithIds.put(R.id.rlOrderGoing, 17);
        sViewsWithIds.put(R.id.rtvOrderGoingNumber, 18);
        sViewsWithIds.put(R.id.rlOrderFinished, 19);
        sViewsWithIds.put(R.id.rlOrderCanceled, 20);
        sViewsWithIds.put(R.id.llMyNeed, 21);
        sViewsWithIds.put(R.id.tvMyProductCount, 22);
        sViewsWithIds.put(R.id.llMyBidding, 23);
        sViewsWithIds.put(R.id.tvMyBidCount, 24);
        sViewsWithIds.put(R.id.banner, 25);
        sViewsWithIds.put(R.id.indicator, 26);
        sViewsWithIds.put(R.id.rlvMineFunctionList, 27);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTabMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size: slot 0 for the root plus the 27 ids in sViewsWithIds. Using a slot
        // number above 27 means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private FragmentTabMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Each cast
        // must match the class of the view found for that id, or a ClassCastException is thrown
        // here. The 0 is the local field count, in line with onFieldChange never reacting to
        // anything.
        super(bindingComponent, root, 0
                , (com.youth.banner.Banner) bindings[25]
                , (com.youth.banner.Banner) bindings[12]
                , (com.youth.banner.indicator.RectangleIndicator) bindings[26]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[21]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                , (com.youth.banner.indicator.RectangleIndicator) bindings[13]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[27]
                , (com.flyco.roundview.RoundTextView) bindings[18]
                , (com.flyco.roundview.RoundTextView) bindings[16]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root view carried, then setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used because there are no variables or observed fields. The write
            // happens under the same lock that hasPendingBindings and executeBindings use, so the
            // long is never read half-written.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and any object and returns true, but stores nothing, because this class
        // has no variable fields to store into.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so a field change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole binding pass; no view is changed.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
