/*
 * Verifies a phone number with an SMS code of type 3, then hands over to RegisterPwdActivity to
 * set a new password. The code button's callback validates the phone, stores it in userName and
 * calls sendCode. The next-step button checks the phone and a six-character code before calling
 * checkPhoneCode. When checkPhoneCode emits, RegisterPwdActivity opens with entryStatus 1 under
 * request code 1001. A RESULT_OK from it is passed up before this screen closes.
 */
package com.dramevex.baixu.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dramevex.baixu.R
import com.dramevex.baixu.common.Callback
import com.dramevex.baixu.databinding.ActivityVerificationPhoneBinding
import com.dramevex.baixu.util.MyUtils
import com.dramevex.baixu.viewmodel.LoginVM
import com.dramevex.baixu.viewmodel.model.auth.LJUserAuth
import com.dramevex.baixu.viewmodel.model.base.LJSms
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.LoadStatusEntity

/**
 * 忘记密码：验证手机号（验证码 type 3），通过后在 RegisterPwdActivity（entryStatus 1）设置新密码。
 * 新密码设置并登录成功后返回 RESULT_OK，登录页随之关闭。
 */
class VerificationPhoneActivity : BaseDbActivity<LoginVM, ActivityVerificationPhoneBinding>() {

    private val TYPE_FORGOT_PWD = 3

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("忘记密码")
        mToolbar.hideBottomLine()
        // Runs when the code button is tapped. The stripped phone is handed back to the button
        // with setPhoneText before validation.
        mDataBind.tvGetCode.setmCallback(object : Callback<Any> {
            override fun onSuccess(data: Any) {
                val phone = phone()
                mDataBind.tvGetCode.setPhoneText(phone)
                // An invalid number only shows a message, and no code is sent.
                if (MyUtils.judgePhoneNums(phone)) {
                    mViewModel.userName.set(phone)
                    mViewModel.sendCode(TYPE_FORGOT_PWD)
                } else {
                    showMsg("手机号码输入有误，请重新输入")
                }
            }
        })
    }

    /**
     * Spaces are removed. For example, "138 1234 5678" becomes "13812345678", which is used for
     * sending, checking and the next screen.
     */
    private fun phone() = mDataBind.etPhone.text.toString().replace(" ", "")

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.btnNextStep) {
            when (it.id) {
                R.id.btnNextStep -> {
                    val code = mDataBind.etCode.text.toString().trim()
                    if (!MyUtils.judgePhoneNums(phone())) {
                        showMsg("手机号码输入有误，请重新输入")
                    } else if (code.length != 6) {
                        showMsg("请输入6位验证码")
                    } else {
                        mViewModel.checkPhoneCode(LJSms(code, phone(), TYPE_FORGOT_PWD))
                    }
                }
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.checkPhoneCode.observe(this) {
            val intent = Intent(this, RegisterPwdActivity::class.java)
            // The code and phone are read from the fields again when the check succeeds.
            intent.putExtra("user_info", LJUserAuth(loginType = 20, code = mDataBind.etCode.text.toString().trim(), phone = phone()))
            intent.putExtra("entryStatus", 1)
            startActivityForResult(intent, CODE_RESET_PWD)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and RESULT_OK must match. Any other result leaves this screen
        // open.
        if (requestCode == CODE_RESET_PWD && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        private const val CODE_RESET_PWD = 1001
    }
}
