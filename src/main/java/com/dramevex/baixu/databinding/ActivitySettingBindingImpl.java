/*
 * Wires the settings layout. The constructor locates the root, seven row layouts and a text view
 * by tag and the two status texts by id, creates eight click listeners numbered 1 to 8, and
 * requests a full rebind. The first executeBindings attaches listener n to bound view n. Each
 * click returns through _internalCallbackOnClick, which reads the click proxy current at that
 * moment and calls the method matching the listener's number. Setting click or viewModel stores
 * the value, raises a dirty bit, notifies observers and schedules a pass. That pass only attaches
 * listeners when the full-rebind bit is set.
 */
package com.dramevex.baixu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramevex.baixu.R;
import com.dramevex.baixu.generated.callback.OnClickListener;

/**
 * The eight setting rows (binding_1..binding_8) call the click proxy: 1 real-name certification,
 * 2 change phone, 3 common addresses, 4 reminders, 5 feedback, 6 about, 7 delete account,
 * 8 log out. Dirty bits: 0x1 viewModel, 0x2 click, 0x4 full rebind (installs the listeners).
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Tagged views take slots 0 to 8, so the two id-only text views get 9 and 10, and
        // mapBindings is told to size the array 11.
        sViewsWithIds.put(R.id.tvCertificationStatus, 9);
        sViewsWithIds.put(R.id.tvCurrentUserPhone, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    /**
     * A plain TextView that acts as the eighth clickable row, the log-out entry in the callback
     * switch.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;

    /**
     * All bits are set at first. Field initializers run right after super() returns, so the
     * constructor's invalidateAll later narrows this to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Each tag is cleared after mapping so the binding_N markers do not stay on the views.
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier variable bits are dropped;
                // nothing is lost, since executeBindings acts only on 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after any setter call until
            // its pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the click variable, 5 of viewModel
        if (1 == variableId) {
            setClick((com.dramevex.baixu.ui.activity.SettingActivity.ClickProxy) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.dramevex.baixu.viewmodel.SettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dramevex.baixu.ui.activity.SettingActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Held under the binding's lock, like the copy in executeBindings, so the bit is not
            // lost between read and reset.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.dramevex.baixu.viewmodel.SettingVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Field id 5 is the same one setVariable accepts for viewModel, so observers of that
        // property are told it changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked step means a setter racing this pass keeps its bit
            // for the following pass.
            mDirtyFlags = 0;
        }
        // The rows call the proxy through the callbacks, which read mClick at click time, so the
        // listeners are set once, on the full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dramevex.baixu.ui.activity.SettingActivity.ClickProxy click = mClick;
        // A null proxy makes the click do nothing.
        if (click == null) {
            return;
        }
        // Cases 1 to 8 match the listener numbers from the constructor. Any other sourceId is
        // ignored, and the clicked view argument is unused.
        switch(sourceId) {
            case 1: {
                click.clickRealnameCertification();
                break;
            }
            case 2: {
                click.clickChangePhone();
                break;
            }
            case 3: {
                click.clickCommonAddress();
                break;
            }
            case 4: {
                click.clickNotify();
                break;
            }
            case 5: {
                click.clickFeedback();
                break;
            }
            case 6: {
                click.clickAbout();
                break;
            }
            case 7: {
                click.clickDeleteAccount();
                break;
            }
            case 8: {
                click.clickLogout();
                break;
            }
        }
    }
}
