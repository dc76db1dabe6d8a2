/*
 * Shows the feedback result screen, where the toolbar back action and the finish button both set
 * result code 1006 and close it, so the caller gets the same code by either path.
 */
package com.dramevex.baixu.ui.activity

import android.os.Bundle
import com.dramevex.baixu.databinding.ActivityFeedbackResultBinding
import com.dramevex.baixu.viewmodel.WithdrawVM
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat

/**
 * 反馈 结果
 */
class FeedbackResultActivity : BaseDbActivity<WithdrawVM,ActivityFeedbackResultBinding>() {
    override fun onRequestSuccess() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("建议反馈") {
            setResult(1006)
            finish()
        }

        setOnclickNoRepeat(mDataBind.btnFinish) {
            setResult(1006)
            finish()
        }
    }
}
