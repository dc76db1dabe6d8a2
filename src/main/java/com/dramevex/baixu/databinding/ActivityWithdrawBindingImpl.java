/*
 * Keeps the withdraw amount field and viewModel.inputMoney in step in both directions. Setting a
 * view model or a change in inputMoney sets dirty bits under the object's lock and asks for a
 * rebind; executeBindings later takes and clears those bits, re-reads inputMoney, re-registers it
 * under local field 0 and pushes its value into the field. In the other direction, the text
 * watcher installed on the first full rebind hands each edit to the inverse listener, which writes
 * it into inputMoney. mDirtyFlags is the state these paths share.
 */
package com.dramevex.baixu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramevex.baixu.R;

/**
 * etInputMoney (binding_1) shows viewModel.inputMoney and writes typed text back into it; the
 * other views are reached by id. Dirty bits: 0x1 inputMoney value, 0x2 viewModel replaced, 0x4 full
 * rebind (installs the text watcher).
 */
public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values 2 to 6 are slots in the seven-entry bindings array; slot 0 is the root and slot 1
        // is the amount field, which is found by its tag rather than by id.
        sViewsWithIds.put(R.id.layoutAlipayAccount, 2);
        sViewsWithIds.put(R.id.tvAlipayAccount, 3);
        sViewsWithIds.put(R.id.tvLeftMoney, 4);
        sViewsWithIds.put(R.id.tvGetAllMoney, 5);
        sViewsWithIds.put(R.id.btnWithdrawal, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private InverseBindingListener etInputMoneyandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher after each edit; if the view model or its inputMoney is null,
        // the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputMoney.get()
            //         is viewModel.inputMoney.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etInputMoney);
            // localize variables for thread safety
            com.dramevex.baixu.viewmodel.WithdrawVM viewModel = mViewModel;
            com.dramevex.library.common.core.databinding.StringObservableField viewModelInputMoney = null;

            if ((viewModel) != (null)) {

                viewModelInputMoney = viewModel.getInputMoney();

                if ((viewModelInputMoney) != (null)) {

                    viewModelInputMoney.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable: viewModel.inputMoney, under local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the binding tags that mapBindings used to find these views.
        this.etInputMoney.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x4 already triggers every step executeBindings can
                // take, so any other pending bits are redundant.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending; for example, right after setViewModel
            // the value is at least 0x2.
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
            // The cast throws ClassCastException if the caller passes an object that is not a
            // WithdrawVM.
            setViewModel((com.dramevex.baixu.viewmodel.WithdrawVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevex.baixu.viewmodel.WithdrawVM ViewModel) {
        // The field is written before the flag is set under the lock, so a rebind that reads 0x2
        // also reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that the viewModel variable changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true lets the base class schedule a rebind for the new inputMoney
                // value.
                return onChangeViewModelInputMoney((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputMoney(com.dramevex.library.common.core.databinding.StringObservableField ViewModelInputMoney, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared together under the lock, so a change that arrives
            // while this method runs sets fresh bits and gets its own rebind.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dramevex.library.common.core.databinding.StringObservableField viewModelInputMoney = null;
        java.lang.String viewModelInputMoneyGet = null;
        com.dramevex.baixu.viewmodel.WithdrawVM viewModel = mViewModel;

        // 0x7 covers every bit, so any pending change re-reads the whole chain; for example, 0x2
        // alone after a new view model still refreshes the text.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputMoney
                    viewModelInputMoney = viewModel.getInputMoney();
                }
                // Called even when inputMoney is null, so a field observed earlier is dropped;
                // with a new object, the old one stops triggering rebinds.
                updateRegistration(0, viewModelInputMoney);

                if (viewModelInputMoney != null) {
                    // read viewModel.inputMoney.get()
                    viewModelInputMoneyGet = viewModelInputMoney.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null value shows as empty text; the adapter skips the call when the text is
            // unchanged, so the watcher's write-back does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputMoney, viewModelInputMoneyGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when 0x4 is set, which only invalidateAll does here, so value changes do
            // not reinstall the watcher; only the after-change listener is supplied.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputMoneyandroidTextAttrChanged);
        }
    }
}
