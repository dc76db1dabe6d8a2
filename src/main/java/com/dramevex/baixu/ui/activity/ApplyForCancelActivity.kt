/*
 * Builds and sends a cancel request for one order. The avatar, task title and order id come from
 * the launching Intent's extras. On submit, the order's status and orderFlow are filled from the
 * form and passed to the view model. When orderUpdate emits, a message is shown and the screen
 * closes.
 */
package com.dramevex.baixu.ui.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityApplyforCancelBinding
import com.dramevex.baixu.global.ImageUtil
import com.dramevex.baixu.util.EditTextMonitorUtils
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.viewmodel.ApplyForCancelVM
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.viewmodel.model.order.LJOrderFlow
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.LoadStatusEntity
import jiguang.chat.application.JGApplication

class ApplyForCancelActivity : BaseDbActivity<ApplyForCancelVM, ActivityApplyforCancelBinding>() {
    /**
     * Created in initView, so it exists before any click can reach onBindViewClick's handler.
     */
    private lateinit var mOrder: LJOrder

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("取消订单") { finish() }
        mDataBind.viewModel = mViewModel
        // Any exception while resolving or loading the avatar URL falls back to loading an empty
        // URL.
        try {
            GlideUtils.load(JGApplication.context, mDataBind.civApplyForUserAvatar, ImageUtil.getImageUrl(intent.getStringExtra("AvatarUrl")))
        } catch (ex: Exception) {
            GlideUtils.load(JGApplication.context, mDataBind.civApplyForUserAvatar, "")
        }
        mDataBind.tvApplyForTaskTitle.text = intent.getStringExtra("TaskTitle")
        mOrder = LJOrder()
        // A missing OrderId extra yields 0.
        mOrder.id = intent.getIntExtra("OrderId", 0)
        //输入长度监听
        EditTextMonitorUtils.Write(mDataBind.edtApplyForCancelReason, mDataBind.tvInputLengthShow)
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.btnSubmitApplication) {
            when (it.id) {
                R.id.btnSubmitApplication -> {
                    // Each tap overwrites status and orderFlow on the same mOrder, so a repeated
                    // submit sends the current field text. Empty reason or phone is sent as-is.
                    mOrder.status = 110
                    mOrder.orderFlow = LJOrderFlow().apply {
                        cancelReason = mDataBind.edtApplyForCancelReason.text.toString()
                        phone = mDataBind.edtApplyForPhone.text.toString()
                    }
                    mViewModel.getOrderUpdate(mOrder)
                }
            }
        }
    }

    override fun onRequestSuccess() {
        // Any emission, whatever its value, counts as success and closes the screen.
        mViewModel.orderUpdate.observe(this, Observer {
            showMsg("申请成功")
            finish()
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }

    override fun onLoadRetry() {

    }
}
