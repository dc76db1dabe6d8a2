/*
 * Links the personal-information layout two ways with an `EditUserInfoVM`. The nickname and gender
 * `StringObservableField`s are shown in `tvNickName` and `tvSelectGender`, and text typed there is
 * written back through inverse listeners. Changes to either field, or a new view model, set bits
 * in `mDirtyFlags` through `onFieldChange` or `setViewModel` and request a rebind.
 * `executeBindings` then snapshots those bits and refreshes only the affected views. It
 * re-registers listeners on whichever field objects the current model returns.
 */
package com.dramevex.baixu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevex.baixu.R;
import com.dramevex.baixu.viewmodel.EditUserInfoVM;

public class ActivityPersonalInformationBindingImpl extends ActivityPersonalInformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 3 because slots 1 and 2 are not in this map; the constructor takes
        // them as `tvNickName` and `tvSelectGender` and clears their tags.
        sViewsWithIds.put(R.id.layoutHead, 3);
        sViewsWithIds.put(R.id.ivHead, 4);
        sViewsWithIds.put(R.id.llEditNickname, 5);
        sViewsWithIds.put(R.id.llChoiceSex, 6);
        sViewsWithIds.put(R.id.llBelongingCommunity, 7);
        sViewsWithIds.put(R.id.tvCommunityName, 8);
        sViewsWithIds.put(R.id.tvRealnameCertification, 9);
        sViewsWithIds.put(R.id.tvCertificationStatus, 10);
        sViewsWithIds.put(R.id.tvGoCertification, 11);
        sViewsWithIds.put(R.id.llChangePhone, 12);
        sViewsWithIds.put(R.id.tvPersonalUserPhone, 13);
        sViewsWithIds.put(R.id.gifIvLoading, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvNickNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when `tvNickName`'s text changes. It copies the text into `viewModel.nickName`,
        // and does nothing when the model or its field is null. The `set` call notifies the field,
        // which reaches `onChangeViewModelNickName` and sets bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName.get()
            //         is viewModel.nickName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvNickName);
            // localize variables for thread safety
            // viewModel.nickName
            com.dramevex.library.common.core.databinding.StringObservableField viewModelNickName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nickName != null
            boolean viewModelNickNameJavaLangObjectNotNull = false;
            // viewModel
            EditUserInfoVM viewModel = mViewModel;



            // The model is read once into a local, so a concurrent `setViewModel` cannot swap it
            // between the null check and the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickName = viewModel.getNickName();

                viewModelNickNameJavaLangObjectNotNull = (viewModelNickName) != (null);
                if (viewModelNickNameJavaLangObjectNotNull) {




                    viewModelNickName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvSelectGenderandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the nickname listener for `tvSelectGender`, writing into
        // `viewModel.strGender`; that notification sets bit 0x1 through
        // `onChangeViewModelStrGender`.
        @Override
        public void onChange() {
            // Inverse of viewModel.strGender.get()
            //         is viewModel.strGender.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSelectGender);
            // localize variables for thread safety
            // viewModel.strGender
            com.dramevex.library.common.core.databinding.StringObservableField viewModelStrGender = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.strGender != null
            boolean viewModelStrGenderJavaLangObjectNotNull = false;
            // viewModel
            EditUserInfoVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStrGender = viewModel.getStrGender();

                viewModelStrGenderJavaLangObjectNotNull = (viewModelStrGender) != (null);
                if (viewModelStrGenderJavaLangObjectNotNull) {




                    viewModelStrGender.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit meanings are 0x1 gender field changed, 0x2 nickname field changed, 0x4 view model
     * replaced, and 0x8 full invalidation. The value starts at -1 so the first pass runs every
     * branch.
     */
    private long mDirtyFlags = -1L;

    public ActivityPersonalInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots are the root (0), the two text-bound views (1–2) and the 12 id-mapped views
        // (3–14).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: local id 0 is `strGender` and 1 is `nickName`. These match the
        // `updateRegistration` ids and the `onFieldChange` cases.
        super(bindingComponent, root, 2
            , (pl.droidsonroids.gif.GifImageView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNickName.setTag(null);
        this.tvSelectGender.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, but both read masks (0xd, 0xe) include 0x8, so everything is
                // re-read and rewritten; for example 0x8 & 0xd = 0x8.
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
        // 5 is the variable id for the view model, the same id `setViewModel` passes to
        // `notifyPropertyChanged`; any other id is rejected with false.
        if (5 == variableId) {
            setViewModel((EditUserInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, including null, and sets 0x4, which falls in both masks, so the pass
     * re-reads and re-registers both fields from the new model.
     */
    public void setViewModel(@Nullable EditUserInfoVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` is the registration slot given to `updateRegistration`; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStrGender((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelNickName((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStrGender(com.dramevex.library.common.core.databinding.StringObservableField ViewModelStrGender, int fieldId) {
        // Only `fieldId` 0 marks the gender bit; any other `fieldId` returns false and leaves the
        // flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(com.dramevex.library.common.core.databinding.StringObservableField ViewModelNickName, int fieldId) {
        // Same rule as the gender handler, setting bit 0x2 instead.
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
        // The snapshot and reset happen under the lock, so a change arriving mid-pass sets fresh
        // bits and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        EditUserInfoVM viewModel = mViewModel;
        // viewModel.strGender.get()
        java.lang.String viewModelStrGenderGet = null;
        // viewModel.nickName.get()
        java.lang.String viewModelNickNameGet = null;
        // viewModel.strGender
        com.dramevex.library.common.core.databinding.StringObservableField viewModelStrGender = null;
        // viewModel.nickName
        com.dramevex.library.common.core.databinding.StringObservableField viewModelNickName = null;

        // Reads are skipped entirely when no relevant bit is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // read viewModel
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.strGender
                        viewModelStrGender = viewModel.getStrGender();
                    }
                    // Moves the listener in slot 0 to the current gender field, or removes it when
                    // the field is null, so later `set` calls on that object reach
                    // `onFieldChange`.
                    updateRegistration(0, viewModelStrGender);


                    if (viewModelStrGender != null) {
                        // read viewModel.strGender.get()
                        viewModelStrGenderGet = viewModelStrGender.get();
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8. After `setViewModel` the flags are 0x4, and both 0x4 & 0xd
            // and 0x4 & 0xe are nonzero, so both fields are read.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.getNickName();
                    }
                    // Does for slot 1 and the nickname field what the slot 0 registration does for
                    // gender.
                    updateRegistration(1, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The text becomes null when the model or its nickname field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, viewModelNickNameGet);
        }
        // Text watchers are attached only on full-invalidation passes (0x8), not on each value
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvNickName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNickNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSelectGender, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSelectGenderandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the gender read, so the view is written exactly when its value
            // was re-read; the value is null if the model or field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectGender, viewModelStrGenderGet);
        }
    }
}
