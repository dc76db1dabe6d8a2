/*
 * Binding for the bind-phone layout that keeps the phone EditText and the view model's phone
 * StringObservableField in two-way sync. It enables the next-step button only when the phone text
 * is exactly 11 characters long. Pending work is kept as bits in mDirtyFlags: 0x1 when the phone
 * field notifies, 0x2 when a new view model is set, and 0x4 for a full invalidation. setViewModel
 * and onFieldChange set bits and request a rebind, and executeBindings later takes and clears the
 * bits under the lock and pushes the values to the views. Text the user types flows back through
 * etPhoneandroidTextAttrChanged into viewModel.phone.
 */
package com.dramevex.baixu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views that have only an id, so mapBindings fills
        // just the root, the field and the button.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever the EditText's text changes and copies the current text into
        // viewModel.phone. The edit is dropped if the view model or its phone field is null at
        // that moment.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            com.dramevex.library.common.core.databinding.StringObservableField viewModelPhone = null;
            // viewModel
            com.dramevex.baixu.viewmodel.BindPhoneVM viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starting at -1 sets every bit, so bindings count as pending until the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The binding array has 3 slots: index 0 is the root LinearLayout, 1 is the phone EditText
        // and 2 is the next-step button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, and slot 0 holds viewModel.phone.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            );
        this.btnNextStep.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings set the text and the button state and install the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x4 lies inside the 0x7 mask used for the
                // values and is the only bit that installs the watcher, so a full invalidation
                // covers every binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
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
            // A value that is not a BindPhoneVM makes this cast throw ClassCastException, while
            // null is accepted and clears the view model.
            setViewModel((com.dramevex.baixu.viewmodel.BindPhoneVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevex.baixu.viewmodel.BindPhoneVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the phone field again from the new view model and
            // register it again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the phone observable registered by updateRegistration(0, ...), is
        // handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(com.dramevex.library.common.core.databinding.StringObservableField ViewModelPhone, int fieldId) {
        // 0 means the whole observable changed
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
        // The flags are copied and reset under the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.phone
        com.dramevex.library.common.core.databinding.StringObservableField viewModelPhone = null;
        // viewModel.phone.get()
        java.lang.String viewModelPhoneGet = null;
        // viewModel.phone != null
        boolean viewModelPhoneJavaLangObjectNull = false;
        // viewModel
        com.dramevex.baixu.viewmodel.BindPhoneVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.phone.get().length()
        int viewModelPhoneGetLength = 0;
        // viewModel.phone.get().length() == 11
        boolean viewModelPhoneGetLengthEquals11 = false;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    // Registers the current phone field in slot 0, or drops the old registration
                    // when the field is null, so its changes reach onChangeViewModelPhone.
                    updateRegistration(0, viewModelPhone);

                    viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                    if (viewModelPhoneJavaLangObjectNull) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
                    // A null view model, phone field or text leaves the length at 0, which keeps
                    // the button disabled. For example, a 10-character text gives 10 == 11, which
                    // is false, so the button is disabled; one more character gives 11 and enables
                    // it.
                    if (viewModelPhoneGet != null) {
                        // read viewModel.phone.get().length()
                        viewModelPhoneGetLength = viewModelPhoneGet.length();
                    }

                    // read viewModel.phone.get().length() == 11
                    viewModelPhoneGetLengthEquals11 = (viewModelPhoneGetLength) == (11);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnNextStep.setEnabled(viewModelPhoneGetLengthEquals11);
            // The text is pushed to the view whenever any of the bits 0x1, 0x2 or 0x4 is set, and
            // the button state is updated in the same step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        // The watcher is attached only on a full invalidation. Setting a new view model keeps the
        // existing listener, which reads mViewModel on each change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
    }
}
