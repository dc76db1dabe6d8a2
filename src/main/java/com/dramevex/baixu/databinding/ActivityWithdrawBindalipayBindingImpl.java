/*
 * Keeps the two EditText fields and a BindAlipayVM in sync in both directions, and forwards
 * btnLogin clicks to the model. From model to view, the model's two observable string fields are
 * registered as local fields 0 and 1. A change to either sets a dirty bit and requests a rebind,
 * and executeBindings re-reads only the dirty parts and writes them into the EditTexts. From view
 * to model, a text watcher on each EditText runs an InverseBindingListener that copies the typed
 * text into the matching field. Neither direction reaches a model until setViewModel is called;
 * the dirty flags, guarded by synchronizing on the binding, are the state all these paths share.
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
import com.dramevex.baixu.generated.callback.OnClickListener;

/**
 * edtActualName (binding_1) and edtAlipayAccount (binding_2) show viewModel.bindUserName and
 * viewModel.bindAlipayAccount and write typed text back; btnLogin (binding_3) calls
 * viewModel.bind(). Dirty bits: 0x1 bindUserName value, 0x2 bindAlipayAccount value, 0x4 viewModel
 * replaced, 0x8 full rebind (installs the watchers and the click listener).
 */
public class ActivityWithdrawBindalipayBindingImpl extends ActivityWithdrawBindalipayBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvTaskBidTips is found by id and takes slot 4. The root and the three bound views
        // are located by their binding tags in slots 0 to 3, which is why mapBindings is given 5.
        sViewsWithIds.put(R.id.tvTaskBidTips, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtActualNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the watcher installed in executeBindings each time the text changes. If the
        // model or its bindUserName is null the typed text is dropped. A notification from the
        // field comes back through onFieldChange as bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.bindUserName.get()
            //         is viewModel.bindUserName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtActualName);
            // localize variables for thread safety
            com.dramevex.baixu.viewmodel.BindAlipayVM viewModel = mViewModel;
            com.dramevex.library.common.core.databinding.StringObservableField viewModelBindUserName = null;

            if ((viewModel) != (null)) {

                viewModelBindUserName = viewModel.getBindUserName();

                if ((viewModelBindUserName) != (null)) {

                    viewModelBindUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edtAlipayAccountandroidTextAttrChanged = new InverseBindingListener() {
        // Same path as the name listener but for bindAlipayAccount, whose notifications come back
        // as local field 1 and bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.bindAlipayAccount.get()
            //         is viewModel.bindAlipayAccount.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtAlipayAccount);
            // localize variables for thread safety
            com.dramevex.baixu.viewmodel.BindAlipayVM viewModel = mViewModel;
            com.dramevex.library.common.core.databinding.StringObservableField viewModelBindAlipayAccount = null;

            if ((viewModel) != (null)) {

                viewModelBindAlipayAccount = viewModel.getBindAlipayAccount();

                if ((viewModelBindAlipayAccount) != (null)) {

                    viewModelBindAlipayAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * -1 sets every bit; the constructor's invalidateAll then narrows it to 0x8, which still
     * triggers every branch of executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityWithdrawBindalipayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindalipayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables: viewModel.bindUserName (local field 0), viewModel.bindAlipayAccount (1).
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags on the mapped views once they have been located.
        this.btnLogin.setTag(null);
        this.edtActualName.setTag(null);
        this.edtAlipayAccount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the library can find the binding from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // 0x8 falls inside both read masks, 0xd and 0xe, and also opens the listener branch. The
        // first pass therefore reads both fields, installs the click listener and watchers, and
        // fills both EditTexts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than OR-ing, because 0x8 already triggers every update the other
                // bits would.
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
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            // A value of any other type fails this cast with ClassCastException.
            setViewModel((com.dramevex.baixu.viewmodel.BindAlipayVM) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevex.baixu.viewmodel.BindAlipayVM ViewModel) {
        // Null is allowed. The next pass then unregisters both fields and writes null text into
        // both EditTexts, typed text is dropped, and clicks do nothing.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside both 0xd and 0xe, so a new model causes both of its fields to be
            // re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property 5 changed, separately from rebinding
        // the views.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration: 0 for
        // bindUserName, 1 for bindAlipayAccount.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBindUserName((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelBindAlipayAccount((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
        }
        // Any other id is not a field registered here, so no change is reported.
        return false;
    }
    private boolean onChangeViewModelBindUserName(com.dramevex.library.common.core.databinding.StringObservableField ViewModelBindUserName, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the library request a rebind for this change.
            return true;
        }
        // A non-zero fieldId names a single property instead of the whole value, and it is
        // ignored.
        return false;
    }
    private boolean onChangeViewModelBindAlipayAccount(com.dramevex.library.common.core.databinding.StringObservableField ViewModelBindAlipayAccount, int fieldId) {
        // Mirrors the name handler, using bit 0x2.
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
        long dirtyFlags = 0;
        // Copy-and-clear under the lock: changes that arrive during this pass set new bits and
        // schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dramevex.library.common.core.databinding.StringObservableField viewModelBindUserName = null;
        java.lang.String viewModelBindUserNameGet = null;
        com.dramevex.library.common.core.databinding.StringObservableField viewModelBindAlipayAccount = null;
        java.lang.String viewModelBindAlipayAccountGet = null;
        com.dramevex.baixu.viewmodel.BindAlipayVM viewModel = mViewModel;

        // 0xd: bindUserName, viewModel or full rebind
        if ((dirtyFlags & 0xdL) != 0) {

                // Example: typing in edtAlipayAccount sets only 0x2. Since 0x2 & 0xd is 0, this
                // block and the setText on edtActualName are skipped, while 0x2 & 0xe is 2, so the
                // account path runs.
                if (viewModel != null) {
                    // read viewModel.bindUserName
                    viewModelBindUserName = viewModel.getBindUserName();
                }
                // Moves the observer for local field 0 to the field just read, or drops it when
                // that is null, so an old model's field stops triggering rebinds.
                updateRegistration(0, viewModelBindUserName);

                if (viewModelBindUserName != null) {
                    // read viewModel.bindUserName.get()
                    viewModelBindUserNameGet = viewModelBindUserName.get();
                }
        }
        // 0xe: bindAlipayAccount, viewModel or full rebind
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.bindAlipayAccount
                    viewModelBindAlipayAccount = viewModel.getBindAlipayAccount();
                }
                // Same re-registration for local field 1.
                updateRegistration(1, viewModelBindAlipayAccount);

                if (viewModelBindAlipayAccount != null) {
                    // read viewModel.bindAlipayAccount.get()
                    viewModelBindAlipayAccountGet = viewModelBindAlipayAccount.get();
                }
        }
        // The click listener and the watchers are set once, on the full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on 0x8 because the listener objects are fixed fields. Swapping models
            // needs no reinstall, since each callback reads mViewModel when it fires.
            this.btnLogin.setOnClickListener(mCallback1);
            // The three nulls mean no other text callbacks are attached; only the inverse listener
            // runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtActualName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtActualNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAlipayAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAlipayAccountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null value, from a null model or field, clears the text.
            // TextViewBindingAdapter.setText skips the write when the content is unchanged, so
            // text that came from the inverse listener does not loop back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtActualName, viewModelBindUserNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAlipayAccount, viewModelBindAlipayAccountGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dramevex.baixu.viewmodel.BindAlipayVM viewModel = mViewModel;
        // A null view model makes the click do nothing.
        if ((viewModel) != (null)) {

            // sourceId is not checked because mCallback1, id 1, is the only click callback created
            // here. bind() runs on the model held at click time.
            viewModel.bind();
        }
    }
}
