/*
 * Keeps the money input of the task-publishing screen in two-way sync with the view model's
 * textPrice field. Setting a new model, or a change inside textPrice, raises a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears the flags, subscribes to the
 * current textPrice and writes its value into edtMoney. In the other direction, a text watcher
 * installed on the full pass calls the inverse listener, which stores the typed text in textPrice.
 * Every read and write of the flags happens under the instance lock.
 */
package com.dramevex.baixu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dramevex.baixu.R;
import com.dramevex.baixu.viewmodel.AnnouceTaskViewModel;
import com.dramevex.library.common.core.databinding.StringObservableField;

public class ActivityAnnounceTaskBindingImpl extends ActivityAnnounceTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 is edtMoney, which has no entry here because it is found
        // through its binding tag; that is why mapBindings needs 8 slots.
        sViewsWithIds.put(R.id.tvStartTime, 2);
        sViewsWithIds.put(R.id.tvEndTime, 3);
        sViewsWithIds.put(R.id.layoutAgreeCall, 4);
        sViewsWithIds.put(R.id.ivSwitch, 5);
        sViewsWithIds.put(R.id.tvNumberStatus, 6);
        sViewsWithIds.put(R.id.btnPublishTaskstyles, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtMoneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // copies the edited text back into viewModel.textPrice
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtMoney);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AnnouceTaskViewModel viewModel = mViewModel;

            // If the model or its textPrice is null, the typed text is dropped instead of stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.getTextPrice()
                StringObservableField viewModelTextPrice = null;
                // viewModel.getTextPrice() != null
                boolean viewModelTextPriceJavaLangObjectNull = false;

                viewModelTextPrice = viewModel.getTextPrice();

                viewModelTextPriceJavaLangObjectNull = (viewModelTextPrice) != (null);
                if (viewModelTextPriceJavaLangObjectNull) {
                    viewModelTextPrice.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    public ActivityAnnounceTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAnnounceTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is watched, textPrice at local id 0. The casts must match the slot
        // table, e.g. slot 7 is the Button and slot 1 the money input.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tag that let mapping find this input, freeing its plain tag.
        this.edtMoney.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and only that bit makes executeBindings install the
                // text watcher.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is routed to setViewModel. Any other id returns false, telling the caller this
        // binding has no such variable.
        if (5 == variableId) {
            setViewModel((AnnouceTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AnnouceTaskViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 tells the next pass that the model itself changed, so textPrice must be read
            // again from the new model.
            mDirtyFlags |= 0x2L;
        }
        // Listeners for property 5, the same id setVariable accepts, are notified before the
        // rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextPrice((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextPrice(StringObservableField ViewModelTextPrice, int fieldId) {
        // Only field id 0 is handled. It marks textPrice dirty, and the true result tells the base
        // class to schedule a rebind; any other id leaves the flags untouched and returns false.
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
            // Because the flags are taken and cleared under the lock, a change that arrives during
            // this pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variable ViewModel
        AnnouceTaskViewModel viewModel = mViewModel;
        // Variable ViewModel.textPrice
        StringObservableField viewModelTextPrice = null;
        // Variable ViewModel.textPrice.get()
        java.lang.String viewModelTextPriceGet = null;

        // 0x7 covers all three bits, so any change refreshes the text. Example: after only
        // setViewModel, dirtyFlags is 0x2; 0x2 & 0x7 is nonzero, so the text is reset, but 0x2 &
        // 0x4 is zero, so the watcher is left as it was.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read ViewModel.textPrice
                viewModelTextPrice = viewModel.getTextPrice();
            }
            // Called even when textPrice is null. This drops any listener on the previous
            // textPrice object and, when there is a new one, observes it under local id 0.
            updateRegistration(0, viewModelTextPrice);

            if (viewModelTextPrice != null) {
                // read ViewModel.textPrice.get()
                viewModelTextPriceGet = viewModelTextPrice.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Null is passed through when the model or its textPrice is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMoney, viewModelTextPriceGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on a full refresh; from then on each edit reaches the inverse
            // listener, which writes the text back into textPrice.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMoneyandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textPrice
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
