/*
 * Binding for the edit-profile layout that keeps the nick-name and real-name EditTexts and the
 * gender TextView in two-way sync with three StringObservableFields of EditUserInfoVM. It enables
 * the commit button only when both the real name and the nick name are non-empty. mDirtyFlags
 * holds one bit per source: 0x1 realName, 0x2 strGender, 0x4 nickName, 0x8 a new view model and
 * 0x10 a full invalidation. executeBindings copies and clears these bits, then recomputes only the
 * expressions whose mask meets the copy, and adds 0x20 or 0x40 on that copy to choose the branch
 * of the commit condition. Edits in the three views flow back through the three inverse listeners.
 */
package com.dramevex.baixu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramevex.baixu.R;

public class ActivityEditDataBindingImpl extends ActivityEditDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get the fixed slots 5 to 8 in the
        // binding array, after the root and the four bound views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutHead, 5);
        sViewsWithIds.put(R.id.ivHead, 6);
        sViewsWithIds.put(R.id.llChoiceSex, 7);
        sViewsWithIds.put(R.id.llChoiceAddress, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private InverseBindingListener etNickNameandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the nick-name text into viewModel.nickName on each change, and drops the edit
        // when the view model or the field is null. The set then notifies slot 2, which
        // re-evaluates the commit button.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName.get()
            //         is viewModel.nickName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etNickName);
            // localize variables for thread safety
            // viewModel.nickName
            com.dramevex.library.common.core.databinding.StringObservableField viewModelNickName = null;
            // viewModel.nickName != null
            boolean viewModelNickNameJavaLangObjectNull = false;
            // viewModel
            com.dramevex.baixu.viewmodel.EditUserInfoVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickName = viewModel.getNickName();

                viewModelNickNameJavaLangObjectNull = (viewModelNickName) != (null);
                if (viewModelNickNameJavaLangObjectNull) {




                    viewModelNickName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etRealNameandroidTextAttrChanged = new InverseBindingListener() {
        // Uses the same reverse path for the real-name field, writing into viewModel.realName,
        // which is observed in slot 0.
        @Override
        public void onChange() {
            // Inverse of viewModel.realName.get()
            //         is viewModel.realName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etRealName);
            // localize variables for thread safety
            // viewModel.realName != null
            boolean viewModelRealNameJavaLangObjectNull = false;
            // viewModel.realName
            com.dramevex.library.common.core.databinding.StringObservableField viewModelRealName = null;
            // viewModel
            com.dramevex.baixu.viewmodel.EditUserInfoVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRealName = viewModel.getRealName();

                viewModelRealNameJavaLangObjectNull = (viewModelRealName) != (null);
                if (viewModelRealNameJavaLangObjectNull) {




                    viewModelRealName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvSelectGenderandroidTextAttrChanged = new InverseBindingListener() {
        // The gender TextView gets the same reverse path, so any text placed in tvSelectGender,
        // including text set from code, is written to viewModel.strGender.
        @Override
        public void onChange() {
            // Inverse of viewModel.strGender.get()
            //         is viewModel.strGender.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvSelectGender);
            // localize variables for thread safety
            // viewModel.strGender != null
            boolean viewModelStrGenderJavaLangObjectNull = false;
            // viewModel
            com.dramevex.baixu.viewmodel.EditUserInfoVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.strGender
            com.dramevex.library.common.core.databinding.StringObservableField viewModelStrGender = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStrGender = viewModel.getStrGender();

                viewModelStrGenderJavaLangObjectNull = (viewModelStrGender) != (null);
                if (viewModelStrGenderJavaLangObjectNull) {




                    viewModelStrGender.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starting at -1 keeps hasPendingBindings true until the constructor's invalidateAll sets the
     * value to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The binding array has 9 slots: 0 is the root RelativeLayout, 1 the real name, 2 the nick
        // name, 3 the gender label, 4 the commit button, and 5 to 8 the id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed local fields: 0 is realName, 1 is strGender and 2 is nickName,
        // matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.btnCommit.setTag(null);
        this.etNickName.setTag(null);
        this.etRealName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSelectGender.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every recompute mask (0x1f, 0x1d, 0x1a, 0x1c and 0x19) and is
                // the only bit that attaches the text watchers, so a full invalidation rebinds
                // everything.
                mDirtyFlags = 0x10L;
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
            // A value that is not an EditUserInfoVM makes this cast throw ClassCastException,
            // while null is accepted and clears the view model.
            setViewModel((com.dramevex.baixu.viewmodel.EditUserInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevex.baixu.viewmodel.EditUserInfoVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every value mask, so a new view model makes the next pass read and
            // register all three fields again, while the watchers stay as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A notification with fieldId 0 sets
        // that slot's dirty bit and returns true; any other notification is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRealName((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelStrGender((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelNickName((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRealName(com.dramevex.library.common.core.databinding.StringObservableField ViewModelRealName, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrGender(com.dramevex.library.common.core.databinding.StringObservableField ViewModelStrGender, int fieldId) {
        // Bit 0x2 falls only in the masks 0x1a and 0x1f, so it refreshes the gender text but never
        // the commit button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(com.dramevex.library.common.core.databinding.StringObservableField ViewModelNickName, int fieldId) {
        // Bit 0x4 lies in mask 0x1d as well as 0x1c, so a nick-name change re-reads the real name
        // and re-evaluates the commit button as well as the nick-name text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.dramevex.baixu.viewmodel.EditUserInfoVM viewModel = mViewModel;
        // viewModel.realName.get()
        java.lang.String viewModelRealNameGet = null;
        // viewModel.realName
        com.dramevex.library.common.core.databinding.StringObservableField viewModelRealName = null;
        // viewModel.nickName != null
        boolean viewModelNickNameJavaLangObjectNull = false;
        // viewModel.realName.get().length() > 0
        boolean viewModelRealNameGetLength0 = false;
        // viewModel.strGender != null
        boolean viewModelStrGenderJavaLangObjectNull = false;
        // viewModel.nickName
        com.dramevex.library.common.core.databinding.StringObservableField viewModelNickName = null;
        // viewModel.nickName.get()
        java.lang.String viewModelNickNameGet = null;
        // viewModel.strGender.get()
        java.lang.String viewModelStrGenderGet = null;
        // viewModel.realName != null
        boolean viewModelRealNameJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.nickName.get().length()
        int viewModelNickNameGetLength = 0;
        // viewModel.realName.get().length()
        int viewModelRealNameGetLength = 0;
        // viewModel.strGender
        com.dramevex.library.common.core.databinding.StringObservableField viewModelStrGender = null;
        // viewModel.realName.get().length() > 0  ?  viewModel.nickName.get().length() > 0  : false
        boolean viewModelRealNameGetLength0Viewmodel_nickNameGetLength0False = false;
        // viewModel.nickName.get().length() > 0
        boolean viewModelNickNameGetLength0 = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x1d covers realName, nickName, a new view model and a full invalidation, which
            // is everything the commit button depends on, so realName is read whenever any of
            // these changed.
            if ((dirtyFlags & 0x1dL) != 0) {

                    // read viewModel
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.realName
                        viewModelRealName = viewModel.getRealName();
                    }
                    updateRegistration(0, viewModelRealName);

                    viewModelRealNameJavaLangObjectNull = (viewModelRealName) != (null);
                    if (viewModelRealNameJavaLangObjectNull) {
                        // read viewModel.realName.get()
                        viewModelRealNameGet = viewModelRealName.get();
                    }
                    if (viewModelRealNameGet != null) {
                        // read viewModel.realName.get().length()
                        viewModelRealNameGetLength = viewModelRealNameGet.length();
                    }
                    // read viewModel.realName.get().length() > 0
                    viewModelRealNameGetLength0 = (viewModelRealNameGetLength) > (0);
                // Chooses the branch of realName.length() > 0 ? nickName.length() > 0 : false.
                // 0x40 means the nick-name length must be computed, and 0x20 means the result is
                // false without it. These bits exist only in the local copy and never in
                // mDirtyFlags.
                if ((dirtyFlags & 0x1dL) != 0) {
                    // 0x40: nickName length is needed for the commit button
                    if(viewModelRealNameGetLength0){
                            dirtyFlags |= 0x40L;
                    }
                    else{
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // Mask 0x1a covers strGender, a new view model and a full invalidation, so the gender
            // field is read and registered in slot 1 only for these.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.strGender
                        viewModelStrGender = viewModel.getStrGender();
                    }
                    updateRegistration(1, viewModelStrGender);

                    viewModelStrGenderJavaLangObjectNull = (viewModelStrGender) != (null);
                    if(viewModelStrGenderJavaLangObjectNull){
                            // read viewModel.strGender.get()
                            viewModelStrGenderGet = viewModelStrGender.get();
                    }
            }
            // This block reads nickName for its displayed text only, and its length is computed
            // below only when the commit condition needs it.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.getNickName();
                    }
                    updateRegistration(2, viewModelNickName);

                    viewModelNickNameJavaLangObjectNull = (viewModelNickName) != (null);
                    if(viewModelNickNameJavaLangObjectNull){
                            // read viewModel.nickName.get()
                            viewModelNickNameGet = viewModelNickName.get();
                    }
            }
        }
        // This block is needed because a real-name-only change (0x1) skips the 0x1c block and
        // leaves nickName unread. It registers slot 2 again and measures the nick name only when
        // the real name is non-empty.
        if ((dirtyFlags & 0x40L) != 0) {

                if ((viewModel) != (null)) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.getNickName();
                }
                updateRegistration(2, viewModelNickName);

                viewModelNickNameJavaLangObjectNull = (viewModelNickName) != (null);
                if(viewModelNickNameJavaLangObjectNull){
                        // read viewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                }
                if (viewModelNickNameGet != null) {
                        // read viewModel.nickName.get().length()
                        viewModelNickNameGetLength = viewModelNickNameGet.length();
                }

                // read viewModel.nickName.get().length() > 0
                viewModelNickNameGetLength0 = (viewModelNickNameGetLength) > (0);
        }

        // For example, realName "Li" with an empty nickName gives 2 > 0, which takes the nick
        // branch, then 0 > 0, which is false, so the button is disabled; when both are non-empty
        // it is enabled. A null field or text counts as length 0.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read viewModel.realName.get().length() > 0  ?  viewModel.nickName.get().length() > 0  : false
                viewModelRealNameGetLength0Viewmodel_nickNameGetLength0False = ((viewModelRealNameGetLength0)) ? ( viewModelNickNameGetLength0 ) : ( false );
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            this.btnCommit.setEnabled(viewModelRealNameGetLength0Viewmodel_nickNameGetLength0False);
        }
        // The nick-name text is written only for nickName, view-model or full changes, not for a
        // real-name-only change, even though the 0x40 block may have read it.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickName, viewModelNickNameGet);
        }
        // The watchers are attached only on a full invalidation. Each one reads mViewModel when it
        // fires, so a later setViewModel needs no new watcher.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNickName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNickNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRealName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRealNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSelectGender, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSelectGenderandroidTextAttrChanged);
        }
        // Mask 0x19 covers realName, a new view model and a full invalidation, so the real-name
        // text is refreshed only for these.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRealName, viewModelRealNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The gender text follows mask 0x1a, the same mask that read strGender above, so
            // viewModelStrGenderGet is always current here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectGender, viewModelStrGenderGet);
        }
    }
}
