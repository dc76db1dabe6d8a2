/*
 * Checks a new password and then logs in with it through LoginVM.loginWith, using loginType 20 and
 * the phone and code carried in user_info. initView reads the extras once. confirm validates the
 * format and the repeat field, builds the LJUserAuth, and adds the WeChat code only when
 * registering after a type-30 WeChat login. A non-null loginData finishes with RESULT_OK. Request
 * errors go to showDialogMessage instead of showMsg.
 */
package com.dramevex.baixu.ui.activity

import android.app.Activity
import android.os.Bundle
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivitySetPwdBinding
import com.dramevex.baixu.viewmodel.LoginVM
import com.dramevex.baixu.viewmodel.model.auth.LJUserAuth
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.ext.showDialogMessage
import com.dramevex.library.net.entity.base.LoadStatusEntity

/**
 * 设置密码：注册（或微信登录后绑定手机号），以及忘记密码后的重置。
 * extras: user_info（LJUserAuth，带已校验的手机号和验证码）, entryStatus（0 注册，1 重置密码），
 * wechat_info（LJUserAuth，微信登录时的授权码，注册时一并绑定）。
 * 用手机号 + 验证码 + 新密码登录（验证码登录会设置密码），成功后返回 RESULT_OK。
 */
class RegisterPwdActivity : BaseDbActivity<LoginVM, ActivitySetPwdBinding>() {

    private lateinit var userInfo: LJUserAuth
    private var entryStatus = 0
    private var wechatInfo: LJUserAuth? = null

    override fun initView(savedInstanceState: Bundle?) {
        // A missing or wrong-typed extra falls back to a new LJUserAuth, so later reads don't fail
        // on lateinit. The ?.replace keeps a null phone as null.
        userInfo = intent.getSerializableExtra("user_info") as? LJUserAuth ?: LJUserAuth()
        entryStatus = intent.getIntExtra("entryStatus", 0)
        wechatInfo = intent.getSerializableExtra("wechat_info") as? LJUserAuth
        mToolbar.initBack(if (entryStatus == 1) "重置密码" else "设置密码")
        mToolbar.hideBottomLine()
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.btnConfirm) {
            when (it.id) {
                R.id.btnConfirm -> confirm()
            }
        }
    }

    private fun confirm() {
        val password = mDataBind.etPassword.text.toString()
        // PASSWORD must match the whole string. For example, "abc12" fails on length (5) and
        // "abc_123" fails on the underscore.
        if (!PASSWORD.matches(password)) {
            showMsg("密码为6-16位数字或字母")
            return
        }
        // The two fields are compared only after the format check has passed.
        if (password != mDataBind.etConfirmPassword.text.toString()) {
            showMsg("两次输入的密码不一致")
            return
        }
        // The login screen hands the phone over as shown, with spaces ("138 1234 5678").
        val auth = LJUserAuth(
            loginType = 20,
            code = userInfo.code,
            password = password,
            phone = userInfo.phone?.replace(" ", "")
        )
        // After a WeChat login that had no phone yet, this account takes over that WeChat account.
        if (entryStatus == 0 && wechatInfo?.loginType == 30) {
            auth.wechatCode = wechatInfo?.code
        }
        mViewModel.loginWith(auth)
    }

    override fun onRequestSuccess() {
        mViewModel.loginData.observe(this) {
            // A null login result counts as failure, and the screen stays open.
            if (it == null) {
                showMsg("登录失败")
            } else {
                showMsg(if (entryStatus == 1) "密码已重置" else "注册成功")
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showDialogMessage(loadStatus.errorMessage)
    }

    companion object {
        /**
         * 6 to 16 ASCII letters or digits, anchored at both ends.
         */
        private val PASSWORD = Regex("^[A-Za-z0-9]{6,16}$")
    }
}
