/*
 * Binds the company name observable of MakeMoneyVM into tvCompanyName and locates the other views
 * of activity_make_money. setViewModel records the new model and sets one dirty bit, while a
 * change inside the observed companyName field arrives through onFieldChange and sets another;
 * both lead to a rebind. executeBindings then snapshots and clears the bits, re-registers on the
 * current companyName observable and writes its string to the view. Reads and writes of
 * mDirtyFlags go through the binding's lock.
 */
package com.dramevex.baixu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramevex.baixu.R;
import com.dramevex.baixu.viewmodel.MakeMoneyVM;
import com.dramevex.library.common.core.databinding.StringObservableField;

/**
 * Shows viewModel.companyName in tvCompanyName (one way; the screen also writes the view itself).
 * Dirty bits: 0x1 companyName value, 0x2 viewModel, 0x4 full rebind.
 */
public class ActivityMakeMoneyBindingImpl extends ActivityMakeMoneyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is tvCompanyName, found by its binding tag.
        sViewsWithIds.put(R.id.tvRealnameCertification, 2);
        sViewsWithIds.put(R.id.tvCertificationStatus, 3);
        sViewsWithIds.put(R.id.tvGoCertification, 4);
        sViewsWithIds.put(R.id.llStaffSettled, 5);
        sViewsWithIds.put(R.id.llAbilityProve, 6);
        sViewsWithIds.put(R.id.rlvUserCertificate, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all bits set; field initializers run right after super() returns, before the
     * constructor body calls invalidateAll, which replaces this with the full-rebind bit alone.
     */
    private long mDirtyFlags = -1L;

    public ActivityMakeMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots are the root at 0, tvCompanyName at 1 and the six mapped ids at 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMakeMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable: viewModel.companyName, under local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tag used to find tvCompanyName, just as the root's tag is cleared next.
        this.tvCompanyName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass shows the current company name, or null text when no view model has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            // A null variable passes the cast; any object that is not a MakeMoneyVM throws
            // ClassCastException.
            setViewModel((MakeMoneyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MakeMoneyVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the lock so the bit is not lost while executeBindings is taking and
            // clearing flags on another thread.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same variable id, 5, that setVariable checks.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the companyName observable that executeBindings registers.
                return onChangeViewModelCompanyName((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCompanyName(StringObservableField ViewModelCompanyName, int fieldId) {
        // Only field id 0, the change of the observable as a whole, is acted on; returning true
        // makes the base class schedule a rebind, and false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that lands during
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StringObservableField viewModelCompanyName = null;
        java.lang.String viewModelCompanyNameGet = null;
        MakeMoneyVM viewModel = mViewModel;

        // 0x7 covers all three bits, so any of them rereads the field; when viewModel is null,
        // both reads stay null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.companyName
                    viewModelCompanyName = viewModel.getCompanyName();
                }
                // Moves the listener from the previously registered observable to this one, or
                // drops it when this is null, so the field of a replaced view model no longer
                // triggers rebinds.
                updateRegistration(0, viewModelCompanyName);

                if (viewModelCompanyName != null) {
                    // read viewModel.companyName.get()
                    viewModelCompanyNameGet = viewModelCompanyName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: setViewModel(vm) whose companyName holds "abc" sets 0x2, and this call then
            // shows "abc"; a later change to that field sets 0x1 and writes the new text. The
            // adapter leaves the view alone when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, viewModelCompanyNameGet);
        }
    }
}
