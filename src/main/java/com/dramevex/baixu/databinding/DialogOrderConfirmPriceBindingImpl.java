/*
 * Concrete binding for dialog_order_confirm_price with no variables and no observable fields, so
 * its binding pass only clears the dirty flag. Construction maps every view with an id into a
 * nine-slot array and passes the slots to the base constructor in its parameter order. It then
 * tags the root and marks everything dirty so that a rebind is requested.
 */
package com.dramevex.baixu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevex.baixu.R;

public class DialogOrderConfirmPriceBindingImpl extends DialogOrderConfirmPriceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array built by mapBindings. Slot 0 is the root,
        // so the eight ids take slots 1 to 8, and the array size passed below is 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivOrderPayDialogCancel, 1);
        sViewsWithIds.put(R.id.ivOrderPayNoNewService, 2);
        sViewsWithIds.put(R.id.ivOrderPayNewService, 3);
        sViewsWithIds.put(R.id.llNewServiceLayout, 4);
        sViewsWithIds.put(R.id.edtNewServiceLayoutRemake, 5);
        sViewsWithIds.put(R.id.edtNewServiceLayoutMoney, 6);
        sViewsWithIds.put(R.id.tvOrderPayTotal, 7);
        sViewsWithIds.put(R.id.tvOrderPayConfirmPrice, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public DialogOrderConfirmPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogOrderConfirmPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base parameters: edtNewServiceLayoutMoney is slot 6 and
        // comes first, and tvOrderPayTotal is slot 7 and comes last. The 0 says no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag records this binding on it, so the
        // binding can later be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 1 marks the single, whole-layout state as dirty. hasPendingBindings
                // reports true until executeBindings resets the flag to 0.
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
            mDirtyFlags = 0;
        }
    }
}
