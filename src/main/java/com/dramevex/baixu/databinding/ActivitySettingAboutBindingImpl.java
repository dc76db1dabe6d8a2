/*
 * Wires the about-settings layout to its variables. The constructor locates the root and four row
 * layouts by tag and the two text views by id, creates one click listener per row with its own
 * source id, and requests a full rebind. executeBindings then installs those listeners. A click
 * comes back through _internalCallbackOnClick, which reads the current click proxy and calls the
 * method for that row's id. The setters for click and viewModel store the value, mark a dirty bit,
 * notify observers and schedule another pass, which clears the bits without touching the views.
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
 * The four rows (binding_1..binding_4) call the click proxy: 1 privacy policy, 2 service terms,
 * 3 version check, 4 rate the app. Dirty bits: 0x1 viewModel, 0x2 click, 0x4 full rebind (installs
 * the listeners).
 */
public class ActivitySettingAboutBindingImpl extends ActivitySettingAboutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 4 go to the tagged root and the rows, so the id-only text views take slots 5
        // and 6, and the array size passed to mapBindings is 7.
        sViewsWithIds.put(R.id.tvAppVersionName, 5);
        sViewsWithIds.put(R.id.tvVersionStatus, 6);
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
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 before any pass
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySettingAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding_N marker the layout put there, once the view has
        // been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, so the -1 from the field
                // initializer becomes just the full-rebind bit.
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
        // 1 is the id of the click variable, 5 of viewModel
        if (1 == variableId) {
            setClick((com.dramevex.baixu.ui.activity.SettingAboutActivity.ClickProxy) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.dramevex.baixu.viewmodel.SettingAboutVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dramevex.baixu.ui.activity.SettingAboutActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Done under the lock so the flag update cannot be lost against executeBindings, which
            // reads and zeroes the flags in one locked step.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change callbacks with field id 1, the same id that setVariable maps to
        // the click variable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.dramevex.baixu.viewmodel.SettingAboutVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // The flags are copied and zeroed under one lock. A setter that runs during the pass
            // either lands before the copy or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The callbacks read mClick at click time, so the listeners are set once, on the full
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dramevex.baixu.ui.activity.SettingAboutActivity.ClickProxy click = mClick;
        // A null proxy makes the click do nothing.
        if (click == null) {
            return;
        }
        // An id with no case, such as 0 or 5, does nothing, and the clicked view itself is not
        // passed on.
        switch(sourceId) {
            case 1: {
                click.clickPrivacy();
                break;
            }
            case 2: {
                click.clickProtocol();
                break;
            }
            case 3: {
                click.checkUpdate();
                break;
            }
            case 4: {
                click.clickComment();
                break;
            }
        }
    }
}
