/*
 * Checks a phone number the user types and, if it is valid, opens InputCodeActivity with that
 * number and the "code" extra this screen received. When InputCodeActivity returns result code
 * 1111, this screen returns 1110 to its own caller and closes.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityBindPhoneBinding
import com.dramevex.baixu.util.MyUtils
import com.dramevex.baixu.viewmodel.BindPhoneVM
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat

class BindPhoneActivity : BaseDbActivity<BindPhoneVM, ActivityBindPhoneBinding>() {

    private var code: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("")
        mToolbar.hideBottomLine()
        mDataBind.viewModel = mViewModel
        // The "code" extra is required; the !! throws if the starting intent lacks it.
        code = intent.getStringExtra("code")!!
    }

    override fun onRequestSuccess() {
    }

    override fun onBindViewClick() = mDataBind.run {
        arrayOf(btnNextStep).setOnclickNoRepeat {
            when (it.id) {
                R.id.btnNextStep -> { //绑定手机号
                    // judgePhoneNums decides validity; on failure only an error message is shown
                    // and no screen is started.
                    if (MyUtils.judgePhoneNums(etPhone.text.toString())) {
                        val intent = Intent(this@BindPhoneActivity, InputCodeActivity::class.java)
                        intent.putExtra("code", code)
                        intent.putExtra("phone", etPhone.text.toString())
                        // The outcome comes back through onActivityResult below.
                        startActivityForResult(intent, 1111)
                    } else {
                        showMsg("手机号码输入有误，请重新输入")
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1111) {
            setResult(1110)
            finish()
        }
    }
}
