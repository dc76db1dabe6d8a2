/*
 * Runs the phone login screen: password login, SMS-code login, code-checked registration, and
 * WeChat authorization. Clicks arrive through the data-bound LoginClickProxy, which sets the view
 * model flags isRegister, isPwdLogin and loginType and swaps the visible layouts; the view model
 * sends the requests. Results come back through the observers set in onRequestSuccess and through
 * onRequestError, which on an unbound WeChat account switches the screen to bind-phone mode.
 * WeChat auth results arrive through update(), since initView adds this activity to NoticeObserver
 * and onDestroy removes it. Actions gated by the protocol checkbox first show a confirm dialog.
 */
package com.dramevex.baixu.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer

import com.dramevex.baixu.R
import com.dramevex.baixu.common.Callback
import com.dramevex.baixu.databinding.ActivityLoginBinding
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.util.MyUtils
import com.dramevex.baixu.util.TopStatusBar
import com.dramevex.baixu.viewmodel.LoginVM
import com.dramevex.baixu.viewmodel.model.auth.LJUserAuth
import com.dramevex.baixu.viewmodel.model.base.LJSms
import com.dramevex.baixu.wxapi.NoticeObserver
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.showDialogMessage
import com.dramevex.library.net.NetConstant
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.Serializable

class LoginActivity :BaseDbActivity<LoginVM, ActivityLoginBinding>(),NoticeObserver.Observer{

    companion object{
        /**
         * Request code used both for RegisterPwdActivity and for VerificationPhoneActivity, so a
         * RESULT_OK from either one closes this screen in onActivityResult.
         */
        private const val CODE_REGISTER = 1001
    }

    /**
     * Created and registered at the end of initView; wechatLogin sends its request through it, so
     * initView must run before any WeChat click.
     */
    private lateinit var api : IWXAPI
    /**
     * True while the password is shown as plain text; switchViewHidden flips it and swaps the eye
     * icon to match.
     */
    private var isChecked : Boolean = false
    /**
     * One instance reused by every checkCode call, which overwrites code, phone and type each
     * time.
     */
    private lateinit var sms: LJSms
    /**
     * Read from the "startStatus" extra with a default of 0; the value 1 makes both goBack and the
     * back key start MainActivity on a cleared task before finishing.
     */
    private var startStatus : Int = 0
    /**
     * 手机号码分隔符
     */
    private val CUT = ' '

    /**
     * 绑定视图
     */
    override fun initView(savedInstanceState: Bundle?) {
        TopStatusBar.fullScreen(this,true)
        startStatus = intent.getIntExtra("startStatus",0)
        mToolbar.hideTitleBar()
        mToolbar.hideToolBar()
        mToolbar.hideBottomLine()
        sms = LJSms()
        mDataBind.viewModel = mViewModel
        mDataBind.click = LoginClickProxy()
        // Runs when the get-code view reports success: it passes the normalized number to that
        // view and sends a code only if MyUtils accepts the number, otherwise it shows an error
        // toast.
        mDataBind.tvGetCode.setmCallback(object :Callback<Any>{
            override fun onSuccess(any: Any?) {
                mDataBind.tvGetCode.setPhoneText(AndroidUtil.PhoneDefaultFormat(mDataBind.etPhone.text.toString()));
                //判断手机号码是否可用
                if (MyUtils.judgePhoneNums(AndroidUtil.PhoneDefaultFormat(mDataBind.etPhone.text.toString()))) {
                    mViewModel.sendCode()
                } else {
                    showMsg("手机号码输入有误，请重新输入")
                }
            }
        })


        //设置手机号码输入监听
        mDataBind.etPhone.addTextChangedListener(object : TextWatcher {
            // Every edit to the phone, password or code field re-checks whether the login button
            // may be enabled.
            override fun afterTextChanged(s: Editable) {
                changeButonStyles()
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            // Rebuilds the phone text into 3-4-4 groups split by CUT, then restores the caret.
            // Typing the fourth digit of "1381" gives content "138 1"; it differs from s, so the
            // text is replaced. setText fires this watcher again, but "138 1" rebuilds to itself,
            // so the second pass changes nothing and the loop ends.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s==null || s.isEmpty()){
                    return
                }
                // 按 3-4-4 分段插入空格
                val content = StringBuilder()
                // Indexes 3 and 8 are where separators sit in formatted text, so the char there is
                // kept even if it is a space; spaces anywhere else are dropped. Whenever content
                // reaches length 4 or 9 without a trailing CUT, a CUT is inserted before its last
                // char.
                for (i in s.indices) {
                    if (i == 3 || i == 8 ) {
                        content.append(s[i])
                        if (content.length == 9 || content.length == 4) {
                            val sLength = content.length
                            if (content[sLength - 1] != CUT) {
                                content.insert(content.length - 1, CUT)
                            }
                        }
                    } else if (s[i] != CUT) {
                        content.append(s[i])
                        if (content.length == 9 || content.length == 4) {
                            val sLength = content.length
                            if (content[sLength - 1] != CUT) {
                                content.insert(content.length - 1, CUT)
                            }
                        }
                    }
                }
                if (content.toString() != s.toString()) {
                    // Caret goes one past the edit start, clamped to the new length. In the "1381"
                    // example start is 3, content[3] is CUT and before is 0, so the index goes
                    // from 4 to 5, just after the "1". On a one-char deletion that does not land
                    // on a separator, the index steps back by one instead.
                    var index = minOf(start + 1, content.length)
                    if (start < content.length && content[start] == CUT) {
                        if (before == 0) {
                            index++
                        } else {
                            index--
                        }
                    }else{
                        if (before == 1){
                            index--
                        }
                    }
                    // setText fires this watcher again; the caret is set after that pass, using
                    // the index computed here.
                    mDataBind.etPhone.setText(content.toString())
                    mDataBind.etPhone.setSelection(index)
                } else if (s.subSequence(s.length-1,s.length).toString() == CUT.toString()){
                    val subSequence = s.subSequence(0, s.length - 1)
                    content.deleteCharAt(subSequence.length)
                    mDataBind.etPhone.setText(content.toString())
                    mDataBind.etPhone.setSelection(content.length)
                }

            }
        })

        //设置密码输入监听
        mDataBind.etPwd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                changeButonStyles()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        // Copies the typed code into viewModel.code, which the checkPhoneCode observer reads when
        // it builds the registration extras.
        mDataBind.edtCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
               mViewModel.code.set(s.toString())
                changeButonStyles()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        //设置Btn样式
        changeButonStyles()

        NoticeObserver.getInstance().addObserver(this)

        api =  WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID",false)
        api.registerApp("YOUR_WECHAT_APP_ID")
    }

    /**
     * Enables the button only when the phone field holds 13 chars (11 digits plus the two
     * separators added by formatting) and either the password is longer than 5 chars or the code
     * is exactly 6. Both fields count whichever mode is shown.
     */
    fun changeButonStyles() {

        if (mDataBind.etPhone.text.toString().length == 13
                && (mDataBind.etPwd.text.toString().length > 5 || mDataBind.edtCode.text.toString().length == 6)) {
            mDataBind.btnLogin.setBackgroundResource(R.drawable.change_btnstyles_blue)
            mDataBind.btnLogin.setTextColor(resources.getColor(R.color.white))
            mDataBind.btnLogin.isEnabled = true
        } else {
            mDataBind.btnLogin.setBackgroundResource(R.drawable.change_btnstyles_grey)
            mDataBind.btnLogin.setTextColor(resources.getColor(R.color.gray_999))
            mDataBind.btnLogin.isEnabled = false
        }

    }

    /**
     * RESULT_OK from registration or password recovery means the user is done, so this screen
     * closes too.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CODE_REGISTER && resultCode == Activity.RESULT_OK){
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the addObserver call in initView, so this activity stops getting notices once
        // it is destroyed.
        NoticeObserver.getInstance().removeObserver(this)
    }

    /**
     * 请求结果监听
     */
    override fun onRequestSuccess() {
        // A null loginData value shows a failure toast; any non-null value closes the screen.
        mViewModel.apply {
            loginData.observe(this@LoginActivity, Observer{
                if (it == null){
                    showMsg("登录失败")
                }else{
                    finish()
                }
            })

            // After the code check, register or bind mode passes phone, loginType and code in an
            // LJUserAuth, plus entryStatus 0 and the view model's wechatInfo, to
            // RegisterPwdActivity for a result. Code-login mode logs in directly through
            // loginAndRegister.
            checkPhoneCode.observe(this@LoginActivity, Observer {
                if (mViewModel.isRegister.get()) {
                    val intent = Intent(mContext, RegisterPwdActivity::class.java)
                    val phone = mViewModel.userName.get()
                    val loginType = mViewModel.loginType.get()
                    val code = mViewModel.code.get()
                    intent.putExtra(
                            "user_info", LJUserAuth(loginType,0,code,
                            null, null,null,phone,null))
                    intent.putExtra("entryStatus",0)
                    intent.putExtra("wechat_info",mViewModel.wechatInfo as Serializable)
                    mContext.startActivityForResult(intent, CODE_REGISTER)
                } else {
                    mViewModel.loginAndRegister()
                }
            })
        }
    }

    /**
     * 请求失败处理
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Errors are handled by request: a password-login error shows a dialog, and a WeChat login
        // failing with WECHAT_LOGIN_UNBIND switches to bind-phone mode. A send-code failure,
        // matched against the URL from a fresh LJSms, shows a toast; other requests are ignored.
        loadStatus.run {
            when(requestCode){
                NetUrl.LOGIN -> {
                    //登录
                    showDialogMessage(errorMessage)
                }
                NetUrl.LOGIN_WECHAT -> {
                    //微信
                    if (errorCode == NetConstant.WECHAT_LOGIN_UNBIND){
                        switchLogin2BindPhone()
                    }else
                        showDialogMessage(errorMessage)
                }
                LJSms().sendCodeUrl() -> { showMsg(errorMessage) }
            }
        }
    }

    /**
     * Setting isRegister makes the next login press go through checkBoxStatus(1) and the code
     * check, and then on to RegisterPwdActivity. The password, WeChat, protocol and tip areas are
     * hidden and the code input is shown.
     */
    fun switchLogin2BindPhone(){
        mViewModel.isRegister.set(true)
        mDataBind.layoutLoginPwd.visibility = View.GONE
        mDataBind.llInputCode.visibility = View.VISIBLE
        mDataBind.layoutRegisterTip.visibility = View.GONE
        mDataBind.tvRegister.visibility = View.GONE
        mDataBind.btnLogin.setText(mViewModel.getConfirmText())
        mDataBind.layoutTips.visibility = View.GONE
        mDataBind.layoutWechatLogin.visibility = View.GONE
        mDataBind.layoutProtocal.visibility = View.GONE
        mDataBind.tvTitle.setText("绑定手机号")
    }

    /**
     * 登录界面控件点击事件实体类
     */
    inner class LoginClickProxy{

        /**
         * 返回
         */
        fun goBack(){
            // Same back handling as onKeyDown, so the toolbar back and the hardware back behave
            // alike.
            if (startStatus == 1) {
                println("------------- >>>>>> 这是重新登陆页面进来的")
                val intent = Intent(mContext, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("currentId", 1)
                startActivity(intent)
            }
            this@LoginActivity.finish()
        }

        /**
         * 登录或注册
         */
        fun onclickLoginBtn(){
            // Three paths: register mode checks the code with type 1, password mode logs in after
            // the protocol check, and code-login mode checks the code with type 2. The type ends
            // up in sms.type.
            if (mViewModel.isRegister.get()) {//注册检测验证码
                checkBoxStatus(1)
            }else {
                if (mViewModel.isPwdLogin.get()) {//密码登陆
                    // Confirming the dialog ticks the checkbox and logs in, so one tap both agrees
                    // and proceeds; cancel only closes the dialog.
                    if (!mDataBind.cbChooseProtocol.isChecked){
                        //协议 未勾选
                        DialogUtils.WWDialogStytle(mContext, R.layout.dialog_read_protocol);
                        val tvDialogCancel = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDialogCancel);
                        val tvDialogDetermine = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDialogDetermine);
                        tvDialogCancel.setOnClickListener {
                            DialogUtils.mDialog.dismiss();
                        }
                        tvDialogDetermine.setOnClickListener {
                            mDataBind.cbChooseProtocol.isChecked = true
                            mViewModel.loginAndRegister()
                            DialogUtils.mDialog.dismiss();
                        }
                    }else{
                        mViewModel.loginAndRegister()
                    }
                }else {
                    checkBoxStatus(2)
                }
            }
        }

        /**
         * 忘记密码
         */
        fun forgotPwd(){
            // Shares CODE_REGISTER, so a successful recovery also finishes this screen.
            val intent = Intent(mContext, VerificationPhoneActivity::class.java)
            mContext.startActivityForResult(intent, CODE_REGISTER)

        }

        /**
         * 微信登录
         */
        fun loginWechat(){
            // Same agree-then-proceed dialog as the password path, but with its own layout;
            // confirm starts WeChat authorization.
            if (!mDataBind.cbChooseProtocol.isChecked){
                DialogUtils.WWDialogStytle(mContext, R.layout.dialog_login_toast);
                val tvLoginCancel = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvLoginCancel);
                val tvLoginConfirm = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvLoginConfirm);
                tvLoginCancel.setOnClickListener {
                    DialogUtils.mDialog.dismiss();
                }
                tvLoginConfirm.setOnClickListener {
                    wechatLogin()
                    DialogUtils.mDialog.dismiss();
                }
            }else{
                wechatLogin()
            }
        }

        /**
         * QQ登录
         */
        fun loginQQ(){
            showMsg("loginQQ")

        }

        /**
         * 切换登录
         */
        fun switchLogin(){
            // Clears the password and flips isPwdLogin. loginType is set to 10 for password mode
            // and 20 for code mode, and the link text names the other mode.
            mViewModel.password.set("")
            mViewModel.isPwdLogin.set(!mViewModel.isPwdLogin.get())
            if(mViewModel.isPwdLogin.get()){
                //密码登录
                mViewModel.loginType.set(10)
                mDataBind.layoutLoginPwd.visibility = View.VISIBLE
                mDataBind.llInputCode.visibility = View.GONE
                mDataBind.tvSwitchLogin.text = "验证码登录"
            }else {
                //验证码登录
                mViewModel.loginType.set(20)
                mDataBind.layoutLoginPwd.visibility = View.GONE
                mDataBind.llInputCode.visibility = View.VISIBLE
                mDataBind.tvSwitchLogin.text = "密码登录"
            }
        }

        /**
         * 明暗文切换
         */
        fun switchViewHidden(){
            // Swaps between plain and masked text and moves the caret back to the end of the text
            // after each swap.
            if (!isChecked) {//点击时为明文
                isChecked = true
                mDataBind.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                mDataBind.etPwd.setSelection(mDataBind.etPwd.text.toString().length)
                mDataBind.ivViewHidden.setImageResource(R.mipmap.ic_login_eye_open)
            }else {
                isChecked = false
                mDataBind.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                mDataBind.etPwd.setSelection(mDataBind.etPwd.text.toString().length)
                mDataBind.ivViewHidden.setImageResource(R.mipmap.ic_login_eye_close)
            }
        }

        /**
         * 切换到注册
         */
        fun switchLogin2Register(){
            // Clearing both inputs fires their watchers, so the login button turns grey until new
            // input arrives. Leaving register mode also forces password login with loginType 10,
            // whatever mode came before.
            mDataBind.etPwd.setText("")
            mDataBind.edtCode.setText("")
            if (!mViewModel.isRegister.get()){
                mViewModel.isRegister.set(true)
                mDataBind.layoutLoginPwd.visibility = View.GONE
                mDataBind.llInputCode.visibility = View.VISIBLE
                mDataBind.etPwd.hint = "请输入验证码"
                mDataBind.tvGetCode.visibility = View.VISIBLE
                mDataBind.layoutRegisterTip.visibility = View.GONE
                mDataBind.btnLogin.setText(mViewModel.getConfirmText())
                mDataBind.tvRegister.setText("登录")
            }else{
                mViewModel.isRegister.set(false)
                mViewModel.isPwdLogin.set(true)
                mViewModel.loginType.set(10)
                mDataBind.tvSwitchLogin.text = "验证码登录"
                mDataBind.layoutLoginPwd.visibility = View.VISIBLE
                mDataBind.llInputCode.visibility = View.GONE
                mDataBind.etPwd.hint = "请输入密码"
                mDataBind.tvGetCode.visibility = View.GONE
                mDataBind.layoutRegisterTip.visibility = View.VISIBLE
                mDataBind.btnLogin.setText(mViewModel.getConfirmText())
                mDataBind.tvRegister.setText("注册")
            }
        }

        /**
         * 跳转隐私政策
         */
        fun clickPrivacy(){
            // Opens WebviewActivity, passing the page title and address as bundle extras.
            val bundle  = Bundle()
            bundle.putString("web_title","隐私政策")
            bundle.putString("web_url", "https://www.app.example/mobile/pagesMine/privacyPolicy")
            gotoActivity(WebviewActivity::class.java, bundle, false)
        }

        /**
         * 跳转服务协议
         */
        fun clickProtocol(){
            val bundle  = Bundle()
            bundle.putString("web_title","用户服务协议")
            bundle.putString("web_url", "https://www.app.example/mobile/pagesMine/userAgreement")
            gotoActivity(WebviewActivity::class.java, bundle, false)
        }
    }

    /**
     * 微信授权登录
     */
    private fun wechatLogin() {
        // Clears register mode and sets loginType 30 before sending a SendAuth request with the
        // userinfo scope. The authorization result comes back later through update().
        mViewModel.isRegister.set(false)
        mViewModel.loginType.set(30)
        val req =  SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_baixu_getinfo"

        api.sendReq(req)
    }

    /**
     * 同意隐私协议
     */
    fun checkBoxStatus(type: Int) {
        // Runs checkCode with the given type, first showing the agree dialog if the protocol box
        // is unticked; confirming ticks the box and continues.
        if (!mDataBind.cbChooseProtocol.isChecked){
            //协议 未勾选
            DialogUtils.WWDialogStytle(mContext, R.layout.dialog_read_protocol);
            val tvDialogCancel = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDialogCancel);
            val tvDialogDetermine = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDialogDetermine);
            tvDialogCancel.setOnClickListener {
                DialogUtils.mDialog.dismiss();
            }
            tvDialogDetermine.setOnClickListener {
                mDataBind.cbChooseProtocol.isChecked = true
                checkCode(type)
                DialogUtils.mDialog.dismiss();
            }
        }else{
            checkCode(type)
        }
    }

    /**
     * 检测验证码
     */
    fun checkCode(types: Int) {
        // Fills the shared sms object from the trimmed code and the normalized phone number, then
        // asks the view model to check it.
        sms.code = mDataBind.edtCode.text.toString().trim()
        sms.phone = AndroidUtil.PhoneDefaultFormat(mDataBind.etPhone.text.toString())
        sms.type = types
       mViewModel.checkPhoneCode(sms)
    }

    /**
     * Only what == 20210429 is handled: the string form of data is passed to loginWechat. All
     * other notices are ignored.
     */
    override fun <T : Any?> update(what: Int, data: T) {
        when (what) {
            20210429 -> {
                //微信授权回调
                mViewModel.loginWechat(data.toString())
            }
        }
    }

    /**
     * Returning true consumes the back key after the same startStatus handling as goBack; other
     * keys go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when(keyCode){
            KeyEvent.KEYCODE_BACK -> {
                if (startStatus == 1) {
                    println("------------- >>>>>> 这是重新登陆页面进来的")
                    val intent = Intent(mContext, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("currentId", 1)
                    startActivity(intent)
                }
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
