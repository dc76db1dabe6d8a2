package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityOrderDetailsBinding
import com.dramevex.baixu.global.ImagePhotoUrl
import com.dramevex.baixu.util.AppLog
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.viewmodel.OrderDetailVM
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.wxapi.NoticeObserver
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.logD

class OrderDetailsActivity : BaseDbActivity<OrderDetailVM, ActivityOrderDetailsBinding>(), NoticeObserver.Observer {
    private var type = 3
    private var couponId = 0
    var sratId = 0

    internal fun selectPay(order: LJOrder) {
        // Resets to WeChat (3) on every open so the stored type matches the selected icon set just
        // below; Alipay is 2.
        type = 3
        DialogUtils.MWDialogStytle(mContext, R.layout.dialog_select_pay)
        val tvPrice: TextView = DialogUtils.Dialogview.findViewById(R.id.tvPrice)
        val tvPayTitle = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvPayTitle)
        val layoutAlipay = DialogUtils.Dialogview.findViewById<View>(R.id.layoutAlipay)
        val layoutWechatPay = DialogUtils.Dialogview.findViewById<View>(R.id.layoutWechatPay)
        val rbAlipay = DialogUtils.Dialogview.findViewById<ImageView>(R.id.rbAlipay)
        val rbWechat = DialogUtils.Dialogview.findViewById<ImageView>(R.id.rbWechat)
        val btnConfirm = DialogUtils.Dialogview.findViewById<View>(R.id.btnConfirm)
        rbAlipay.setImageResource(R.mipmap.ic_pay_unselected)
        rbWechat.setImageResource(R.mipmap.ic_pay_selected)
        // For type 3 orders the dialog shows the amount already displayed on this screen instead
        // of order.money.
        if (order.type == 3) {
            tvPrice.text = mDataBind.tvOrderPayMoney.text
        } else {
            tvPrice.text = order.money.toString()
        }
        val user = order.user
        tvPayTitle.text = user?.nickName


        layoutAlipay.setOnClickListener {
            type = 2
            rbAlipay.setImageResource(R.mipmap.ic_pay_selected)
            rbWechat.setImageResource(R.mipmap.ic_pay_unselected)
        }
        layoutWechatPay.setOnClickListener {
            type = 3
            rbAlipay.setImageResource(R.mipmap.ic_pay_unselected)
            rbWechat.setImageResource(R.mipmap.ic_pay_selected)
        }
        btnConfirm.setOnClickListener {
            // The order and product ids go into ImagePhotoUrl before doPay is called.
            ImagePhotoUrl.ORDER_ID = order.id
            ImagePhotoUrl.PRODUCT_ID = order.productId
            // A couponId of 0 means no coupon, so the overload without a coupon is used.
            if (couponId == 0) {
                mViewModel.doPay(order.id, type)
            } else {
                mViewModel.doPay(order.id, type, couponId)
            }
            DialogUtils.mDialog.dismiss()
        }

    }

    private fun payResult(isSuccess: Boolean) {
        if (isSuccess) {
            showMsg("支付成功")
            val intent = Intent(mContext, TaskBiddingReportActivity::class.java)
            mContext?.startActivity(intent)
        } else {
            AppLog.logD("支付失败")
        }
    }

    override fun <T> update(what: Int, t: T) {
        // Notification carrying the payment result
        if (what == 20210430) {
            // The payload for this code must be a Boolean, or the cast throws.
            payResult(t as Boolean)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // With sratId 1, OrderActivity is opened with current and sratId both set to 1 before this
        // screen closes.
        if (sratId == 1) {
            val intent = Intent(this, OrderActivity::class.java)
            intent.putExtra("current", 1)
            intent.putExtra("sratId", 1)
            startActivityForResult(intent, 1031)
        }
        // Any key press closes this screen, not only Back.
        finish()
        return super.onKeyDown(keyCode, event)
    }

}
