/*
 * Shows one order's details and lets the viewer act on it according to the order's status.
 * initView reads the order id and the viewer mode (logoPos) from the launching intent, then
 * onLoadRetry asks OrderDetailVM for the order and the user's coupons. The LiveData observers
 * registered in onRequestSuccess draw the order, and showHideBtn picks the buttons for its status.
 * Confirmation dialogs call view-model updates, and each update result triggers getOrderInfo,
 * which redraws the screen. Payment runs selectPay, then doPay, then the payInfo observer and
 * PayUtils; the outcome reaches payResult through payCallback or a NoticeObserver update. A coupon
 * picked on another screen comes back in onActivityResult, which sets couponId and recomputes the
 * amounts shown.
 */
package com.dramevex.baixu.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityOrderDetailsBinding
import com.dramevex.baixu.global.ImagePhotoUrl
import com.dramevex.baixu.global.ImageUtil
import com.dramevex.baixu.global.StatusCode.ORDER_ACCOMPLISH_TASK
import com.dramevex.baixu.global.StatusCode.ORDER_ALREADY_COMMENTED
import com.dramevex.baixu.global.StatusCode.ORDER_CANCEL
import com.dramevex.baixu.global.StatusCode.ORDER_CONFIRM_COMPLETION_PENDING_PAYMENT
import com.dramevex.baixu.global.StatusCode.ORDER_INITIATOR_ALREADY_COMMENTED
import com.dramevex.baixu.global.StatusCode.ORDER_RECIPIENT_ACCOMPLISH_TASK
import com.dramevex.baixu.global.StatusCode.ORDER_RECIPIENT_ALREADY_COMMENTED
import com.dramevex.baixu.global.StatusCode.ORDER_SERVICE_AMONG
import com.dramevex.baixu.global.StatusCode.ORDER_WIN_THE_BID
import com.dramevex.baixu.pay.PayCallBack
import com.dramevex.baixu.pay.PayUtils
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.AppLog
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.util.MyUtils
import com.dramevex.baixu.util.TopStatusBar
import com.dramevex.baixu.viewmodel.CouponBean
import com.dramevex.baixu.viewmodel.GlobalData
import com.dramevex.baixu.viewmodel.OrderDetailVM
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.viewmodel.model.order.LJOrderMonies
import com.dramevex.baixu.viewmodel.model.ups.LJUserCoupon
import com.dramevex.baixu.wxapi.NoticeObserver
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.NetConstant
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.LoadStatusEntity

/**
 * 订单详情
 */
class OrderDetailsActivity : BaseDbActivity<OrderDetailVM, ActivityOrderDetailsBinding>()
    ,NoticeObserver.Observer {
    //支付方式：2支付宝，3微信
    private var type: Int = 3

    /**
     * 手机号分隔符
     */
    private val CUT = 0x20.toChar()
    /**
     * 订单详情
     * */
    lateinit var mOrder : LJOrder
    /**
     * Filled by the listUserCoupon observer with the coupons that are unrestricted or limited to
     * shopId; only its size is shown.
     */
    private var listCoupon = arrayListOf<LJUserCoupon>()
    var state = false

    lateinit var mOrderPay: LJOrder

    /**
     * Taken from the product's "originalId" external field as an Int; it stays 0 when the product
     * has no such field, and it decides which coupons count as usable.
     */
    var shopId = 0

    /**
     * 订单id
     */
    private var orderId = 0
    /**
     * 0 means no coupon is chosen. onActivityResult sets it to the user coupon id, or back to 0
     * when a full-reduction coupon misses its threshold, and selectPay passes it to doPay only
     * when non-zero.
     */
    private var couponId = 0

    //0显示接取者信息，其他显示发布者信息
    var logoPos = 0


    /**
     * Read from the "sratId" extra; the value 1 makes Back open OrderActivity before closing this
     * screen.
     */
    var sratId = 0

    private var orderType = 0
    var listOrderExternals = arrayListOf<LJOrderMonies>()

    /**
     * Set to 1 by the order observer when the order already has a type-2 (coupon) money entry; the
     * coupon observer then shows that deduction instead of a count of usable coupons.
     */
    var mCouponStatus = 0

    var orderPayStatus = 0


    /**
     * mCoupon and mUserCoupon start as empty objects from initView and are replaced only when the
     * coupon screen returns result 1160.
     */
    private lateinit var mCoupon: CouponBean
    private lateinit var mUserCoupon: LJUserCoupon


    /**
     * PayUtils.doAliPay / doWXPay (payInfo observer below) report the result here.
     */
    private val payCallback =object : PayCallBack {
        // strreturn is ignored: any call counts as a successful payment and fail counts as a
        // failure, both ending in payResult.
        override fun call(strreturn: String?) {
            payResult(true)
        }
        override fun fail() {
            payResult(false)
        }
    }


    /**
     * Hides the base toolbar, makes the screen full-screen and registers for payment notices
     * before the first load. The empty LJOrder objects give the lateinit fields a value, so a
     * dialog opened before the first response reads an empty order instead of throwing.
     */
    public override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()
        mToolbar.hideToolBar()
        mToolbar.hideBottomLine()
        //注册一个观察者  接收微信付款到回调方法
        TopStatusBar.fullScreen(this,true)

        // Paired with removeObserver in onDestroy; while registered, update receives the payment
        // result notices.
        NoticeObserver.getInstance().addObserver(this)


        orderType = intent.getIntExtra("type", 0)
        sratId = intent.getIntExtra("sratId", 0)

        mOrder = LJOrder()
        mOrderPay = LJOrder()
        mCoupon = CouponBean()
        mUserCoupon = LJUserCoupon()


        // Without the extra, orderId is 0, and every later getOrderInfo call asks for order 0.
        orderId = intent.getIntExtra("orderId", 0)

        logoPos = intent.getIntExtra("logoPos", 0)

        // Sets the first state of the amount row, the commission row and the expand arrow for the
        // viewer mode; showHideBtn and the type-3 block in the order observer may change them
        // again on every load.
        if (logoPos == 0) {

            mDataBind.llOrderDetailsOrderAmount.visibility = View.GONE

            mDataBind.llOrderDetailsPlatformCommission.visibility = View.GONE

            mDataBind.ivOrderDetailsOpenDown.visibility = View.GONE

        } else {
            mDataBind.llOrderDetailsOrderAmount.visibility = View.VISIBLE

            mDataBind.llOrderDetailsPlatformCommission.visibility = View.VISIBLE

            mDataBind.ivOrderDetailsOpenDown.visibility = View.VISIBLE


        }

        // Starts the order and coupon requests whose results reach the observers registered in
        // onRequestSuccess.
        onLoadRetry()
    }

    public override fun onBindViewClick() {
        // Every listed view shares one debounced handler, OrderDetailsViewClickHandler.
        setOnclickNoRepeat(
            mDataBind.rlOrderDetailsBack,
            mDataBind.ivOrderDetailsOnlineChating,
            mDataBind.ivOrderDetailsDialCall,
            mDataBind.layoutNav,
            mDataBind.ivOrderDetailsOpenDown,
            mDataBind.llOrderDetailsTask,
            mDataBind.llOrderDetailsCoupon,
            mDataBind.rtvOrderDelete, //删除订单
            mDataBind.rtvOrderApplyForCancel, //取消订单
            mDataBind.rtvOrderShootVoucher, //上传凭证
            mDataBind.rtvOrderLookOverVoucher, //查看凭证
            mDataBind.rtvOrderServiceStart, //开始服务
            mDataBind.rtvOrderServiceAccomplish, //服务完成
            mDataBind.rtvOrderGoEvaluate, //评价服务
            mDataBind.rtvOrderPaymentGrey,
            mDataBind.rtvOrderPaymentBlue,
            mDataBind.rtvOrderConfirmPrice,
            onClick = OrderDetailsViewClickHandler(this)
        )
    }

    /**
     *  删除订单 提示
     */
    fun mDeleteReminderDialog(tipsContent : String) {
        //自定义对话框
        DialogUtils.WWDialogStytle(this, R.layout.dialog_delete_tips)
        // DialogUtils keeps the dialog it just built in its shared Dialogview and mDialog fields,
        // so the views are looked up right after WWDialogStytle and before any other dialog
        // replaces them.
        val tvDeleteContentTips= DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDeleteContentTips)
        val tvCancelTips = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvCancelTips)
        val tvDeteleDate = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDeteleDate)

        tvDeleteContentTips.text =tipsContent

        tvCancelTips.setOnClickListener {
            DialogUtils.mDialog.dismiss()

        }
        // Confirming closes the dialog and requests deletion of mOrder.id; the orderDelete
        // observer then finishes this screen.
        tvDeteleDate.setOnClickListener {

            DialogUtils.mDialog.dismiss()


            mViewModel.getOrderDetele(mOrder.id)


        }


    }
    /**
     *  取消订单 提示
     */
    fun   mCancelReminderDialog(){
        //自定义对话框
        DialogUtils.WWDialogStytle(this, R.layout.dialog_cancel_tips)
        // The cancel dialog reuses the DialogUtils shared fields in the same way as the delete
        // dialog.
        val tvDialogTipsContent= DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDialogTipsContent)
        val tvDialogTipsCancel= DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDialogTipsCancel)
        val tvDialogTipsDetermine = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDialogTipsDetermine)

        tvDialogTipsContent.text = "确定取消该订单？"

        tvDialogTipsCancel.setOnClickListener {
            DialogUtils.mDialog.dismiss()
        }

        tvDialogTipsDetermine.setOnClickListener {
            DialogUtils.mDialog.dismiss()

            // Cancelling sends 100 in mode 0 and 110 in mode 1.
            if (logoPos == 0) {

                // The status value sent depends only on logoPos; the orderUpdate observer then
                // reloads the order, so the buttons change only after the reload returns.
                mViewModel.getOrderUpdate(mOrder.id.toInt(), 100)
            } else {

                mViewModel.getOrderUpdate(mOrder.id.toInt(), 110)


            }
        }


    }






    /**
     * 服务完成
     */
    fun mEndOfServiceDialog() {


        // Asks for confirmation before reporting the service as finished.
        DialogUtils.WWDialogStytle(this, R.layout.dialog_service_accomplish)
        val tvServiceCancel= DialogUtils.Dialogview.findViewById<TextView>(R.id.tvServiceCancel)
        val tvServiceAccomplish= DialogUtils.Dialogview.findViewById<TextView>(R.id.tvServiceAccomplish)




        tvServiceCancel.setOnClickListener(   View.OnClickListener {
            DialogUtils.mDialog.dismiss()
        })

        tvServiceAccomplish.setOnClickListener(    View.OnClickListener {
            DialogUtils.mDialog.dismiss()
            // Mode 0 sends 40 and the other mode sends 50 as the new status, and the reload that
            // follows redraws the buttons.
            if (logoPos == 0) {

                mViewModel.getOrderUpdate(mOrder.id.toInt(), 40)
            } else {
                mViewModel.getOrderUpdate(mOrder.id.toInt(), 50)
            }
        })


    }




    /**
     * Registers every LiveData observer for this screen, each tied to this activity's lifecycle.
     */
    override fun onRequestSuccess() {
        // Runs again on every getOrderInfo response, including the reloads after updates and
        // payments, so every field and visibility below is reapplied from the latest order.
        mViewModel.orderListData.observe(this, { order: LJOrder ->
            mOrder = order
            //如果服务类型有扩展信息，取出shopId
            if (mOrder!!.product?.productExternals != null) {
                // When several entries are named "originalId", the last one wins; a null or
                // non-numeric fieldValue throws here.
                for (i in mOrder!!.product?.productExternals!!.indices) {
                    if (mOrder!!.product?.productExternals!![i]
                            .fieldName == "originalId"
                    ) {
                        shopId = mOrder!!.product?.productExternals!![i].fieldValue!!.toInt()
                    }
                }
                // The usable coupons are filtered by shopId: count them again now that it is known.
                mViewModel.getListUserCoupon_2()
            }
            //距离
            if (mOrder!!.product!!.distance!!.toFloat() < 0.51) {
                mDataBind.tvOrderDetailsDistance.text = "<500m"
            } else if (mOrder!!.product!!.distance!!
                    .toFloat() > 1.01
            ) {
                mDataBind.tvOrderDetailsDistance.text =
                    "${mOrder!!.product!!.distance!!}km"
            } else {
                val mDis = mOrder!!.product!!.distance!!.toFloat()
                mDataBind.tvOrderDetailsDistance.text = "${mDis * 1000}m"
            }
            //服务类型图片
            try {
                // Uses the first product resource. A missing product, a null or empty resource
                // list, or a null entry throws, and the catch loads an empty URL instead.
                GlideUtils.load(
                    mContext, mDataBind.rivOrderDetailsCoverImage,
                    ImageUtil.getImageUrl(mOrder!!.product!!.resources!![0]!!.resourceUrl)
                )
            } catch (e: Exception) {
                GlideUtils.load(
                    mContext, mDataBind.rivOrderDetailsCoverImage, ""
                )
            }

            //用户
            if (logoPos == 0) {
                // In mode 0 the counterpart is order.user, labelled as the recipient; the other
                // mode reads productUser and the product's own name and phone.
                GlideUtils.load(mContext, mDataBind.civOrderDetailsUserAvatar,
                    mOrder?.user?.avatar?.let { ImageUtil.getImageUrl(it) })
                mDataBind.tvOrderDetailsUserNickName.text = "接取者：" + mOrder!!.user?.nickName
                try {
                    // The name shows only the first character of realName with a title picked by
                    // gender (2 gives 女士, anything else 先生), followed by the phone number; an
                    // empty realName makes substring throw, and the catch then shows the phone
                    // alone.
                    if (mOrder!!.user != null && mOrder!!.user!!.gender == 2) {
                        mDataBind.tvOrderNamePhone.text =
                            mOrder!!.user?.realName?.substring(0, 1) + "女士  " + mOrder!!.user?.phone
                    } else {
                        mDataBind.tvOrderNamePhone.text =
                            mOrder!!.user?.realName?.substring(0, 1) + "先生  " + mOrder!!.user?.phone
                    }
                } catch (e: Exception) {
                    mDataBind.tvOrderNamePhone.text = mOrder?.user?.phone
                }
            } else {
                GlideUtils.load(mContext, mDataBind.civOrderDetailsUserAvatar,
                    mOrder?.productUser?.avatar?.let { ImageUtil.getImageUrl(it) })
                mDataBind.tvOrderDetailsUserNickName.text =
                    "发布者：" + mOrder!!.productUser?.nickName
                try {
                    // Gender comes from productUser, but the name and phone come from the product
                    // record.
                    if (mOrder!!.productUser != null && mOrder!!.productUser!!.gender == 2) {
                        mDataBind.tvOrderNamePhone.text =
                            mOrder?.product?.userName?.substring(0, 1) + "女士  " + mOrder?.product?.phone
                    } else {
                        mDataBind.tvOrderNamePhone.text =
                            mOrder?.product?.userName?.substring(0, 1) + "先生  " + mOrder?.product?.phone
                    }
                } catch (e: Exception) {
                    mDataBind.tvOrderNamePhone.text = mOrder?.product?.phone
                }
            }

            //服务类型名称  —____—!!! 真实名称
            mDataBind.tvOrderDetailsTaskTitle.text = mOrder!!.name
            //服务备注
            if (mOrder!!.product != null) {
                mDataBind.tvOrderDetailsTaskContent.text = mOrder!!.product!!.remark
            } else {
                mDataBind.tvOrderDetailsTaskContent.text = ""
            }
            //接单金额
            mDataBind.tvOrderDetailsAmount.text = AndroidUtil.setMoneyFontSize(mOrder!!.money.toString())
            //平台佣金
            mDataBind.tvOrderDetailsPlatformCommission.text =
                AndroidUtil.setMoneyFontSize(mOrder!!.platformMoney.toString())

            //订单编号
            mDataBind.tvOrderDetailsNumbery.text = mOrder!!.orderNo
            // The product must be non-null here; the expected start time is formatted from its
            // beginTime stamp.
            mDataBind.tvOrderDetailsExpectedStartTime.text =
                AndroidUtil.stampDateHM(mOrder!!.product!!.beginTime)

            // Without a product end time the whole expected-completion row is hidden; no branch
            // makes it visible again on a later reload.
            if (mOrder!!.product!!.endTime != null) {
                mDataBind.tvOrderDetailsExpectedCompletionTime.text =
                    AndroidUtil.stampDateHM(mOrder!!.product!!.endTime)
            } else {
                mDataBind.llOrderDetailsExpectedCompletionTime.visibility = View.GONE
            }

            //实际出发时间
            if (mOrder!!.beginTime != null) {
                // The actual start and end times only fill the text; showHideBtn decides whether
                // their rows are visible.
                mDataBind.tvOrderDetailsServiceStartTime.text =
                    AndroidUtil.stampDateHM(mOrder!!.beginTime)
            }
            //订单完成时间
            if (mOrder!!.endTime != null) {
                mDataBind.tvOrderDetailsServiceCompletionTime.text =
                    AndroidUtil.stampDateHM(mOrder!!.endTime)
            }
            //支付时间和支付方式，余额1,支付宝2,微信3
            try {
                // Only the first payInfos entry is used. way 1 is balance, 2 Alipay and 3 WeChat;
                // any other way leaves the previous method text. A null or empty list throws and
                // hides both payment rows, which the type-3 block below may show again.
                mDataBind.tvOrderDetailsPaymentTime.text =
                    AndroidUtil.stampDateHM(mOrder!!.payInfos!![0].createTime)
                when (mOrder!!.payInfos?.get(0)!!.way) {
                    1 -> {
                        mDataBind.tvOrderDetailsPaymentMethod.text = "余额支付"
                    }
                    2 -> {
                        mDataBind.tvOrderDetailsPaymentMethod.text = "支付宝支付"
                    }
                    3 -> {
                        mDataBind.tvOrderDetailsPaymentMethod.text = "微信支付"
                    }
                }
            } catch (e: Exception) {
                mDataBind.llOrderDetailsPaymentTime.visibility = View.GONE
                mDataBind.llOrderDetailsPaymentMethod.visibility = View.GONE
            }
            // Runs before the type-3 block so that the visibility set below for the amount,
            // commission and payment rows overrides what showHideBtn chose.
            showHideBtn(mOrder!!.status)

            if (mOrder!!.type == 3) {
                // In the completed and both-commented states, any type-2 entry's money is shown as
                // the deduction; orderMonies must be non-null here because this loop is outside
                // any try.
                if (mOrder!!.status == ORDER_ACCOMPLISH_TASK.markCode || mOrder!!.status == ORDER_ALREADY_COMMENTED.markCode) {
                    //优惠券
                    for (i in mOrder!!.orderMonies!!.indices) {
                        if (mOrder!!.orderMonies!![i].type == 2) {
                            mCouponStatus = 1
                            mDataBind.tvCouponDetails.text =
                                "-¥ " + mOrder!!.orderMonies!![i].money
                        }
                    }
                }

                // While the order awaits payment, the amount row is shown. A type-2 entry marks a
                // coupon as already applied, and a type-3 entry fills the new-service row, the
                // last one winning. Any exception in this loop is ignored, leaving the rows as
                // they were.
                if (mOrder!!.status == ORDER_CONFIRM_COMPLETION_PENDING_PAYMENT.markCode) {
                    mDataBind.llOrderDetailsOrderAmount.visibility = View.VISIBLE
                    try {
                        for (i in mOrder!!.orderMonies!!.indices) {
                            if (mOrder!!.orderMonies!![i].type == 2) {
                                mCouponStatus = 1
                            }

                            if (mOrder!!.orderMonies!![i].type == 3) {
                                mDataBind.llOrderDetailsNewService.visibility = View.VISIBLE
                                mDataBind.tvNewServiceRemark.text =
                                    "新增服务（" + mOrder!!.orderMonies!![i].remark + "）"
                                mDataBind.tvNewServiceMoney.text =
                                    AndroidUtil.setMoneyFontSize(mOrder!!.orderMonies!![i].money.toString())
                            }
                        }
                    } catch (e: Exception) {
                    }
                } else {
                    mDataBind.llOrderDetailsOrderAmount.visibility = View.GONE
                }

                //实收金额：扣除优惠券金额，其余各项相加
                mDataBind.llOrderDetailsPlatformCommission.visibility = View.GONE
                mDataBind.ivOrderDetailsOpenDown.visibility = View.GONE
                // Type-2 entries are subtracted and all other entries are added. For example,
                // entries of type 1 = 100, type 3 = 20 and type 2 = 15 give "105.00". With no
                // orderMonies the order money is shown, and a null money in any entry throws, so
                // the amount keeps its previous text.
                try {
                    if (mOrder!!.orderMonies != null) {
                        var sum = 0.0
                        for (i in mOrder!!.orderMonies!!.indices) {
                            if (mOrder!!.orderMonies!![i].type == 2) {
                                sum -= mOrder!!.orderMonies!![i].money!!.toDouble()
                            } else {
                                sum += mOrder!!.orderMonies!![i].money!!.toDouble()
                            }
                        }
                        mDataBind.tvOrderPayMoney.text =
                            AndroidUtil.setMoneyFontSize(String.format("%.2f", sum))
                    } else {
                        mDataBind.tvOrderPayMoney.text =
                            AndroidUtil.setMoneyFontSize(mOrder!!.money.toString())
                    }
                } catch (e: Exception) {
                }

                // For type-3 orders, the payment time and method rows show only when the order is
                // completed or commented by both sides and payInfos is non-null.
                if (mOrder!!.status == ORDER_ACCOMPLISH_TASK.markCode || mOrder!!.status == ORDER_ALREADY_COMMENTED.markCode) {
                    if (mOrder!!.payInfos != null) {
                        mDataBind.llOrderDetailsPaymentTime.visibility = View.VISIBLE
                        mDataBind.llOrderDetailsPaymentMethod.visibility = View.VISIBLE
                    } else {
                        mDataBind.llOrderDetailsPaymentTime.visibility = View.GONE
                        mDataBind.llOrderDetailsPaymentMethod.visibility = View.GONE
                    }
                } else {
                    mDataBind.llOrderDetailsPaymentTime.visibility = View.GONE
                    mDataBind.llOrderDetailsPaymentMethod.visibility = View.GONE
                }
            } else {
                //订单收入
                mDataBind.tvOrderPayMoney.text =
                    AndroidUtil.setMoneyFontSize(mOrder!!.orderIncome.toString())
            }
        })
        // A deletion result closes the screen whatever order value it carries.
        mViewModel.orderDelete.observe(this, { order: LJOrder? -> finish() })

        // Both the status-update and pay-update results reload the same order, which redraws the
        // screen through the orderListData observer.
        mViewModel.orderUpdate.observe(this, { order: LJOrder? ->
            mViewModel.getOrderInfo(orderId)
        })

        mViewModel.orderPayUpdate.observe(this, { order: LJOrder? ->
            mViewModel.getOrderInfo(orderId)
        })

        // The number returned for the order is offered in the dial dialog built by dialPhone.
        mViewModel.productUserPhoneData.observe(this, { mPhone: String ->
            dialPhone(mPhone)
        })
        //拨号
        mViewModel.inputPhoneDialData.observe(this, { phone ->
            val intent = Intent()
            // Starts the call at once and closes whichever DialogUtils dialog is current.
            intent.action = Intent.ACTION_CALL
            intent.data = Uri.parse("tel:$phone")
            startActivity(intent)
            DialogUtils.mDialog.dismiss()
        })

        // Rebuilt from scratch on each response, so the recount that the order observer requests
        // after setting shopId replaces the earlier result. For example, with shopId 12 and
        // coupons limited to 12, to 7 and to nothing, two are kept.
        mViewModel.listUserCoupon.observe(this, { listUserCoupon ->
            listCoupon.clear()
            for (i in listUserCoupon!!.indices) {
                //筛选优惠券
                if (listUserCoupon[i].coupon?.limitProductId == shopId || listUserCoupon[i].coupon?.limitProductId == null) {
                    listCoupon.add(listUserCoupon[i])
                }
            }
            // With no coupon on the order, the count of usable coupons is shown; otherwise the
            // type-2 entry's amount is shown. orderMonies is non-null in that case because
            // mCouponStatus only becomes 1 while iterating it.
            when (mCouponStatus) {
                0 -> {
                    mDataBind.tvCouponDetails.text = "${listCoupon.size}可用张"
                }
                else -> {
                    for (i in mOrder!!.orderMonies!!.indices) {
                        if (mOrder!!.orderMonies!![i].type == 2) {
                            mDataBind.tvCouponDetails.text =
                                "-¥ " + AndroidUtil.setMoneyFontSize(mOrder!!.orderMonies!![i].money.toString())
                        }
                    }
                }
            }
        })

        // Picks the payment SDK from the type chosen in selectPay as it stands when the response
        // arrives; type 1 has no action here, and the result of the other two returns through
        // payCallback.
        mViewModel.payInfo.observe(this, { payInfos ->
            when (type) {
                1 -> {
                }
                2 -> {
                    PayUtils.doAliPay(mContext, payInfos, payCallback)
                }
                3 -> {
                    PayUtils.doWXPay(mContext, payInfos, payCallback)
                }
            }
        })
    }

    /**
     * Only two request failures get special handling: for the virtual-phone request, only
     * errorCode 500 shows the server message; for payment, a PAYOUT_IS_ZERO error opens the same
     * report screen as a successful payment.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            NetUrl.ORDER_USER_VIRPHONE ->
                if (loadStatus.errorCode == 500) showMsg(loadStatus.errorMessage)
            NetUrl.ORDERS_PAY -> if (loadStatus.errorCode == NetConstant.PAYOUT_IS_ZERO) {
                val intent = Intent(mContext, TaskBiddingReportActivity::class.java)
                mContext.startActivity(intent)
            }
        }
    }

    /**
     * Builds the call dialog. One panel calls mPhone directly, and tapping the account's bound
     * number switches to a panel where another local number can be typed and sent to the server
     * for the order.
     */
    private fun dialPhone(mPhone: String) {
        DialogUtils.WWDialogStytle(this, R.layout.dialog_dial_number)
        val llDialNumber = DialogUtils.Dialogview.findViewById<LinearLayout>(R.id.llDialNumber)
        val llInputNumber = DialogUtils.Dialogview.findViewById<LinearLayout>(R.id.llInputNumber)
        val edtLocalPhone = DialogUtils.Dialogview.findViewById<EditText>(R.id.edtLocalPhone)
        val tvCallInputPhone = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvCallInputPhone)
        val tvUserBindingPhone = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvUserBindingPhone)
        val ivPopupCancel = DialogUtils.Dialogview.findViewById<ImageView>(R.id.ivPopupCancel)
        val tvCallPhone = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvCallPhone)
        // Shows the logged-in account's phone from GlobalData; null leaves the text empty.
        tvUserBindingPhone.text = GlobalData.accountData.value?.phone
        tvUserBindingPhone.setOnClickListener {
            llDialNumber.visibility = View.GONE
            llInputNumber.visibility = View.VISIBLE
        }
        ivPopupCancel.setOnClickListener { DialogUtils.mDialog.dismiss() }
        //输入时按 3-4-4 的格式用CUT分隔手机号
        edtLocalPhone.addTextChangedListener(object : TextWatcher {
            // Rebuilds the text as 3-4-4 groups separated by CUT. A CUT is kept only at indices 3
            // and 8, and any other CUT in the input is dropped. Whenever the rebuilt text reaches
            // length 4 or 9 with a non-CUT last character, a CUT is inserted before that
            // character. Typing "1381" becomes "138", CUT, "1"; eleven digits become 13
            // characters. The setText below calls this method again, and the second pass finds the
            // text unchanged, which ends the loop.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isNotEmpty()) {
                    val str = StringBuilder()
                    //遍历字符串中的每一个char
                    for (i in 0 until s.length) {
                        val tempChar = s[i]
                        //位置是3或8的字符，或者不是CUT的字符 就添加到str中
                        if (i == 3 || i == 8 || tempChar != CUT) {
                            str.append(tempChar)
                            //str长度是4或者9的时候 就在最后一个字符前插入CUT
                            if ((str.length == 4 || str.length == 9) && str[str.length - 1] != CUT) {
                                str.insert(str.length - 1, CUT)
                            }
                        }
                    }
                    //如果格式化后的字符串与原始字符串不同 就重新设值
                    if (str.toString() != s.toString()) {
                        // The cursor goes one past the edit start, capped at the new length. If a
                        // separator sits at the edit start, it moves one step past it while typing
                        // or one step back while deleting; deleting one character elsewhere moves
                        // it back one step.
                        var index = minOf(start + 1, str.length)
                        //如果光标位置的字符是CUT
                        if (start < str.length && str[start] == CUT) {
                            index += if (before == 0) 1 else -1
                        } else if (before == 1) {
                            index += -1
                        }
                        //为输入框重新设值
                        edtLocalPhone.setText(str.toString())
                        //重新设置光标位置
                        edtLocalPhone.setSelection(index)
                    } else if (s.subSequence(s.length - 1, s.length).toString() == CUT.toString()) {
                        //末尾是CUT时删除它
                        val tempStr =
                            str.deleteCharAt(s.subSequence(0, s.length - 1).length)
                        edtLocalPhone.setText(tempStr.toString())
                        edtLocalPhone.setSelection(tempStr.length)
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
                // 13 characters is the full 3-4-4 form, 11 digits plus two separators; only then
                // is the call button enabled and styled as active.
                if (edtLocalPhone.text.toString().length == 13) {
                    tvCallInputPhone.setBackgroundResource(R.drawable.update_gradient_colorbtn)
                    tvCallInputPhone.setTextColor(mContext.resources.getColor(R.color.white))
                    tvCallInputPhone.isEnabled = true
                } else {
                    tvCallInputPhone.setBackgroundResource(R.drawable.change_btnstyles_grey)
                    tvCallInputPhone.setTextColor(mContext.resources.getColor(R.color.gray_999))
                    tvCallInputPhone.isEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

        })

        // The typed number is checked again on tap. Without CALL_PHONE permission this only
        // requests it with code 1 and returns, so the user has to tap again after granting it.
        tvCallInputPhone.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val str = edtLocalPhone.text.toString()
                if (str.trim().length == 0) {
                    showMsg("请输入本机号码")
                    return
                }
                if (ActivityCompat.checkSelfPermission(
                        this@OrderDetailsActivity,
                        Manifest.permission.CALL_PHONE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        this@OrderDetailsActivity,
                        arrayOf(Manifest.permission.CALL_PHONE), 1
                    )
                    return
                } else {
                    // The number is converted by AndroidUtil.PhoneDefaultFormat, validated by
                    // MyUtils.judgePhoneNums and then sent with the order id.
                    if (edtLocalPhone.text.toString().length == 13 && MyUtils.judgePhoneNums(
                            AndroidUtil.PhoneDefaultFormat(edtLocalPhone.text.toString())
                        )
                    ) {
                        //提交本机号码获取拨号数据
                        mViewModel.getProductUserPhoneData(mOrder.id, AndroidUtil.PhoneDefaultFormat(edtLocalPhone.text.toString()))
                    } else {
                        showMsg("手机号码输入有误，请重新输入")
                    }
                }
            }
        })
        // Calls the provided number if CALL_PHONE is granted, otherwise only requests the
        // permission. The dialog is dismissed in both cases, so after granting, the user reopens
        // it to call.
        tvCallPhone.setOnClickListener(object : View.OnClickListener {
            override fun onClick(mView: View?) {
                if (ActivityCompat.checkSelfPermission(
                        this@OrderDetailsActivity,
                        Manifest.permission.CALL_PHONE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        this@OrderDetailsActivity,
                        arrayOf(Manifest.permission.CALL_PHONE), 1
                    )
                } else {
                    val intent = Intent()
                    intent.action = Intent.ACTION_CALL
                    intent.data = Uri.parse("tel:" + mPhone)
                    startActivity(intent)
                }
                DialogUtils.mDialog.dismiss()
            }
        })
    }

    /**
     * Both requests are issued together and their responses may arrive in either order; the order
     * observer therefore asks for the coupon list again once shopId is known.
     */
    override fun onLoadRetry() {
        mViewModel.getOrderInfo(orderId, true)
        mViewModel.getListUserCoupon_2()
    }

    /**
     * 选择不同布局
     */
    fun showHideBtn(status: Int) {

        // Each status branch sets the title, the address, the chat and dial icons, the actual-time
        // rows and every action button, with logoPos choosing between the issuer's view (0) and
        // the recipient's view. mOrder.product must be non-null. The earlier statuses include the
        // product's other field in the address, while the finished and cancelled ones omit it.
        // llOrderDetailsCoupon is only ever made visible here, and an unknown status gets a
        // neutral layout with no actions.
        if (status == ORDER_WIN_THE_BID.markCode) {

            mDataBind.tvOrderDetailsStateTitle.text = "订单待服务"
            mDataBind.tvOrderDetailAddress.text = "${mOrder.product!!.provinceName}${mOrder.product!!.cityName}${mOrder.product!!.districtName}${mOrder.product!!.street}${mOrder.product!!.other}"
            mDataBind.ivOrderDetailsOnlineChating.visibility = View.VISIBLE
            mDataBind.ivOrderDetailsDialCall.visibility = View.VISIBLE
            mDataBind.llOrderDetailsServiceStartTime.visibility = View.GONE
            mDataBind.llOrderDetailsServiceCompletionTime.visibility = View.GONE

            mDataBind.rtvOrderDelete.visibility = View.GONE
            mDataBind.rtvOrderApplyForCancel.visibility = View.VISIBLE
            mDataBind.rtvOrderShootVoucher.visibility = View.GONE
            mDataBind.rtvOrderLookOverVoucher.visibility = View.GONE
            mDataBind.rtvOrderServiceAccomplish.visibility = View.GONE
            mDataBind.rtvOrderGoEvaluate.visibility = View.GONE
            mDataBind.rtvOrderPaymentGrey.visibility = View.GONE
            mDataBind.rtvOrderPaymentBlue.visibility = View.GONE
            mDataBind.rtvOrderConfirmPrice.visibility = View.GONE

            // While waiting for service, the issuer can only cancel, and the recipient also gets
            // the start-service button.
            if (logoPos == 0) { //发单人
                mDataBind.tvOrderDetailsPayStatus.text = "实付款"
                mDataBind.rtvOrderServiceStart.visibility = View.GONE
            }else{ //接单人
                mDataBind.rtvOrderServiceStart.visibility = View.VISIBLE
            }

        }else if (status == ORDER_SERVICE_AMONG.markCode){     //订单服务中

            mDataBind.tvOrderDetailsStateTitle.text = "订单进行中"
            mDataBind.tvOrderDetailAddress.text = "${mOrder.product!!.provinceName}${mOrder.product!!.cityName}${mOrder.product!!.districtName}${mOrder.product!!.street}${mOrder.product!!.other}"
            mDataBind.ivOrderDetailsOnlineChating.visibility = View.VISIBLE
            mDataBind.ivOrderDetailsDialCall.visibility = View.VISIBLE
            mDataBind.llOrderDetailsServiceStartTime.visibility = View.VISIBLE
            mDataBind.llOrderDetailsServiceCompletionTime.visibility = View.GONE

            mDataBind.rtvOrderDelete.visibility = View.GONE
            mDataBind.rtvOrderApplyForCancel.visibility = View.GONE
            mDataBind.rtvOrderServiceStart.visibility = View.GONE
            mDataBind.rtvOrderGoEvaluate.visibility = View.GONE
            mDataBind.rtvOrderPaymentBlue.visibility = View.GONE

            // During service, the issuer views vouchers and the recipient uploads them. For type-3
            // orders the finish button is replaced by the grey payment button for the issuer and
            // by the confirm-price button for the recipient.
            if (logoPos == 0) { //发单人

                mDataBind.tvOrderDetailsPayStatus.text = "实付款"
                mDataBind.rtvOrderShootVoucher.visibility = View.GONE
                mDataBind.rtvOrderLookOverVoucher.visibility = View.VISIBLE
                mDataBind.rtvOrderConfirmPrice.visibility = View.GONE

                if (mOrder.type == 3) {
                    mDataBind.rtvOrderServiceAccomplish.visibility = View.GONE
                    mDataBind.rtvOrderPaymentGrey.visibility = View.VISIBLE

                }else{
                    mDataBind.rtvOrderServiceAccomplish.visibility = View.VISIBLE
                    mDataBind.rtvOrderPaymentGrey.visibility = View.GONE

                }

            }else{

                mDataBind.rtvOrderShootVoucher.visibility = View.VISIBLE
                mDataBind.rtvOrderLookOverVoucher.visibility = View.GONE
                mDataBind.rtvOrderPaymentGrey.visibility = View.GONE

                if (mOrder.type == 3) {
                    mDataBind.rtvOrderServiceAccomplish.visibility = View.GONE
                    mDataBind.rtvOrderConfirmPrice.visibility = View.VISIBLE

                } else {

                    mDataBind.rtvOrderServiceAccomplish.visibility = View.VISIBLE
                    mDataBind.rtvOrderConfirmPrice.visibility = View.GONE

                }
            }
        }else if (status == ORDER_RECIPIENT_ACCOMPLISH_TASK.markCode) { //接单人完成任务

            mDataBind.tvOrderDetailsStateTitle.text = "订单进行中"
            mDataBind.tvOrderDetailAddress.text = "${mOrder.product!!.provinceName}${mOrder.product!!.cityName}${mOrder.product!!.districtName}${mOrder.product!!.street}${mOrder.product!!.other}"
            mDataBind.ivOrderDetailsOnlineChating.visibility = View.VISIBLE
            mDataBind.ivOrderDetailsDialCall.visibility = View.VISIBLE
            mDataBind.llOrderDetailsServiceStartTime.visibility = View.VISIBLE
            mDataBind.llOrderDetailsServiceCompletionTime.visibility = View.GONE

            mDataBind.rtvOrderDelete.visibility = View.GONE
            mDataBind.rtvOrderApplyForCancel.visibility = View.GONE
            mDataBind.rtvOrderServiceStart.visibility = View.GONE
            mDataBind.rtvOrderGoEvaluate.visibility = View.GONE
            mDataBind.rtvOrderPaymentGrey.visibility = View.GONE
            mDataBind.rtvOrderPaymentBlue.visibility = View.GONE
            mDataBind.rtvOrderConfirmPrice.visibility = View.GONE

            // After the recipient reports completion, only the issuer gets the finish button,
            // which confirms the completion.
            if (logoPos == 0) { //发单人
                mDataBind.tvOrderDetailsPayStatus.text = "实付款"
                mDataBind.rtvOrderShootVoucher.visibility = View.GONE
                mDataBind.rtvOrderLookOverVoucher.visibility = View.VISIBLE
                mDataBind.rtvOrderServiceAccomplish.visibility = View.VISIBLE

            } else { //接单人
                mDataBind.rtvOrderShootVoucher.visibility = View.VISIBLE
                mDataBind.rtvOrderLookOverVoucher.visibility = View.GONE
                mDataBind.rtvOrderServiceAccomplish.visibility = View.GONE

            }

        }else if (status == ORDER_CONFIRM_COMPLETION_PENDING_PAYMENT.markCode){     //确认完成，待付款

            mDataBind.tvOrderDetailsStateTitle.text = "订单进行中"
            mDataBind.tvOrderDetailAddress.text = "${mOrder.product!!.provinceName}${mOrder.product!!.cityName}${mOrder.product!!.districtName}${mOrder.product!!.street}${mOrder.product!!.other}"
            mDataBind.ivOrderDetailsOnlineChating.visibility = View.VISIBLE
            mDataBind.ivOrderDetailsDialCall.visibility = View.VISIBLE
            mDataBind.llOrderDetailsServiceStartTime.visibility = View.VISIBLE
            mDataBind.llOrderDetailsServiceCompletionTime.visibility = View.GONE

            mDataBind.rtvOrderDelete.visibility = View.GONE
            mDataBind.rtvOrderApplyForCancel.visibility = View.GONE
            mDataBind.rtvOrderServiceStart.visibility = View.GONE
            mDataBind.rtvOrderServiceAccomplish.visibility = View.GONE
            mDataBind.rtvOrderGoEvaluate.visibility = View.GONE
            mDataBind.rtvOrderPaymentGrey.visibility = View.GONE
            mDataBind.rtvOrderConfirmPrice.visibility = View.GONE

            // Awaiting payment, only the issuer gets the blue payment button and the coupon row.
            if (logoPos == 0) {     //发单人
                mDataBind.tvOrderDetailsPayStatus.text = "实付款"
                mDataBind.rtvOrderShootVoucher.visibility = View.GONE
                mDataBind.rtvOrderLookOverVoucher.visibility = View.VISIBLE
                mDataBind.rtvOrderPaymentBlue.visibility = View.VISIBLE

                mDataBind.llOrderDetailsCoupon.visibility = View.VISIBLE


            }else{        //接单人
                mDataBind.rtvOrderShootVoucher.visibility = View.VISIBLE
                mDataBind.rtvOrderLookOverVoucher.visibility = View.GONE
                mDataBind.rtvOrderPaymentBlue.visibility = View.GONE

            }


        }else if (status == ORDER_ACCOMPLISH_TASK.markCode) {    //已完成任务


            // In the finished states, chat and dial are INVISIBLE rather than GONE, so they keep
            // their space. The recipient sees the voucher button only when the order has
            // resources, and resources must be non-null.
            mDataBind.tvOrderDetailsStateTitle.text = "订单已完成"
            mDataBind.tvOrderDetailAddress.text = "${mOrder.product!!.provinceName}${mOrder.product!!.cityName}${mOrder.product!!.districtName}${mOrder.product!!.street}"
            mDataBind.llOrderDetailsServiceStartTime.visibility = View.VISIBLE
            mDataBind.llOrderDetailsServiceCompletionTime.visibility = View.VISIBLE
            mDataBind.ivOrderDetailsOnlineChating.visibility = View.INVISIBLE
            mDataBind.ivOrderDetailsDialCall.visibility = View.INVISIBLE
            mDataBind.rtvOrderDelete.visibility = View.VISIBLE
            mDataBind.rtvOrderApplyForCancel.visibility = View.GONE
            mDataBind.rtvOrderShootVoucher.visibility = View.GONE
            mDataBind.rtvOrderServiceAccomplish.visibility = View.GONE
            mDataBind.rtvOrderPaymentGrey.visibility = View.GONE
            mDataBind.rtvOrderPaymentBlue.visibility = View.GONE
            mDataBind.rtvOrderConfirmPrice.visibility = View.GONE

            // After completion, the issuer can view vouchers and go to the rating; the recipient
            // instead gets the coupon row.
            if (logoPos == 0) {     //发单人

                mDataBind.tvOrderDetailsPayStatus.text = "实付款"
                mDataBind.rtvOrderLookOverVoucher.visibility = View.VISIBLE
                mDataBind.rtvOrderServiceStart.visibility = View.GONE
                mDataBind.rtvOrderGoEvaluate.visibility = View.VISIBLE


            }else{        //接单人

                mDataBind.llOrderDetailsCoupon.visibility = View.VISIBLE
                mDataBind.rtvOrderServiceStart.visibility = View.GONE
                mDataBind.rtvOrderGoEvaluate.visibility = View.GONE

                if (mOrder.resources!!.size > 0){

                    mDataBind.rtvOrderLookOverVoucher.visibility = View.VISIBLE

                }else{

                    mDataBind.rtvOrderLookOverVoucher.visibility = View.GONE

                }

            }

        }else if (status == ORDER_INITIATOR_ALREADY_COMMENTED.markCode){ //发单人已评价

            mDataBind.tvOrderDetailsStateTitle.text = "订单已完成"
            mDataBind.tvOrderDetailAddress.text = "${mOrder.product!!.provinceName}${mOrder.product!!.cityName}${mOrder.product!!.districtName}${mOrder.product!!.street}"
            mDataBind.llOrderDetailsServiceStartTime.visibility = View.VISIBLE
            mDataBind.llOrderDetailsServiceCompletionTime.visibility = View.VISIBLE
            mDataBind.ivOrderDetailsOnlineChating.visibility = View.INVISIBLE
            mDataBind.ivOrderDetailsDialCall.visibility = View.INVISIBLE
            mDataBind.rtvOrderDelete.visibility = View.VISIBLE
            mDataBind.rtvOrderApplyForCancel.visibility = View.GONE
            mDataBind.rtvOrderShootVoucher.visibility = View.GONE
            mDataBind.rtvOrderServiceStart.visibility = View.GONE
            mDataBind.rtvOrderServiceAccomplish.visibility = View.GONE
            mDataBind.rtvOrderGoEvaluate.visibility = View.GONE
            mDataBind.rtvOrderPaymentGrey.visibility = View.GONE
            mDataBind.rtvOrderPaymentBlue.visibility = View.GONE
            mDataBind.rtvOrderConfirmPrice.visibility = View.GONE


            // Once the issuer has rated, no rating button remains for either side, and only
            // voucher viewing and deletion stay.
            if (logoPos == 0) { //发单人
                mDataBind.tvOrderDetailsPayStatus.text = "实付款"
                mDataBind.rtvOrderLookOverVoucher.visibility = View.VISIBLE
            }else{ //接单人

                if (mOrder.resources!!.size > 0){
                    mDataBind.rtvOrderLookOverVoucher.visibility = View.VISIBLE
                }else{
                    mDataBind.rtvOrderLookOverVoucher.visibility = View.GONE
                }
            }

        }else if (status == ORDER_RECIPIENT_ALREADY_COMMENTED.markCode){ //接单人已评价

            mDataBind.tvOrderDetailsStateTitle.text = "订单已完成"
            mDataBind.tvOrderDetailAddress.text = "${mOrder.product!!.provinceName}${mOrder.product!!.cityName}${mOrder.product!!.districtName}${mOrder.product!!.street}"
            mDataBind.llOrderDetailsServiceStartTime.visibility = View.VISIBLE
            mDataBind.llOrderDetailsServiceCompletionTime.visibility = View.VISIBLE
            mDataBind.ivOrderDetailsOnlineChating.visibility = View.INVISIBLE
            mDataBind.ivOrderDetailsDialCall.visibility = View.INVISIBLE
            mDataBind.rtvOrderDelete.visibility = View.VISIBLE
            mDataBind.rtvOrderApplyForCancel.visibility = View.GONE
            mDataBind.rtvOrderShootVoucher.visibility = View.GONE
            mDataBind.rtvOrderServiceStart.visibility = View.GONE
            mDataBind.rtvOrderServiceAccomplish.visibility = View.GONE
            mDataBind.rtvOrderGoEvaluate.visibility = View.GONE
            mDataBind.rtvOrderPaymentGrey.visibility = View.GONE
            mDataBind.rtvOrderPaymentBlue.visibility = View.GONE
            mDataBind.rtvOrderConfirmPrice.visibility = View.GONE


            if (logoPos == 0) { //发单人
                mDataBind.tvOrderDetailsPayStatus.text = "实付款"
                mDataBind.rtvOrderLookOverVoucher.visibility = View.VISIBLE
            }else{ //接单人

                if (mOrder.resources!!.size > 0){
                    mDataBind.rtvOrderLookOverVoucher.visibility = View.VISIBLE
                }else{
                    mDataBind.rtvOrderLookOverVoucher.visibility = View.GONE
                }
            }

        }else if (status == ORDER_ALREADY_COMMENTED.markCode){ //双方已评价

            mDataBind.tvOrderDetailsStateTitle.text = "订单已完成"
            mDataBind.tvOrderDetailAddress.text = "${mOrder.product!!.provinceName}${mOrder.product!!.cityName}${mOrder.product!!.districtName}${mOrder.product!!.street}"
            mDataBind.llOrderDetailsServiceStartTime.visibility = View.VISIBLE
            mDataBind.llOrderDetailsServiceCompletionTime.visibility = View.VISIBLE
            mDataBind.ivOrderDetailsOnlineChating.visibility = View.INVISIBLE
            mDataBind.ivOrderDetailsDialCall.visibility = View.INVISIBLE
            mDataBind.rtvOrderDelete.visibility = View.VISIBLE
            mDataBind.rtvOrderApplyForCancel.visibility = View.GONE
            mDataBind.rtvOrderShootVoucher.visibility = View.GONE
            mDataBind.rtvOrderServiceStart.visibility = View.GONE
            mDataBind.rtvOrderServiceAccomplish.visibility = View.GONE
            mDataBind.rtvOrderGoEvaluate.visibility = View.GONE
            mDataBind.rtvOrderPaymentGrey.visibility = View.GONE
            mDataBind.rtvOrderPaymentBlue.visibility = View.GONE
            mDataBind.rtvOrderConfirmPrice.visibility = View.GONE


            // Both sides have rated, so only deletion and voucher viewing remain; the recipient
            // also gets the coupon row.
            if (logoPos == 0) { //发单人
                mDataBind.tvOrderDetailsPayStatus.text = "实付款"
                mDataBind.rtvOrderLookOverVoucher.visibility = View.VISIBLE
            }else{ //接单人
                mDataBind.llOrderDetailsCoupon.visibility = View.VISIBLE

                if (mOrder.resources!!.size > 0){
                    mDataBind.rtvOrderLookOverVoucher.visibility = View.VISIBLE
                }else{
                    mDataBind.rtvOrderLookOverVoucher.visibility = View.GONE
                }
            }


        }else if (status == ORDER_CANCEL.markCode){//订单取消

            // A cancelled order is labelled refunded, and all money rows and every action except
            // delete are hidden.
            mDataBind.tvOrderDetailsStateTitle.text = "订单已取消"
            mDataBind.tvOrderDetailsPayStatus.text = "已退款"
            mDataBind.tvOrderDetailAddress.text = "${mOrder.product!!.provinceName}${mOrder.product!!.cityName}${mOrder.product!!.districtName}${mOrder.product!!.street}"
            mDataBind.ivOrderDetailsOnlineChating.visibility = View.INVISIBLE
            mDataBind.ivOrderDetailsDialCall.visibility = View.INVISIBLE
            mDataBind.llOrderDetailsServiceStartTime.visibility = View.GONE
            mDataBind.llOrderDetailsServiceCompletionTime.visibility = View.GONE

            mDataBind.rtvOrderDelete.visibility = View.VISIBLE
            mDataBind.rtvOrderApplyForCancel.visibility = View.GONE
            mDataBind.rtvOrderShootVoucher.visibility = View.GONE
            mDataBind.rtvOrderLookOverVoucher.visibility = View.GONE
            mDataBind.rtvOrderServiceStart.visibility = View.GONE
            mDataBind.rtvOrderServiceAccomplish.visibility = View.GONE
            mDataBind.rtvOrderGoEvaluate.visibility = View.GONE
            mDataBind.rtvOrderPaymentGrey.visibility = View.GONE
            mDataBind.rtvOrderPaymentBlue.visibility = View.GONE
            mDataBind.rtvOrderConfirmPrice.visibility = View.GONE

            mDataBind.llOrderDetailsOrderAmount.visibility = View.GONE
            mDataBind.llOrderDetailsPlatformCommission.visibility = View.GONE
            mDataBind.ivOrderDetailsOpenDown.visibility = View.GONE


        }else{
            // Any status not matched above shows plain order information with every action hidden.
            mDataBind.tvOrderDetailsStateTitle.text = "订单信息"
            mDataBind.tvOrderDetailsPayStatus.text = "订单金额"
            mDataBind.tvOrderDetailAddress.text = "${mOrder.product!!.provinceName}${mOrder.product!!.cityName}${mOrder.product!!.districtName}${mOrder.product!!.street}"
            mDataBind.ivOrderDetailsOnlineChating.visibility = View.GONE
            mDataBind.ivOrderDetailsDialCall.visibility = View.GONE
            mDataBind.llOrderDetailsServiceStartTime.visibility = View.GONE
            mDataBind.llOrderDetailsServiceCompletionTime.visibility = View.GONE

            mDataBind.rtvOrderDelete.visibility = View.GONE
            mDataBind.rtvOrderApplyForCancel.visibility = View.GONE
            mDataBind.rtvOrderShootVoucher.visibility = View.GONE
            mDataBind.rtvOrderLookOverVoucher.visibility = View.GONE
            mDataBind.rtvOrderServiceStart.visibility = View.GONE
            mDataBind.rtvOrderServiceAccomplish.visibility = View.GONE
            mDataBind.rtvOrderGoEvaluate.visibility = View.GONE
            mDataBind.rtvOrderPaymentGrey.visibility = View.GONE
            mDataBind.rtvOrderPaymentBlue.visibility = View.GONE
            mDataBind.rtvOrderConfirmPrice.visibility = View.GONE

            mDataBind.llOrderDetailsOrderAmount.visibility = View.GONE
            mDataBind.llOrderDetailsPlatformCommission.visibility = View.GONE
            mDataBind.ivOrderDetailsOpenDown.visibility = View.GONE
        }

    }

    /**
     * Each opening resets the choice to WeChat (3) to match the preselected icon; tapping a row
     * switches type between 2 and 3 for the payInfo observer.
     */
    internal fun selectPay(order: LJOrder) {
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
        // Type-3 orders reuse the amount already shown on screen, which includes any coupon
        // adjustment from onActivityResult; other orders show the raw money.
        if (order.type == 3) {
            tvPrice.text = mDataBind.tvOrderPayMoney.text
        } else {
            tvPrice.text = order.money.toString()
        }
        tvPayTitle.text = order.user?.nickName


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
            // The order and product ids are stored in ImagePhotoUrl globals before paying. The
            // coupon id goes to doPay only when one was chosen, and the response arrives at the
            // payInfo observer.
            ImagePhotoUrl.ORDER_ID = order.id
            ImagePhotoUrl.PRODUCT_ID = order.productId
            if (couponId == 0) {
                mViewModel.doPay(order.id, type)
            } else {
                mViewModel.doPay(order.id, type, couponId)
            }
            DialogUtils.mDialog.dismiss()
        }

    }

    /**
     * A success shows a toast and opens TaskBiddingReportActivity without closing this screen; a
     * failure is only logged.
     */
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
            // The payload for this code is cast to Boolean; a payload of another type throws here.
            payResult(t as Boolean)
        }
    }

    override fun onDestroy() {
        // Unregisters before the base teardown, so payment notices stop reaching this destroyed
        // screen.
        NoticeObserver.getInstance().removeObserver(this)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only Back closes this screen. With sratId 1, OrderActivity is opened with current and
        // sratId both set to 1 before this screen closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (sratId == 1) {
                val intent = Intent(this, OrderActivity::class.java)
                intent.putExtra("current", 1)
                intent.putExtra("sratId", 1)
                // Opening OrderActivity and then finishing at once means this screen never
                // receives a result for code 1031.
                startActivityForResult(intent, 1031)
            }
            finish()
        }
        // The base handler still runs for Back after finish has been requested.
        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The branches depend only on the result code, so any screen returning 1052 reloads the
        // order.
        when(resultCode){
            1052 -> {//刷新订单信息
                mViewModel.getOrderInfo(orderId)
            }
            1160 -> {//从优惠券界面返回
                // The 1160 result must carry an Intent with the couponData extra, or this throws. A
                // user coupon without its coupon carries no type or amount, so it is not applied.
                mUserCoupon = data!!.getSerializableExtra("couponData") as LJUserCoupon
                mCoupon = data.getSerializableExtra("coupon") as? CouponBean ?: return
                // This first text uses the user coupon's own amount; the type branches below
                // overwrite it, and an unknown coupon type keeps it.
                mDataBind.tvCouponDetails.text = "-¥ ${AndroidUtil.setMoneyFontSize(mUserCoupon.money.toString())}"
                when(mCoupon.type){
                    // A discount coupon's money is a multiplier on the type-1 total, and the
                    // type-3 amount is added on top. For example, a total of 200, a multiplier of
                    // 0.8, a type-3 amount of 30 and order money of 200 give a discount value of
                    // 160.00, a deduction of "-¥ 40.00" (order money minus that value) and an
                    // amount to pay of "190.00".
                    1 -> {//打折 money是折扣
                        couponId = mUserCoupon.id
                        var payMoney = 0.0 //支付金额
                        var discount = 0.0 //折扣

                        for (i in 0 until mOrder.orderMonies!!.size){
                            if (mOrder.orderMonies!![i].type == 1){//订单总金额
                                discount = mOrder.orderMonies!![i].money!!.toDouble()*mCoupon.money!!.toDouble()
                            }
                            if (mOrder.orderMonies!![i].type == 3){//已支付金额
                                payMoney = mOrder.orderMonies!![i].money!!.toDouble()
                            }
                        }
                        mDataBind.tvCouponDetails.text = "-¥ ${String.format("%.2f", mOrder.money.toDouble()-String.format("%.2f", discount).toDouble())}"
                        mDataBind.tvOrderPayMoney.text = AndroidUtil.setMoneyFontSize(String.format("%.2f",discount+payMoney))
                    }
                    2 -> {//满减
                        // Below the threshold the coupon is not applied: couponId goes back to 0
                        // and the amount shown is the type-1 total plus the type-3 amount. For
                        // example, a threshold of 300 and order money of 200 give the
                        // not-applicable text.
                        if (mCoupon.limitMinMoney!!.toDouble() > mOrder.money.toDouble()){
                            couponId = 0
                            mDataBind.tvCouponDetails.text = "该优惠券不适用于此订单"
                            var orderTotalMoney = 0.0 //订单总金额
                            var payMoney = 0.0 //支付金额
                            for (i in 0 until mOrder.orderMonies!!.size){
                                if (mOrder.orderMonies!![i].type == 1){//订单总金额
                                    orderTotalMoney = mOrder.orderMonies!![i].money!!.toDouble()
                                }
                                if (mOrder.orderMonies!![i].type == 3){//已支付金额
                                    payMoney = mOrder.orderMonies!![i].money!!.toDouble()
                                }
                            }
                            mDataBind.tvOrderPayMoney.text = AndroidUtil.setMoneyFontSize(String.format("%.2f",orderTotalMoney+payMoney))
                        }else{
                            couponId = mUserCoupon.id
                            // A face value below the order money is subtracted from the sum of all
                            // money entries. For example, entries of 200 and 30 with a face value
                            // of 20 give "210.00".
                            if (mCoupon.money!!.toDouble() < mOrder.money.toDouble()){//优惠券面额小于支付金额
                                mDataBind.tvCouponDetails.text = "-¥ ${mCoupon.money}"
                                var disMoney = mCoupon.money!!.toDouble()
                                var orderMoney = 0.0
                                for (i in 0 until mOrder.orderMonies!!.size){
                                    orderMoney += mOrder.orderMonies!![i].money!!.toDouble()
                                }
                                mDataBind.tvOrderPayMoney.text = AndroidUtil.setMoneyFontSize(String.format("%.2f",orderMoney-disMoney))
                            }else{//优惠券面额大于等于支付金额
                                // A face value at or above the order money cancels the whole order
                                // money, and only the type-3 amount remains. For example, a face
                                // value of 250, order money of 200 and a type-3 amount of 30 give
                                // "-¥ 200" and "30.00".
                                mDataBind.tvCouponDetails.text = "-¥ ${mOrder.money}"
                                var orderMoney = 0.0
                                for (i in 0 until mOrder.orderMonies!!.size){
                                    if (mOrder.orderMonies!![i].type == 3){ //已支付金额
                                        orderMoney = mOrder.orderMonies!![i].money!!.toDouble()
                                    }
                                }
                                mDataBind.tvOrderPayMoney.text = AndroidUtil.setMoneyFontSize(String.format("%.2f",orderMoney))
                            }
                        }
                    }
                    3 -> {//无门槛满减
                        // A no-threshold coupon is always applied and always shown as covering the
                        // full order money.
                        couponId = mUserCoupon.id

                        // The last type-3 entry's money is shown; with no type-3 entry, "0.00".
                        mDataBind.tvOrderPayMoney.text = AndroidUtil.setMoneyFontSize("0.00")
                        for (i in 0 until mOrder.orderMonies!!.size){
                            if (mOrder.orderMonies!![i].type == 3){//已支付金额
                                mDataBind.tvOrderPayMoney.text = AndroidUtil.setMoneyFontSize(mOrder.orderMonies!![i].money.toString())
                            }
                        }

                        mDataBind.tvCouponDetails.text = "-¥ ${AndroidUtil.setMoneyFontSize(mOrder.money.toString())}"
                    }
                    else -> {
                    }
                }
            }
        }
    }

}
