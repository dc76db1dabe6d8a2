/*
 * Shows the withdrawal result screen with a back toolbar, and closes it when the finish button is
 * tapped.
 */
package com.dramevex.baixu.ui.activity

import android.os.Bundle

import com.dramevex.baixu.databinding.ActivityWithdrawResultBinding
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat

/**
 * 提现结果
 */
class WithdrawResultActivity : BaseDbActivity<BaseViewModel, ActivityWithdrawResultBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("提现")

        setOnclickNoRepeat(mDataBind.btnFinish) {
            finish()
        }
    }

    /**
     * Left empty, so a successful request changes nothing on this screen.
     */
    override fun onRequestSuccess() {

    }

}
