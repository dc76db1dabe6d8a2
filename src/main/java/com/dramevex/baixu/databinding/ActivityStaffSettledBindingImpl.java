/*
 * Keeps the company-name field and the view model's companyName observable in step in both
 * directions. A new view model, a change in companyName, or a full invalidation each sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings takes and clears those flags under the lock,
 * re-registers the current companyName observable as local field 0 and copies its value into the
 * field. On a full rebind it also installs the inverse listener as the text watcher, and that
 * listener writes typed text back into companyName.
 */
package com.dramevex.baixu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * cetCompanyName (binding_1) shows viewModel.companyName and writes typed text back into it.
 * Dirty bits: 0x1 companyName value, 0x2 viewModel replaced, 0x4 full rebind (installs the text
 * watcher).
 */
public class ActivityStaffSettledBindingImpl extends ActivityStaffSettledBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private InverseBindingListener cetCompanyNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.companyName.get()
            //         is viewModel.companyName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cetCompanyName);
            // localize variables for thread safety
            com.dramevex.baixu.viewmodel.MakeMoneyVM viewModel = mViewModel;
            // Stays null when there is no view model, so text typed then is dropped rather than
            // stored.
            com.dramevex.library.common.core.databinding.StringObservableField viewModelCompanyName = null;

            if ((viewModel) != (null)) {

                viewModelCompanyName = viewModel.getCompanyName();

                if ((viewModelCompanyName) != (null)) {

                    viewModelCompanyName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set so the binding counts as pending from creation; the constructor's
     * invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityStaffSettledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array, the root LinearLayout at index 0 and the company
        // name field at index 1; sViewsWithIds is null, so both are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityStaffSettledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable: viewModel.companyName, under local field id 0.
        super(bindingComponent, root, 1
            , (com.dramevex.baixu.view.ClearEditText) bindings[1]
            );
        // Clearing the tags used for lookup frees them; setRootTag then stores this binding on the
        // root.
        this.cetCompanyName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the field shows the view model's value and gets its text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone makes executeBindings both set the text (mask
                // 0x7) and install the watcher (mask 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind has been requested but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for the viewModel id; any other id returns false, so callers can tell
        // the variable does not belong to this layout.
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((com.dramevex.baixu.viewmodel.MakeMoneyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevex.baixu.viewmodel.MakeMoneyVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as replaced, so the next executeBindings reads companyName from
            // the new object and moves the observable registration to it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's viewModel property before the rebind runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the companyName observable, is ever registered, so any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCompanyName((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCompanyName(com.dramevex.library.common.core.databinding.StringObservableField ViewModelCompanyName, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True tells the base class the change matters, so it requests a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change arriving during this
            // bind sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dramevex.library.common.core.databinding.StringObservableField viewModelCompanyName = null;
        java.lang.String viewModelCompanyNameGet = null;
        com.dramevex.baixu.viewmodel.MakeMoneyVM viewModel = mViewModel;

        // 0x7 covers all three bits, so any cause re-reads companyName; for example flags of 0x1
        // from a value change still refresh the field.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.companyName
                    viewModelCompanyName = viewModel.getCompanyName();
                }
                // Called even with null, so the old observable is unregistered when the view model
                // or its companyName goes away.
                updateRegistration(0, viewModelCompanyName);

                if (viewModelCompanyName != null) {
                    // read viewModel.companyName.get()
                    viewModelCompanyNameGet = viewModelCompanyName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter skips the write when the text already matches, so a value echoed back
            // from the inverse listener does not reset the field while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cetCompanyName, viewModelCompanyNameGet);
        }
        // Only a full rebind sets 0x4, so the watcher is attached on full rebinds and not again on
        // each value change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cetCompanyName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cetCompanyNameandroidTextAttrChanged);
        }
    }
}
