/*
 * Lets the user enter the real name and Alipay account used for withdrawals, and hands the saved
 * account back to the calling screen. If the caller passed an account under "pay_account", the
 * fields start with that account's name and account; otherwise the view model is asked to load the
 * bound account. Two text watchers keep the submit button enabled only while both fields are
 * filled. When the view model reports a successful request, the activity observes `userBank` and
 * finishes with that value as its result.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher

import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityWithdrawBindalipayBinding
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.viewmodel.BindAlipayVM
import com.dramevex.baixu.viewmodel.model.ups.LJUserBank
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack

import java.io.Serializable

/**
 * 提现 - 绑定收款账户
 */
class WithdrawBindAlipayActivity : BaseDbActivity<BindAlipayVM, ActivityWithdrawBindalipayBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("收款账户")
        mDataBind.viewModel = mViewModel

        mDataBind.tvTaskBidTips.text = Html.fromHtml(
            AndroidUtil.alipayTextColor("   支付宝账号信息用于提现到支付宝，请填写真实准确，错误信息将导致无法提现。")
        )

        // The same "pay_account" key carries the result out in onRequestSuccess, so the extra
        // passed in and the result use one format.
        val serializable = intent.getSerializableExtra("pay_account")
        if (serializable != null) {
            (serializable as? LJUserBank)?.let {
                mViewModel.userBankLast = it
            }
            // A non-null extra that is not an LJUserBank sets both fields to null and skips
            // loading from the view model.
            mViewModel.bindUserName.set((serializable as? LJUserBank)?.name)
            mViewModel.bindAlipayAccount.set((serializable as? LJUserBank)?.account)
        } else {
            mViewModel.getUserBankInfo()
        }
        mDataBind.edtActualName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Each edit re-checks both fields, so clearing either one disables the button straight
            // away.
            override fun afterTextChanged(s: Editable) {
                changeButonStyles()
            }
        })
        mDataBind.edtAlipayAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                changeButonStyles()
            }
        })
        // Called once after the watchers are attached, so the button matches any pre-filled values
        // before the user types.
        changeButonStyles()
    }

    /**
     * 改变按钮样式
     */
    fun changeButonStyles() {
        // Only emptiness is checked, so a single space in each field is enough to enable the
        // button.
        if (mDataBind.edtActualName.text.toString().isNotEmpty()
            && mDataBind.edtAlipayAccount.text.toString().isNotEmpty()
        ) {
            mDataBind.btnLogin.setBackgroundResource(R.drawable.change_btnstyles_blue)
            mDataBind.btnLogin.setTextColor(resources.getColor(R.color.white))
            mDataBind.btnLogin.isEnabled = true
        } else {
            mDataBind.btnLogin.setBackgroundResource(R.drawable.change_btnstyles_grey)
            mDataBind.btnLogin.setTextColor(resources.getColor(R.color.gray_999))
            mDataBind.btnLogin.isEnabled = false
        }
    }

    override fun onRequestSuccess() {
        // The observer is only registered after a successful request, and each value it receives
        // shows the message, returns that account under "pay_account" with RESULT_OK, and closes
        // the screen.
        mViewModel.userBank.observe(this, {
            showMsg("绑定成功")
            val intent = Intent()
            intent.putExtra("pay_account", it as Serializable)
            setResult(RESULT_OK, intent)
            finish()
        })
    }
}
