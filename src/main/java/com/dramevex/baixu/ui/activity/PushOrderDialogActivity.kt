/*
 * Shows a pushed order as a full-screen dialog where the user can call, open the bidder list, or
 * pay for the order. initView asks the view model for the order, and onRequestSuccess observes it
 * to fill the views and start a countdown that closes the screen when it runs out. selectPay opens
 * a second dialog that sets type and asks the view model to pay. The payInfo observer then
 * launches the chosen payment SDK. Results come back through payCallback or through update from
 * NoticeObserver, and both routes end in payResult.
 */
package com.dramevex.baixu.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityPushOrderDialogBinding
import com.dramevex.baixu.global.ImagePhotoUrl
import com.dramevex.baixu.pay.PayCallBack
import com.dramevex.baixu.pay.PayUtils
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.AppLog
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.viewmodel.PushOrderDialogVM
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.wxapi.NoticeObserver
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.logD
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.LoadStatusEntity

class PushOrderDialogActivity :
    BaseDbActivity<PushOrderDialogVM, ActivityPushOrderDialogBinding>(), NoticeObserver.Observer {

    /**
     * Starts as an empty LJOrder in initView and is replaced once the order arrives, so clicks
     * before then read the empty order's fields.
     */
    private lateinit var mOrder: LJOrder // 推单数据

    /**
     * Reset to 3 each time selectPay opens, then read by the payInfo observer to pick the payment
     * route; any other value launches no payment but the screen still finishes.
     */
    private var type = 3 // 支付方式，2时：支付宝 3时：微信支付

    /**
     * Kept so a new order can cancel the previous countdown and onDestroy can stop it.
     */
    private var mTimer: CountDownTimer? = null

    /**
     * 初始化布局和视图
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()
        mToolbar.hideToolBar()
        mToolbar.hideBottomLine()
        // Registered here and removed in onDestroy, so payment notices reach update only while
        // this screen exists.
        NoticeObserver.getInstance().addObserver(this)
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

        // Initialises the lateinit field before the request returns, so an early click reads an
        // empty order instead of throwing.
        mOrder = LJOrder()

        // The result arrives through platformQuickServiceOrder, which is observed in
        // onRequestSuccess.
        mViewModel.getPlatformQuickServiceOrder_2()
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.rlPushOrderDialogLayout,
            mDataBind.ivPushOrderDialogCancel,
            mDataBind.ivPushOrderDialogCall,
            mDataBind.tvPushOrderDialogBidCount,
            mDataBind.tvPushOrderDialogPayment
        ) { view ->
            when (view.id) {
                // 关闭弹框
                R.id.rlPushOrderDialogLayout,
                R.id.ivPushOrderDialogCancel -> {
                    finish()
                }

                // 电话
                R.id.ivPushOrderDialogCall -> {
                    // Without the permission this click only requests it; the call is placed on a
                    // later tap once the permission is granted.
                    if (ActivityCompat.checkSelfPermission(
                            this@PushOrderDialogActivity,
                            Manifest.permission.CALL_PHONE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                            this@PushOrderDialogActivity, arrayOf(
                                Manifest.permission.CALL_PHONE
                            ), 1
                        )
                    } else {
                        val intent = Intent()
                        intent.action = "android.intent.action.CALL"
                        intent.data = Uri.parse("tel:000-00000000")
                        startActivity(intent)
                    }
                }

                // 竞标人数
                R.id.tvPushOrderDialogBidCount -> {
                    // Opens the bid details for the order's productId with status 1; the button is
                    // disabled when bidCount is 0, so this runs only when there are bidders.
                    val intent = Intent(mContext, TaskDetailsActivity::class.java)
                    intent.putExtra("status", 1)
                    intent.putExtra("id", mOrder.productId)
                    startActivityForResult(intent, 1010)
                }
                // 确认支付
                R.id.tvPushOrderDialogPayment -> {
                    // Hides the order card before the payment choice dialog appears; closing that
                    // dialog through its background finishes the activity.
                    mDataBind.llPushOrderDialogLayout.visibility = View.GONE
                    selectPay(mOrder)
                }
            }
        }
    }

    override fun onRequestSuccess() {
        // Fires when doPay yields pay info; the type chosen in selectPay decides which SDK is
        // called, and the activity finishes right after handing off.
        mViewModel.payInfo.observe(this, {
            when (type) {
                2 -> {   //支付宝支付
                    PayUtils.doAliPay(mContext, it, payCallback)
                }
                3 -> {   //微信支付
                    PayUtils.doWXPay(mContext, it, payCallback)
                }
            }
            finish()
        })

        mViewModel.platformQuickServiceOrder.observe(this) { t ->
            println("获取到的推单数据$t")
            mOrder = t

            mDataBind.tvPushOrderDialogTitle.text = t.name
            mDataBind.tvPushOrderDialogMoney.text = AndroidUtil.setMoneyFontSize(t.money.toString())

            // With no bidders the button uses the pushorder3 background and white text and is
            // disabled; otherwise it shows the count, uses pushorder2 and accepts clicks.
            if (t.bidCount == 0) {
                mDataBind.tvPushOrderDialogBidCount.text = "选标(0人竞标)"
                mDataBind.tvPushOrderDialogBidCount.setBackgroundResource(R.drawable.gradient_colorbtn_pushorder3)
                mDataBind.tvPushOrderDialogBidCount.setTextColor(resources.getColor(R.color.white))
                mDataBind.tvPushOrderDialogBidCount.isEnabled = false
            } else {
                mDataBind.tvPushOrderDialogBidCount.text = "选标(${t.bidCount.toString()}人竞标)"
                mDataBind.tvPushOrderDialogBidCount.setBackgroundResource(R.drawable.gradient_colorbtn_pushorder2)
                mDataBind.tvPushOrderDialogBidCount.setTextColor(resources.getColor(R.color.blue_095F99))
                mDataBind.tvPushOrderDialogBidCount.isEnabled = true
            }

            val timeNow: Long = System.currentTimeMillis()
            // deadline is treated as seconds and scaled to milliseconds, so a deadline of 90 gives
            // 90000, a 90-second countdown.
            val mCountDown = (t.deadline.toFloat() * 1000)

            println("这是倒计时的总时间 -- >>> $mCountDown")

            // 倒计时，单位(秒数)
            mTimer?.cancel()
            // Ticks once a second with the remaining milliseconds formatted for display; at the
            // end the text is set to 00:00 and the screen closes.
            mTimer = object : CountDownTimer(mCountDown.toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    mDataBind.tvPushOrderDialogCountDown.text =
                        AndroidUtil.formatTime(millisUntilFinished)
                }

                override fun onFinish() {
                    mDataBind.tvPushOrderDialogCountDown.text = "00:00"
                    finish()
                }
            }.start()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            // Only failures of the pay request are handled here.
            NetUrl.ORDERS_PAY -> {
                // Any error from the pay request shows the message and closes; other requests are
                // left as they are.
                showMsg(loadStatus.errorMessage)
                finish()
            }
        }
    }

    /**
     * 选择支付
     */
    private fun selectPay(order: LJOrder) {
        // Defaults to WeChat each time the dialog opens, matching the selected icon set a few
        // lines below.
        type = 3
        // DialogUtils exposes the inflated view and the dialog as shared fields, Dialogview and
        // mDialog, which this method reads right after creating the dialog.
        DialogUtils.MWDialogStytle(mContext, R.layout.dialog_pushorder_select_pay)
        val layout = DialogUtils.Dialogview.findViewById<RelativeLayout>(R.id.rlPushOrderSelectPayLayout)
        val tvPrice = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvPrice)
        val tvPayTitle = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvPayTitle)
        val layoutAlipay = DialogUtils.Dialogview.findViewById<View>(R.id.layoutAlipay)
        val layoutWechatPay = DialogUtils.Dialogview.findViewById<View>(R.id.layoutWechatPay)
        val rbAlipay = DialogUtils.Dialogview.findViewById<ImageView>(R.id.rbAlipay)
        val rbWechat = DialogUtils.Dialogview.findViewById<ImageView>(R.id.rbWechat)
        val btnConfirm = DialogUtils.Dialogview.findViewById<View>(R.id.btnConfirm)
        rbAlipay.setImageResource(R.mipmap.ic_pay_unselected)
        rbWechat.setImageResource(R.mipmap.ic_pay_selected)
        tvPrice.text = order.money.toString()
        tvPayTitle.text = order.user?.nickName

        // Tapping the dialog's outer layout closes both the dialog and the activity.
        layout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                DialogUtils.mDialog.dismiss()
                finish()
            }
        })

        // 选择支付宝支付
        layoutAlipay.setOnClickListener {
            type = 2 //支付宝
            rbAlipay.setImageResource(R.mipmap.ic_pay_selected)
            rbWechat.setImageResource(R.mipmap.ic_pay_unselected)
        }

        // 选择微信支付
        layoutWechatPay.setOnClickListener {
            type = 3 //微信
            rbAlipay.setImageResource(R.mipmap.ic_pay_unselected)
            rbWechat.setImageResource(R.mipmap.ic_pay_selected)
        }

        // 确认开始支付
        btnConfirm.setOnClickListener {
            // Saves the order and product ids to ImagePhotoUrl's shared fields before the pay
            // request starts.
            ImagePhotoUrl.ORDER_ID = order.id
            ImagePhotoUrl.PRODUCT_ID = order.productId
            // Sends whichever type was last chosen; the response is observed through payInfo in
            // onRequestSuccess.
            mViewModel.doPay(order.id, type)
            DialogUtils.mDialog.dismiss()
        }
    }

    /**
     * 支付结果的回调
     * @param isSuccess 是否支付成功 True为成功，False为失败
     */
    private fun payResult(isSuccess: Boolean) {
        // On success a message is shown and TaskBiddingReportActivity is opened; on failure the
        // result is only logged.
        if (isSuccess) {
            showMsg("支付成功")
            val intent = Intent(mContext, TaskBiddingReportActivity::class.java)
            mContext.startActivity(intent)
        } else {
            AppLog.logD("支付失败")
        }
    }

    /**
     * 支付回调监听
     */
    private val payCallback: PayCallBack = object : PayCallBack {
        // Any call counts as success; strreturn is not inspected.
        override fun call(strreturn: String?) {
            payResult(true)
        }

        override fun fail() {
            payResult(false)
        }
    }

    override fun onDestroy() {
        // Stops the countdown so onFinish cannot run after destruction, and removes the observer
        // added in initView.
        mTimer?.cancel()
        NoticeObserver.getInstance().removeObserver(this)
        super.onDestroy()
    }

//==================================观察者================================================//

    override fun <T> update(what: Int, obj: T) {
        //收到支付结果
        if (what == 20210430) {
            // Only this notice code is handled; obj must be a Boolean, or the cast throws
            // ClassCastException.
            payResult(obj as Boolean)
        }
    }

}
