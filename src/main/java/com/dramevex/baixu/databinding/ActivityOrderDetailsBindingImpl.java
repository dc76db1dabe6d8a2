/*
 * Binds the order-details screen layout to typed view references and holds no data expressions.
 * The static map gives each view id a slot in the array that `mapBindings` fills from the inflated
 * tree. The private constructor hands those slots to the base class in its parameter order and
 * schedules a first pass. The dirty flag and the rebind methods only track whether a pass is
 * pending, and a pass only clears that flag.
 */
package com.dramevex.baixu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevex.baixu.R;

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array. Slot 0 is reserved for the
        // root, so the 51 ids here take slots 1 through 51.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlOrderDetailsBack, 1);
        sViewsWithIds.put(R.id.tvOrderDetailsStateTitle, 2);
        sViewsWithIds.put(R.id.civOrderDetailsUserAvatar, 3);
        sViewsWithIds.put(R.id.tvOrderDetailsUserNickName, 4);
        sViewsWithIds.put(R.id.ivOrderDetailsOnlineChating, 5);
        sViewsWithIds.put(R.id.tvOrderNamePhone, 6);
        sViewsWithIds.put(R.id.ivOrderDetailsDialCall, 7);
        sViewsWithIds.put(R.id.layoutNav, 8);
        sViewsWithIds.put(R.id.tvOrderDetailAddress, 9);
        sViewsWithIds.put(R.id.tvOrderDetailsDistance, 10);
        sViewsWithIds.put(R.id.llOrderDetailsTask, 11);
        sViewsWithIds.put(R.id.rivOrderDetailsCoverImage, 12);
        sViewsWithIds.put(R.id.tvOrderDetailsTaskTitle, 13);
        sViewsWithIds.put(R.id.tvOrderDetailsTaskContent, 14);
        sViewsWithIds.put(R.id.llOrderDetailsOrderAmount, 15);
        sViewsWithIds.put(R.id.tvOrderDetailsAmount, 16);
        sViewsWithIds.put(R.id.llOrderDetailsPlatformCommission, 17);
        sViewsWithIds.put(R.id.tvOrderDetailsPlatformCommission, 18);
        sViewsWithIds.put(R.id.llOrderDetailsNewService, 19);
        sViewsWithIds.put(R.id.tvNewServiceRemark, 20);
        sViewsWithIds.put(R.id.tvNewServiceMoney, 21);
        sViewsWithIds.put(R.id.llOrderDetailsCoupon, 22);
        sViewsWithIds.put(R.id.tvCouponDetails, 23);
        sViewsWithIds.put(R.id.tvOrderDetailsPayStatus, 24);
        sViewsWithIds.put(R.id.tvOrderCurrencyUnit, 25);
        sViewsWithIds.put(R.id.tvOrderPayMoney, 26);
        sViewsWithIds.put(R.id.ivOrderDetailsOpenDown, 27);
        sViewsWithIds.put(R.id.tvOrderDetailsNumbery, 28);
        sViewsWithIds.put(R.id.llOrderDetailsPaymentTime, 29);
        sViewsWithIds.put(R.id.tvOrderDetailsPaymentTime, 30);
        sViewsWithIds.put(R.id.llOrderDetailsPaymentMethod, 31);
        sViewsWithIds.put(R.id.tvOrderDetailsPaymentMethod, 32);
        sViewsWithIds.put(R.id.tvOrderDetailsExpectedStartTime, 33);
        sViewsWithIds.put(R.id.llOrderDetailsExpectedCompletionTime, 34);
        sViewsWithIds.put(R.id.tvOrderDetailsExpectedCompletionTime, 35);
        sViewsWithIds.put(R.id.llOrderDetailsServiceStartTime, 36);
        sViewsWithIds.put(R.id.tvOrderDetailsServiceStartTime, 37);
        sViewsWithIds.put(R.id.llOrderDetailsServiceCompletionTime, 38);
        sViewsWithIds.put(R.id.tvOrderDetailsServiceCompletionTime, 39);
        sViewsWithIds.put(R.id.tvOrderDetailsBottomLayout, 40);
        sViewsWithIds.put(R.id.llOrderDetailsBottomLayout, 41);
        sViewsWithIds.put(R.id.rtvOrderDelete, 42);
        sViewsWithIds.put(R.id.rtvOrderApplyForCancel, 43);
        sViewsWithIds.put(R.id.rtvOrderShootVoucher, 44);
        sViewsWithIds.put(R.id.rtvOrderLookOverVoucher, 45);
        sViewsWithIds.put(R.id.rtvOrderServiceStart, 46);
        sViewsWithIds.put(R.id.rtvOrderServiceAccomplish, 47);
        sViewsWithIds.put(R.id.rtvOrderGoEvaluate, 48);
        sViewsWithIds.put(R.id.rtvOrderPaymentGrey, 49);
        sViewsWithIds.put(R.id.rtvOrderPaymentBlue, 50);
        sViewsWithIds.put(R.id.rtvOrderConfirmPrice, 51);
    }
    /**
     * Starts with every bit set, so `hasPendingBindings` reports true until the first
     * `executeBindings` clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 52 covers the root slot plus the 51 id slots. A slot added to the map
        // needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered. The casts follow the
        // base constructor's parameter order, not the slot numbers, so a reordered base
        // constructor must be matched here.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dramevex.baixu.view.RadiuImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.flyco.roundview.RoundTextView) bindings[43]
            , (com.flyco.roundview.RoundTextView) bindings[51]
            , (com.flyco.roundview.RoundTextView) bindings[42]
            , (com.flyco.roundview.RoundTextView) bindings[48]
            , (com.flyco.roundview.RoundTextView) bindings[45]
            , (com.flyco.roundview.RoundTextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (com.flyco.roundview.RoundTextView) bindings[47]
            , (com.flyco.roundview.RoundTextView) bindings[46]
            , (com.flyco.roundview.RoundTextView) bindings[44]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            );
        // The root `RelativeLayout` always sits in slot 0; clearing its tag leaves the tag free
        // for `setRootTag` below.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later `bind` call on the same view can find
        // it instead of mapping again.
        setRootTag(root);
        // Schedules the first binding pass; it must run after every field above has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use and stands for "everything is stale";
                // `requestRebind` then schedules `executeBindings`.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to write to the views, a pass consists only of clearing the pending flag
        // under the same lock that `invalidateAll` uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
