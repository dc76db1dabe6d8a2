/*
 * Keeps the login screen's views in step with a LoginVM and routes taps to a
 * LoginActivity.LoginClickProxy. setClick, setViewModel and onFieldChange OR bits into mDirtyFlags
 * and request a rebind; executeBindings then takes the bits under the lock and redoes only the
 * work they select. Text typed into etPhone or etPwd travels the other way through two
 * InverseBindingListener fields that write into the view model. Taps reach
 * _internalCallbackOnClick through ten OnClickListener wrappers, each carrying its own source id,
 * and the proxy is read at tap time.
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
import com.dramevex.baixu.viewmodel.LoginVM;
import com.dramevex.library.common.core.databinding.StringObservableField;

/**
 * Binds etPhone to viewModel.userName and etPwd to viewModel.password both ways, and sends the
 * clicks of the back arrow, the buttons and the links to the click proxy. Dirty bits: 0x1 userName
 * value, 0x2 password value, 0x4 click, 0x8 viewModel, 0x10 full rebind (only that one installs
 * the text watchers and click listeners).
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id to slot index for views without binding expressions; each index must agree with
     * the casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 are the views with bindings, found by their binding tags.
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.layoutTips, 14);
        sViewsWithIds.put(R.id.layoutLoginPwd, 15);
        sViewsWithIds.put(R.id.llInputCode, 16);
        sViewsWithIds.put(R.id.edtCode, 17);
        sViewsWithIds.put(R.id.tvGetCode, 18);
        sViewsWithIds.put(R.id.layoutRegisterTip, 19);
        sViewsWithIds.put(R.id.layoutWechatLogin, 20);
        sViewsWithIds.put(R.id.layoutProtocal, 21);
        sViewsWithIds.put(R.id.cbChooseProtocol, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1, 7 and 9 to 12 get click listeners in executeBindings; mboundView0 is only
     * cleared of its tag.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each is built once in the constructor and reused, so a later full rebind reinstalls the same
     * listener objects.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            LoginVM viewModel = mViewModel;
            if (viewModel != null) {
                StringObservableField viewModelUserName = viewModel.getUserName();
                if (viewModelUserName != null) {
                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for etPwd and viewModel.password, whose change sets bit 0x2.
     */
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPwd);
            LoginVM viewModel = mViewModel;
            if (viewModel != null) {
                StringObservableField viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * 23 slots: root 0, the twelve tagged views 1 to 12 and the ten id-only views 13 to 22.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The casts hand slots to the parent's fields in its parameter order, e.g. slot 5 is btnLogin,
     * 2 etPhone, 3 etPwd, 4 ivViewHidden, 8 tvRegister and 6 tvSwitchLogin.
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables: viewModel.userName (local field 0) and viewModel.password (1).
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (com.dramevex.baixu.view.SendCodeButton) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        // Views reached through binding tags have those tags cleared once mapped; the id-only
        // views are left as they are.
        this.btnLogin.setTag(null);
        this.etPhone.setTag(null);
        this.etPwd.setTag(null);
        this.ivViewHidden.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.tvRegister.setTag(null);
        this.tvSwitchLogin.setTag(null);
        // Stores this binding on the root view so it can be found from the view.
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
        mCallback9 = new OnClickListener(this, 9);
        mCallback10 = new OnClickListener(this, 10);
        // Must come after the callbacks exist, since the full rebind it schedules installs them on
        // the views.
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than ORing it: the masks 0x1b, 0x19 and 0x1a all contain 0x10, so the
     * full rebind already covers every piece of pending work, e.g. 0x10 & 0x19 = 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts, including 0x4 from setClick, even though that bit leads to no view
     * update.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click variable and id 5 the viewModel.
        if (1 == variableId) {
            setClick((com.dramevex.baixu.ui.activity.LoginActivity.LoginClickProxy) variable);
        }
        else if (5 == variableId) {
            setViewModel((LoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mClick is written before the flag, so taps use the new proxy at once, before any rebind
     * runs; notifyPropertyChanged(1) tells property listeners on this binding.
     */
    @Override
    public void setClick(@Nullable com.dramevex.baixu.ui.activity.LoginActivity.LoginClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No view depends on 0x4: the click callbacks read mClick when they run.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in both 0x19 and 0x1a, so the next pass rereads userName and password from the
     * new model and moves observation to its fields; a null model clears both text boxes.
     */
    @Override
    public void setViewModel(@Nullable LoginVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration, 0 for userName and 1 for password; a
     * true result makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks bit 0x1; any other property id returns
     * false and leaves the flags alone.
     */
    private boolean onChangeViewModelUserName(StringObservableField ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for password, marking bit 0x2.
     */
    private boolean onChangeViewModelPassword(StringObservableField ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags in one locked step lets changes that arrive during this pass
     * set fresh bits for the next rebind instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StringObservableField viewModelUserName = null;
        java.lang.String viewModelUserNameGet = null;
        StringObservableField viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        LoginVM viewModel = mViewModel;

        // 0x1b joins userName, password, viewModel and full rebind; a click change alone skips all
        // reads, e.g. flags 0x4 & 0x1b = 0.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19 is the userName value, viewModel or full rebind.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    // Moves observation in slot 0 to the current userName field, dropping the old
                    // one; null stops observing.
                    updateRegistration(0, viewModelUserName);

                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            // 0x1a is the password value, viewModel or full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    // Same for slot 1 and the password field.
                    updateRegistration(1, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Full rebind only: one listener per view and one watcher per field.
            this.mboundView1.setOnClickListener(mCallback1);
            this.ivViewHidden.setOnClickListener(mCallback2);
            this.btnLogin.setOnClickListener(mCallback3);
            this.tvSwitchLogin.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
            this.tvRegister.setOnClickListener(mCallback6);
            this.mboundView9.setOnClickListener(mCallback7);
            this.mboundView10.setOnClickListener(mCallback8);
            this.mboundView11.setOnClickListener(mCallback9);
            this.mboundView12.setOnClickListener(mCallback10);
            // The watcher calls etPhoneandroidTextAttrChanged on each text change; the null
            // callbacks add no other hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
        }
        // Runs after the watcher is in place, so when this write changes the text, the watcher
        // fires and the inverse listener stores the same value back into userName; a null value
        // clears the box.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, viewModelPasswordGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dramevex.baixu.ui.activity.LoginActivity.LoginClickProxy click = mClick;
        // sourceId is the number given to each OnClickListener in the constructor: 1 mboundView1,
        // 2 ivViewHidden, 3 btnLogin, 4 tvSwitchLogin, 5 mboundView7, 6 tvRegister, and 7 to 10
        // mboundView9 to mboundView12. Every case does nothing while mClick is null.
        switch(sourceId) {
            case 1: {
                // back arrow: click.goBack()
                if (click != null) {
                    click.goBack();
                }
                break;
            }
            case 2: {
                // show/hide password: click.switchViewHidden()
                if (click != null) {
                    click.switchViewHidden();
                }
                break;
            }
            case 3: {
                // login / next step: click.onclickLoginBtn()
                if (click != null) {
                    click.onclickLoginBtn();
                }
                break;
            }
            case 4: {
                // password or code login: click.switchLogin()
                if (click != null) {
                    click.switchLogin();
                }
                break;
            }
            case 5: {
                // 忘记密码: click.forgotPwd()
                if (click != null) {
                    click.forgotPwd();
                }
                break;
            }
            case 6: {
                // login or register: click.switchLogin2Register()
                if (click != null) {
                    click.switchLogin2Register();
                }
                break;
            }
            case 7: {
                // 微信登录: click.loginWechat()
                if (click != null) {
                    click.loginWechat();
                }
                break;
            }
            case 8: {
                // QQ登录: click.loginQQ()
                if (click != null) {
                    click.loginQQ();
                }
                break;
            }
            case 9: {
                // 用户服务协议: click.clickProtocol()
                if (click != null) {
                    click.clickProtocol();
                }
                break;
            }
            // Highest id in use; a new clickable view needs its own callback field, constructor
            // line, listener install and case here.
            case 10: {
                // 隐私政策: click.clickPrivacy()
                if (click != null) {
                    click.clickPrivacy();
                }
                break;
            }
        }
    }
}
