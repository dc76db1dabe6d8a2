/*
 * A full-screen order payment popup that loads one order by the "orderId" extra and shows its name
 * and total amount, then either opens order screens or closes when its views are tapped. The order
 * comes from the view model through the infoOrder and getReservationOrder LiveData observers,
 * which replace mOrder. A payInfo result is passed to the Alipay or WeChat helper chosen by type,
 * and payCallback or a NoticeObserver notification routes the outcome into payResult. The activity
 * registers with NoticeObserver in initView and removes itself in onDestroy, so the two calls must
 * stay paired.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivitySelfMarketingOrderDialogBinding
import com.dramevex.baixu.global.ImagePhotoUrl
import com.dramevex.baixu.pay.PayCallBack
import com.dramevex.baixu.pay.PayUtils
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.AppLog
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.viewmodel.SelfMarketingOrderDialogVM
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.wxapi.NoticeObserver
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.logD
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.LoadStatusEntity

/**
 * 订单支付弹窗
 */
class SelfMarketingOrderDialogActivity : BaseDbActivity<SelfMarketingOrderDialogVM, ActivitySelfMarketingOrderDialogBinding>(),
    NoticeObserver.Observer {

    /**
     * Set to an empty LJOrder in initView, so the click handlers read default fields until an
     * observer stores the loaded order.
     */
    private lateinit var mOrder: LJOrder

    /**
     * Stays 0 when the intent has no "orderId" extra, and the request is still sent with that 0.
     */
    private var orderId = 0

    /**
     * Read only when payInfo arrives. 2 picks Alipay and 3 picks WeChat, and any other value
     * launches no payment.
     */
    private var type = 3 //选择的类型，默认是微信

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()
        mToolbar.hideToolBar()
        mToolbar.hideBottomLine()
        orderId = intent.getIntExtra("orderId", 0)

        NoticeObserver.getInstance().addObserver(this)
        // The window fills both dimensions, so the root layout, whose click closes the activity,
        // covers the whole screen.
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        mOrder = LJOrder()
        // Nothing is returned here. The loaded order arrives later through the observers set up in
        // onRequestSuccess.
        mViewModel.getInfoOrder(orderId)
    }

    override fun onBindViewClick() {
        // One handler serves all four views and picks its branch by view id. Every branch closes
        // this activity.
        setOnclickNoRepeat(
            mDataBind.rlSelfMarketingOrderDialogLayout, mDataBind.ivSelfMarketingOrderCancel,
            mDataBind.tvSelfMarketingOrderPayment, mDataBind.tvSelfMarketingOrderMore
        ) {
            when (it.id) {
                R.id.tvSelfMarketingOrderPayment -> {
                    // The extras come from mOrder, so a tap before the order loads sends the
                    // default LJOrder values.
                    finish()

                    //从任务进支付的话，不能直接调到支付详情页面，跳到订单详情页面
                    val intent = Intent(mContext, OrderDetailsActivity::class.java)
                    intent.putExtra("logoPos", 0)
                    intent.putExtra("type", mOrder.type)
                    intent.putExtra("orderId", mOrder.id)
                    intent.putExtra("productId", mOrder.productId)
                    startActivityForResult(intent, 1010)
                }

                R.id.tvSelfMarketingOrderMore -> {
                    finish()
                    val intent = Intent(mContext, OrderActivity::class.java)
                    intent.putExtra("current", 2)
                    startActivityForResult(intent, 1031)
                }

                R.id.ivSelfMarketingOrderCancel -> {
                    finish()
                }

                R.id.rlSelfMarketingOrderDialogLayout -> {
                    finish()
                }
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.infoOrder.observe(this) {
            mOrder = it
            mDataBind.tvSelfMarketingOrderTitle.text = it.name
            try {
                // Sums each orderMonies entry as a Double, so "10.5" and "2" give 12.5, shown as
                // "12.50". A null money or unparsable string throws, and the empty catch leaves
                // the amount text unchanged.
                if (it.orderMonies != null) {
                    var totalMoney = 0.0
                    for (i in 0 until it.orderMonies!!.size) {
                        totalMoney += it.orderMonies!![i].money!!.toDouble()
                    }
                    mDataBind.tvSelfMarketingOrderMoney.text = AndroidUtil.setMoneyFontSize(String.format("%.2f", totalMoney))
                } else {
                    mDataBind.tvSelfMarketingOrderMoney.text = AndroidUtil.setMoneyFontSize(it.money.toString())
                }
            } catch (e: Exception) {
            }

        }

        // Handles a reservation order the same way as infoOrder and also replaces mOrder.
        mViewModel.getReservationOrder.observe(this) {
            mOrder = it
            mDataBind.tvSelfMarketingOrderTitle.text = it.name
            try {
                if (it.orderMonies != null) {
                    var totalMoney = 0.0
                    for (i in 0 until it.orderMonies!!.size) {
                        totalMoney += it.orderMonies!![i].money!!.toDouble()
                    }
                    mDataBind.tvSelfMarketingOrderMoney.text = AndroidUtil.setMoneyFontSize(String.format("%.2f", totalMoney))
                } else {
                    mDataBind.tvSelfMarketingOrderMoney.text = AndroidUtil.setMoneyFontSize(it.money.toString())
                }
            } catch (e: Exception) {
            }

        }

        // The payment SDK is launched first, and then the activity finishes whichever branch ran.
        mViewModel.payInfo.observe(this) {
            when (type) {
                //支付宝
                2 -> {
                    PayUtils.doAliPay(mContext, it, payCallback)
                }

                //微信
                3 -> {
                    PayUtils.doWXPay(mContext, it, payCallback)
                }
            }
            finish()
        }
    }

    /**
     * Only a pay request failing with error code 500 shows the server message and closes. Other
     * failures are ignored here.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            NetUrl.ORDERS_PAY ->
                if (loadStatus.errorCode == 500) {
                    showMsg(loadStatus.errorMessage)
                    finish()
                }
        }
    }

    /**
     * 选择支付方式
     *
     */
    private fun selectPay(order: LJOrder) {
        // Resets to WeChat each time the dialog opens, matching the selected icon set below.
        type = 3
        // DialogUtils keeps the inflated view and dialog in shared fields, so this call must come
        // before any Dialogview lookup.
        DialogUtils.MWDialogStytle(mContext, R.layout.dialog_pushorder_select_pay)
        val layout = DialogUtils.Dialogview.findViewById(
            R.id.rlPushOrderSelectPayLayout
        ) as RelativeLayout
        val priceText = DialogUtils.Dialogview.findViewById(R.id.tvPrice) as TextView
        val payTitleText = DialogUtils.Dialogview.findViewById(R.id.tvPayTitle) as TextView
        val alipayLayout = DialogUtils.Dialogview.findViewById<View>(R.id.layoutAlipay)
        val wechatPayLayout = DialogUtils.Dialogview.findViewById<View>(R.id.layoutWechatPay)
        val rbAlipay = DialogUtils.Dialogview.findViewById(R.id.rbAlipay) as ImageView
        val rbWechat = DialogUtils.Dialogview.findViewById(R.id.rbWechat) as ImageView
        val confirmButton = DialogUtils.Dialogview.findViewById<View>(R.id.btnConfirm)
        rbAlipay.setImageResource(R.mipmap.ic_pay_unselected)
        rbWechat.setImageResource(R.mipmap.ic_pay_selected)
        // Only orders of type 3 sum orderMonies and use setMoneyFontSize. Other types show the raw
        // money value.
        if (order.type == 3) {
            try {
                if (order.orderMonies != null) {
                    var totalMoney = 0.0
                    for (i in 0 until order.orderMonies!!.size) {
                        totalMoney += order.orderMonies!![i].money!!.toDouble()
                    }
                    priceText.text = AndroidUtil.setMoneyFontSize(String.format("%.2f", totalMoney))
                } else {
                    priceText.text = AndroidUtil.setMoneyFontSize(order.money.toString())
                }
            } catch (e: Exception) {
            }

        } else {
            priceText.text = order.money.toString()
        }
        payTitleText.text = order.user?.nickName
        // Tapping the dialog's outer layout cancels payment, dismissing the dialog and closing the
        // activity.
        layout.setOnClickListener { //取消支付
            DialogUtils.mDialog.dismiss()
            finish()
        }
        //支付宝支付
        alipayLayout.setOnClickListener {
            type = 2
            rbAlipay.setImageResource(R.mipmap.ic_pay_selected)
            rbWechat.setImageResource(R.mipmap.ic_pay_unselected)
        }
        //微信支付
        wechatPayLayout.setOnClickListener {
            type = 3
            rbAlipay.setImageResource(R.mipmap.ic_pay_unselected)
            rbWechat.setImageResource(R.mipmap.ic_pay_selected)
        }
        //立即支付
        confirmButton.setOnClickListener {
            // Stores the ids in global fields before requesting payment. The pay data then comes
            // back through the payInfo observer.
            ImagePhotoUrl.ORDER_ID = order.id
            ImagePhotoUrl.PRODUCT_ID = order.productId
            mViewModel.doPay(order.id, type)
            DialogUtils.mDialog.dismiss()
        }

    }

    /**
     * Passed to both the Alipay and WeChat helpers, and it maps their success and failure onto
     * payResult.
     */
    private val payCallback: PayCallBack = object : PayCallBack {
        override fun call(strreturn: String) {   //支付成功
            payResult(true)
        }

        override fun fail() {    //支付失败
            payResult(false)
        }
    }

    /**
     * On success it shows a toast and opens TaskBiddingReportActivity. On failure it only writes a
     * log.
     */
    private fun payResult(isSuccess: Boolean) {
        if (isSuccess) {
            showMsg("支付成功")
            val i = Intent(mContext, TaskBiddingReportActivity::class.java)
            mContext.startActivity(i)
        } else {
            AppLog.logD("支付失败")
        }
    }

    override fun onDestroy() {
        NoticeObserver.getInstance().removeObserver(this)
        super.onDestroy()
    }

    /**
     * Receives NoticeObserver broadcasts. For code 20210430 the data is cast to Boolean, so a
     * non-Boolean payload would throw.
     */
    override fun <T> update(what: Int, data: T) {
        when (what) {
            20210430 -> {
                payResult(data as Boolean)
            }
        }
    }
}
