/*
 * Shows a payment-success screen that reuses the bidding result layout and sets its title, tip and
 * button text in code. One button restarts MainActivity in a fresh task on tab id 1. The other
 * opens OrderDetailsActivity for the order and product ids held in ImagePhotoUrl, using request
 * code 1010.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityTaskBiddingResultBinding
import com.dramevex.baixu.global.ImagePhotoUrl
import com.dramevex.baixu.viewmodel.ViolationReportModel
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.setOnclickNoRepeat

class TaskBiddingReportActivity : BaseDbActivity<ViolationReportModel, ActivityTaskBiddingResultBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()
        mToolbar.hideToolBar()
        mToolbar.hideBottomLine()

        // These strings override whatever the shared layout shows, which is how this screen
        // differs from the plain bidding result.
        mDataBind.tvResultTitle.text = "支付成功"
        mDataBind.tvResultTips.text = "服务人员将尽快与您联系，请保持电话畅通"
        mDataBind.tvViewTask.text = "查看订单"
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.rtvReturnHomePage, mDataBind.tvViewTask) {
            when (it.id) {
                R.id.rtvReturnHomePage -> {
                    val intent = Intent(this, MainActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK empties the back stack, so pressing back
                    // in MainActivity cannot return to this screen.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("currentId", 1)
                    startActivity(intent)
                }
                R.id.tvViewTask -> {
                    val intent = Intent(mContext, OrderDetailsActivity::class.java)
                    intent.putExtra("logoPos", 0)
                    intent.putExtra("sratId", 1)
                    // The ids are read from ImagePhotoUrl's shared fields at click time, so they
                    // must be set before the user reaches this screen.
                    intent.putExtra("orderId", ImagePhotoUrl.ORDER_ID)
                    intent.putExtra("productId", ImagePhotoUrl.PRODUCT_ID)
                    mContext.startActivityForResult(
                        intent,
                        1010
                    )
                }
            }
        }
    }

    override fun onRequestSuccess() {
    }
}
