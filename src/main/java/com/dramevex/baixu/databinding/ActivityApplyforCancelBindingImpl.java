/*
 * Keeps the cancel-reason and phone inputs in two-way sync with an ApplyForCancelVM's
 * textDescription and textPhone observables. Going out, setViewModel or a change on either
 * observable sets dirty bits and requests a pass. executeBindings takes and clears the bits,
 * re-reads and re-registers only the affected observables, and writes their strings into the
 * inputs. Coming back, the text watchers installed on a full rebind call the two inverse
 * listeners, which push the input's text into the current view model's observable. mDirtyFlags is
 * shared by these paths and is only touched under the instance lock.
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
import com.dramevex.baixu.viewmodel.ApplyForCancelVM;
import com.dramevex.library.common.core.databinding.StringObservableField;

/**
 * Binds the reason field to viewModel.textDescription and the phone field to viewModel.textPhone,
 * both ways. Dirty bits: 0x1 textDescription value, 0x2 textPhone value, 0x4 viewModel, 0x8 full
 * rebind (only that one installs the text watchers).
 */
public class ActivityApplyforCancelBindingImpl extends ActivityApplyforCancelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven slots are used: 0 is the root LinearLayout and 3 to 6 are the plain views below.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are the two bound fields, found by their binding tags.
        sViewsWithIds.put(R.id.civApplyForUserAvatar, 3);
        sViewsWithIds.put(R.id.tvApplyForTaskTitle, 4);
        sViewsWithIds.put(R.id.tvInputLengthShow, 5);
        sViewsWithIds.put(R.id.btnSubmitApplication, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private InverseBindingListener edtApplyForCancelReasonandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the reason input's text changes, through the watcher installed on a full
        // rebind. A null view model or observable drops the typed text. If the observable reports
        // the change, onFieldChange sets bit 0x1 and the pass writes the same string back.
        // TextViewBindingAdapter.setText leaves the input alone when its text already matches, so
        // typing does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.textDescription.get()
            //         is viewModel.textDescription.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtApplyForCancelReason);
            // A local copy keeps the null check and the write on the same view model, even if
            // setViewModel swaps it meanwhile.
            ApplyForCancelVM viewModel = mViewModel;
            if (viewModel != null) {
                StringObservableField viewModelTextDescription = viewModel.getTextDescription();
                if (viewModelTextDescription != null) {
                    viewModelTextDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the reason listener, but for the phone input and viewModel.textPhone. A reported
     * change there sets bit 0x2 and rebinds only the phone input.
     */
    private InverseBindingListener edtApplyForPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.textPhone.get()
            //         is viewModel.textPhone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtApplyForPhone);
            ApplyForCancelVM viewModel = mViewModel;
            if (viewModel != null) {
                StringObservableField viewModelTextPhone = viewModel.getTextPhone();
                if (viewModelTextPhone != null) {
                    viewModelTextPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with the full-rebind
     * bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityApplyforCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityApplyforCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables: viewModel.textDescription (local field 0) and viewModel.textPhone (1).
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that let mapBindings find the two inputs, now that they sit in
        // slots 1 and 2.
        this.edtApplyForCancelReason.setTag(null);
        this.edtApplyForPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Returns false for ids other than the viewModel variable, so callers can tell it is not a
        // variable of this layout.
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((ApplyForCancelVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ApplyForCancelVM ViewModel) {
        // Bit 0x4 lies in both read masks, 0xd and 0xe. The next pass therefore reads both
        // observables from the new view model and moves the registrations onto them.
        // notifyPropertyChanged(5) tells listeners of the viewModel property.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for textDescription, 1 for
        // textPhone. A true result makes the parent request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextDescription((StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelTextPhone((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextDescription(StringObservableField ViewModelTextDescription, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the input dirty; other property ids return
        // false and cause no pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextPhone(StringObservableField ViewModelTextPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock. A change that arrives while this pass runs sets fresh
        // bits and gets its own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StringObservableField viewModelTextDescription = null;
        java.lang.String viewModelTextDescriptionGet = null;
        StringObservableField viewModelTextPhone = null;
        java.lang.String viewModelTextPhoneGet = null;
        ApplyForCancelVM viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8, so a phone-only change (0x2) skips this block, because 0x2 & 0xd
            // is 0.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textDescription
                        viewModelTextDescription = viewModel.getTextDescription();
                    }
                    // Called even with null, so the listener on the previous view model's
                    // observable is dropped when the model is cleared or replaced.
                    updateRegistration(0, viewModelTextDescription);

                    if (viewModelTextDescription != null) {
                        // read viewModel.textDescription.get()
                        viewModelTextDescriptionGet = viewModelTextDescription.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textPhone
                        viewModelTextPhone = viewModel.getTextPhone();
                    }
                    updateRegistration(1, viewModelTextPhone);

                    if (viewModelTextPhone != null) {
                        // read viewModel.textPhone.get()
                        viewModelTextPhoneGet = viewModelTextPhone.get();
                    }
            }
        }
        // Uses the same mask as the read, so the input is only written when its value was re-read;
        // otherwise the still-null local would blank it.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtApplyForCancelReason, viewModelTextDescriptionGet);
        }
        // The listeners read mViewModel when text changes, so they need no reinstalling after
        // setViewModel.
        if ((dirtyFlags & 0x8L) != 0) {
            // Full rebind only: one watcher per field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtApplyForCancelReason, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtApplyForCancelReasonandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtApplyForPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtApplyForPhoneandroidTextAttrChanged);
        }
        // 0xe is 0x2|0x4|0x8. A null view model or observable writes null text into the input.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtApplyForPhone, viewModelTextPhoneGet);
        }
    }
}
