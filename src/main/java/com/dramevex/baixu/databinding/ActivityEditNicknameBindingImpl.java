/*
 * Keeps the nickname field and the view model's nickName observable in step both ways. Setting the
 * view model, or a change to nickName, sets a dirty bit and schedules executeBindings. That pass
 * reads viewModel.getNickName(), re-registers it as observable field 0, and writes its value into
 * cetNickName. Typing in the field fires the inverse listener, which writes the text back through
 * set(). All dirty-flag reads and writes are guarded by synchronizing on this.
 */
package com.dramevex.baixu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramevex.baixu.viewmodel.MakeMoneyVM;
import com.dramevex.library.common.core.databinding.StringObservableField;

/**
 * Binds cetNickName to viewModel.nickName both ways. Dirty bits: 0x1 nickName value, 0x2
 * viewModel, 0x4 full rebind (only that one installs the text watcher).
 */
public class ActivityEditNicknameBindingImpl extends ActivityEditNicknameBinding  {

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
    private InverseBindingListener cetNickNameandroidTextAttrChanged = new InverseBindingListener() {
        // Reads mViewModel at call time. If the model or its nickName is null, the typed text is
        // dropped and nothing is written.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName.get()
            //         is viewModel.nickName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cetNickName);
            MakeMoneyVM viewModel = mViewModel;
            if (viewModel != null) {
                StringObservableField viewModelNickName = viewModel.getNickName();
                if (viewModelNickName != null) {
                    viewModelNickName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 view slots: root 0, cetNickName 1 (by its binding tag).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityEditNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable: viewModel.nickName, under local field id 0.
        super(bindingComponent, root, 1
            , (com.dramevex.baixu.view.ClearEditText) bindings[1]
            );
        // Clears the tag that mapBindings used to locate the view.
        this.cetNickName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so any pending 0x1 or 0x2 bit is dropped. That
                // loses nothing, because 0x4 falls within the 0x7 mask that every step of
                // executeBindings checks.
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
            // Marks only the model bit, so a later setViewModel does not reinstall the text
            // watcher.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that variable 5 changed, before the pass is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNickName((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNickName(StringObservableField ViewModelNickName, int fieldId) {
        // fieldId 0 means the whole observable changed, not one property; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so changes made during the pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StringObservableField viewModelNickName = null;
        java.lang.String viewModelNickNameGet = null;
        MakeMoneyVM viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.getNickName();
                }
                // Runs even when viewModelNickName is null, which drops the previous registration.
                // A new model's field replaces the old one.
                updateRegistration(0, viewModelNickName);

                if (viewModelNickName != null) {
                    // read viewModel.nickName.get()
                    viewModelNickNameGet = viewModelNickName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after setViewModel alone, dirtyFlags is 0x2, so the text is set here but
            // the 0x4 branch below is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cetNickName, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the after-change hook is given, as the inverse listener; the three null
            // callbacks leave the other text events unhandled.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cetNickName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cetNickNameandroidTextAttrChanged);
        }
    }
}
