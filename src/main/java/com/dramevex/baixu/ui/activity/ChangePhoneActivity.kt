/*
 * Verifies the account's current phone before a phone change. A code is sent to the number held in
 * GlobalData, the user types it, and checkPhoneCode confirms it. Next stays disabled until the
 * code has exactly six characters. A confirmed code opens BindPhoneActivity for a result, and when
 * that answers 1110 this screen passes 1119 back and finishes.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.dramevex.baixu.R
import com.dramevex.baixu.common.Callback
import com.dramevex.baixu.databinding.ActivityChangePhoneBinding
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.MyUtils
import com.dramevex.baixu.viewmodel.ChangePhoneVM
import com.dramevex.baixu.viewmodel.GlobalData
import com.dramevex.baixu.viewmodel.model.base.LJSms
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.LoadStatusEntity

/**
 * 修改手机号第一步：给当前手机号发验证码（type 5）并校验，然后进入 BindPhoneActivity 填新号码
 * （→ InputCodeActivity 换绑后退出登录）。换绑完成时返回 1119。
 */
class ChangePhoneActivity : BaseDbActivity<ChangePhoneVM, ActivityChangePhoneBinding>() {

    private var phone = ""

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("修改手机号")
        // Without a logged-in account or phone the number is empty, which fails judgePhoneNums, so
        // no code is sent.
        phone = GlobalData.accountData.value?.phone ?: ""
        mDataBind.tvCurrentPhone.text = AndroidUtil.changPhoneNumber(phone)
        mDataBind.tvGetCode.setmCallback(object : Callback<Any> {
            override fun onSuccess(data: Any) {
                // The phone is handed to the code view before the check, whether or not a code is
                // then requested.
                mDataBind.tvGetCode.setPhoneText(phone)
                if (MyUtils.judgePhoneNums(phone)) {
                    mViewModel.sendCode(phone)
                } else {
                    showMsg("当前账号未绑定有效手机号")
                }
            }
        })
        mDataBind.edtCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                changeButonStyles()
            }
        })
        // Run once here so Next starts disabled before any typing; for example, an empty field
        // gives the grey, disabled style.
        changeButonStyles()
    }

    /** Next is on once the code has its 6 characters. */
    private fun changeButonStyles() {
        // The length must be exactly 6, not at least 6: "12345" leaves Next grey and off, "123456"
        // turns it blue and on, and a seventh character turns it off again.
        if (mDataBind.edtCode.text.toString().length == 6) {
            mDataBind.btnNextStep.setBackgroundResource(R.drawable.change_btnstyles_blue)
            mDataBind.btnNextStep.setTextColor(resources.getColor(R.color.white))
            mDataBind.btnNextStep.isEnabled = true
        } else {
            mDataBind.btnNextStep.setBackgroundResource(R.drawable.change_btnstyles_grey)
            mDataBind.btnNextStep.setTextColor(resources.getColor(R.color.gray_999))
            mDataBind.btnNextStep.isEnabled = false
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.btnNextStep) {
            when (it.id) {
                R.id.btnNextStep -> {
                    // Type 5 matches the code sent for verifying the current phone; the code text
                    // is sent untrimmed.
                    mViewModel.checkPhoneCode(LJSms(mDataBind.edtCode.text.toString(), phone, 5))
                }
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.getSendCode().observe(this) {
            showMsg("短信已发送至您手机，请注意查收")
        }
        // The checked code goes on as the old phone's code of the rebind.
        mViewModel.getCheckPhoneCode().observe(this) {
            val intent = Intent(this, BindPhoneActivity::class.java)
            intent.putExtra("code", mDataBind.edtCode.text.toString())
            startActivityForResult(intent, 1110)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // BindPhoneActivity answers 1110 once the new phone is bound (and the account logged out).
        if (resultCode == 1110) {
            setResult(1119)
            finish()
        }
    }
}
