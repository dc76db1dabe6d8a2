/*
 * Shows a screen whose single apply button opens MakeMoneyActivity; it loads nothing itself, so
 * only request errors from its view model are shown, through showMsg.
 */
package com.dramevex.baixu.ui.activity

import android.os.Bundle
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityApplyMakeMoneyBinding
import com.dramevex.baixu.viewmodel.MakeMoneyVM
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.LoadStatusEntity

class ApplyMakeMoneyActivity : BaseDbActivity<MakeMoneyVM, ActivityApplyMakeMoneyBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("我要赚钱")
    }

    override fun onBindViewClick() {
        // The when on the view id sends the only registered view, ivApplyNowBtn, to
        // MakeMoneyActivity; any view added here needs its own branch.
        setOnclickNoRepeat(mDataBind.ivApplyNowBtn) {
            when (it.id) {
                R.id.ivApplyNowBtn -> {
                    gotoActivity(MakeMoneyActivity::class.java)
                }
            }
        }
    }

    override fun onRequestSuccess() {

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }

    override fun onLoadRetry() {
    }

}
