/*
 * Keeps the two text fields of a fragment layout and its submit button in step with a
 * ThreeFragmentViewModel and a click proxy, in both directions. When the user edits a field, the
 * inverse listeners copy the text into the view model's taskTitle or taskDescribe field. Changes
 * to those fields or to the bound variables set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the flags, re-reads only what the set bits need,
 * re-registers the two fields, pushes their text into the views and sets whether the button is
 * enabled. The button is enabled only when both texts are non-empty, and a click calls next() on
 * the current proxy.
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

import com.dramevex.baixu.R;
import com.dramevex.baixu.generated.callback.OnClickListener;
import com.dramevex.baixu.viewmodel.ThreeFragmentViewModel;
import com.dramevex.library.common.core.databinding.StringObservableField;

public class FragmentThreeBindingImpl extends FragmentThreeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only views that have IDs but no bindings are mapped here, to slots 4–7. Slots 0–3 (the
        // root, the two edit texts and the button) are found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llStatusBar, 4);
        sViewsWithIds.put(R.id.llTaskCategory, 5);
        sViewsWithIds.put(R.id.flPhotoList, 6);
        sViewsWithIds.put(R.id.rtvAddCertificate, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Title edit text from slot 1. Its text is pushed from viewModel.taskTitle and written back
     * through mboundView1androidTextAttrChanged.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    /**
     * Description edit text from slot 2, paired in the same way with viewModel.taskDescribe.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback26;
    // Inverse Binding Event Handlers

    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher that executeBindings installs on the title field. It copies
        // the current text into taskTitle and does nothing when either the view model or its
        // taskTitle is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.taskTitle.get()
            //         is viewModel.taskTitle.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.taskTitle
            StringObservableField viewModelTaskTitle = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ThreeFragmentViewModel viewModel = mViewModel;
            // viewModel.taskTitle != null
            boolean viewModelTaskTitleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTaskTitle = viewModel.getTaskTitle();

                viewModelTaskTitleJavaLangObjectNull = (viewModelTaskTitle) != (null);
                if (viewModelTaskTitleJavaLangObjectNull) {



                    viewModelTaskTitle.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // The same write-back for the description field into taskDescribe, with the same null
        // guards.
        @Override
        public void onChange() {
            // Inverse of viewModel.taskDescribe.get()
            //         is viewModel.taskDescribe.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.taskDescribe != null
            boolean viewModelTaskDescribeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ThreeFragmentViewModel viewModel = mViewModel;
            // viewModel.taskDescribe
            StringObservableField viewModelTaskDescribe = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelTaskDescribe = viewModel.getTaskDescribe();

                viewModelTaskDescribeJavaLangObjectNull = (viewModelTaskDescribe) != (null);
                if (viewModelTaskDescribeJavaLangObjectNull) {



                    viewModelTaskDescribe.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Bits of this field: 0x1 is a taskTitle change, 0x2 a taskDescribe change, 0x4 a new click
     * proxy, 0x8 a new view model and 0x10 a full invalidate. 0x20 and 0x40 are only set on the
     * local copy inside executeBindings. The initial -1 is replaced by 0x10 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, indices 0 to 7, from the view tags and the
        // sViewsWithIds map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields tracked, matching local ids 0 and 1 in
        // onFieldChange. Slots 3 to 7 are handed to the base-class view fields.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[7]
            );
        // The tags were needed only to find the views during mapping, so they are cleared
        // afterwards.
        this.btnLogin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone passes every mask tested in executeBindings (0x1b, 0x19, 0x1a and 0x10).
            // That makes the next pass rebind everything and also install the listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any unprocessed bit counts, so this stays true from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 goes to setOnClick and id 5 to setViewModel. Any other id returns false, telling
        // the caller this layout has no such variable.
        if (3 == variableId) {
            setOnClick((com.dramevex.baixu.ui.fragment.ThreeFragment.NextOnClickProxy) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.dramevex.baixu.viewmodel.ThreeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable com.dramevex.baixu.ui.fragment.ThreeFragment.NextOnClickProxy OnClick) {
        // Bit 0x4 is never tested in executeBindings. The click callback reads mOnClick at click
        // time, so a new proxy takes effect without reinstalling the listener.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ThreeFragmentViewModel ViewModel) {
        // Bit 0x8 is in masks 0x1b, 0x19 and 0x1a. A new view model therefore re-reads and
        // re-registers both fields, refreshes both texts and recomputes the button state.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for taskTitle, 1 for
        // taskDescribe. Any other slot is not handled and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTaskTitle((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelTaskDescribe((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTaskTitle(com.dramevex.library.common.core.databinding.StringObservableField ViewModelTaskTitle, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, marks bit 0x1. Any other property id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaskDescribe(com.dramevex.library.common.core.databinding.StringObservableField ViewModelTaskDescribe, int fieldId) {
        // Same rule as for the title, but it marks bit 0x2.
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
        // Taking the flags and clearing them under the lock means changes that arrive during this
        // pass set fresh bits. Those bits lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTaskDescribeGet = null;
        java.lang.String viewModelTaskTitleGet = null;
        boolean viewModelTaskTitleJavaLangStringLength0ViewModelTaskDescribeJavaLangStringLength0Boolean = false;
        com.dramevex.baixu.ui.fragment.ThreeFragment.NextOnClickProxy onClick = mOnClick;
        int viewModelTaskDescribeJavaLangStringLength0 = 0;
        int viewModelTaskTitleJavaLangStringLength0 = 0;
        StringObservableField viewModelTaskDescribe = null;
        StringObservableField viewModelTaskTitle = null;
        com.dramevex.baixu.viewmodel.ThreeFragmentViewModel viewModel = mViewModel;

        // The title is also read when only the description changed (0x2). The button state depends
        // on both texts, so it needs the title length too.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (viewModel != null) {
                    // read viewModel.taskTitle
                    viewModelTaskTitle = viewModel.getTaskTitle();
                }
                // Registers slot 0 on whatever field the current view model exposes, so later
                // changes to it reach onFieldChange. A null view model passes null here.
                updateRegistration(0, viewModelTaskTitle);


                if (viewModelTaskTitle != null) {
                    // read viewModel.taskTitle.get()
                    viewModelTaskTitleGet = viewModelTaskTitle.get();
                }


                // read (viewModel.taskTitle.get()).length()
                viewModelTaskTitleJavaLangStringLength0 = ((viewModelTaskTitleGet) != null) ? viewModelTaskTitleGet.length() : 0;
                // read (viewModel.taskTitle.get()).length() > 0
                viewModelTaskTitleJavaLangStringLength0ViewModelTaskDescribeJavaLangStringLength0Boolean = (viewModelTaskTitleJavaLangStringLength0) > (0);
            // A non-empty title adds 0x40, so the description length is checked below. An empty
            // one adds 0x20 and leaves the result false; for example, title "" keeps the button
            // disabled whatever the description holds.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (viewModelTaskTitleJavaLangStringLength0ViewModelTaskDescribeJavaLangStringLength0Boolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The description text is needed for setText when bit 0x10, 0x8 or 0x2 is set. This
            // check sits inside the outer block.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.taskDescribe
                        viewModelTaskDescribe = viewModel.getTaskDescribe();
                    }
                    updateRegistration(1, viewModelTaskDescribe);


                    if (viewModelTaskDescribe != null) {
                        // read viewModel.taskDescribe.get()
                        viewModelTaskDescribeGet = viewModelTaskDescribe.get();
                    }
            }
        }

        // Reached only when the title is non-empty. The description length then alone decides the
        // result: title "Fix" with description "" gives false, and with description "x" gives
        // true.
        if ((dirtyFlags & 0x40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.taskDescribe
                    viewModelTaskDescribe = viewModel.getTaskDescribe();
                }
                updateRegistration(1, viewModelTaskDescribe);


                if (viewModelTaskDescribe != null) {
                    // read viewModel.taskDescribe.get()
                    viewModelTaskDescribeGet = viewModelTaskDescribe.get();
                }


                // read (viewModel.taskDescribe.get()).length()
                viewModelTaskDescribeJavaLangStringLength0 = ((viewModelTaskDescribeGet) != null) ? viewModelTaskDescribeGet.length() : 0;


                // read (viewModel.taskDescribe.get()).length() > 0
                viewModelTaskTitleJavaLangStringLength0ViewModelTaskDescribeJavaLangStringLength0Boolean = (viewModelTaskDescribeJavaLangStringLength0) > (0);
        }
        if ((dirtyFlags & 0x1bL) != 0) {




                // read (viewModel.taskTitle.get()).length() > 0 ? (viewModel.taskDescribe.get()).length() > 0:false
                viewModelTaskTitleJavaLangStringLength0ViewModelTaskDescribeJavaLangStringLength0Boolean = viewModelTaskTitleJavaLangStringLength0ViewModelTaskDescribeJavaLangStringLength0Boolean ? viewModelTaskTitleJavaLangStringLength0ViewModelTaskDescribeJavaLangStringLength0Boolean : false;
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            this.btnLogin.setEnabled(viewModelTaskTitleJavaLangStringLength0ViewModelTaskDescribeJavaLangStringLength0Boolean);
        }
        // Only a full invalidate installs the click listener and the two text watchers, so a later
        // setViewModel leaves the existing ones in place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnLogin.setOnClickListener(mCallback26);
            // The three null callbacks mean the watcher only reports text changes to the inverse
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // Mask 0x19 covers a title change, a new view model or a full invalidate. A description
        // change alone (0x2) leaves the title field untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTaskTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTaskDescribeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClick != null
        boolean onClickJavaLangObjectNull = false;
        // onClick
        com.dramevex.baixu.ui.fragment.ThreeFragment.NextOnClickProxy onClick = mOnClick;



        // sourceId is not checked because only one callback, id 1, exists. A click with no proxy
        // set does nothing.
        onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {


            onClick.next();
        }
    }

}
