package com.dramevex.baixu.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityOrderDetailsBinding
import com.dramevex.baixu.pay.PayCallBack
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.util.TopStatusBar
import com.dramevex.baixu.viewmodel.CouponBean
import com.dramevex.baixu.viewmodel.OrderDetailVM
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.viewmodel.model.order.LJOrderMonies
import com.dramevex.baixu.viewmodel.model.ups.LJUserCoupon
import com.dramevex.baixu.wxapi.NoticeObserver
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.setOnclickNoRepeat

class OrderDetailsActivity : BaseDbActivity<OrderDetailVM, ActivityOrderDetailsBinding>()
    ,NoticeObserver.Observer {
    /**
     * payResult reads type to choose the request it sends after a successful pay callback.
     * Starting at 3, that request confirms completion with the order money.
     */
    private var type: Int = 3

    private val CUT = 0x20.toChar()
    private lateinit var mOrder: LJOrder
    private var listCoupon = arrayListOf<LJUserCoupon>()
    private var state = false

    private lateinit var mOrderPay: LJOrder

    private var shopId = 0

    private var orderId = 0
    private var couponId = 0

    private var logoPos = 0 //0 表示技师 1 表示 个人的


    private var sratId = 0

    private var orderType = 0
    private var listOrderExternals = arrayListOf<LJOrderMonies>()

    private var mCouponStatus = 0

    private var orderPayStatus = 0


    private lateinit var mCoupon: CouponBean
    private lateinit var mUserCoupon: LJUserCoupon


    /**
     * This callback is also handed to the activities started below. Only success leads to a
     * request, and failure does nothing.
     */
    private val payCallback =object : PayCallBack {
        override fun call(strreturn: String?) {
            payResult(true)
        }
        override fun fail() {
            payResult(false)
        }
    }


    public override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()
        mToolbar.hideToolBar()
        mToolbar.hideBottomLine()
        //注册一个观察者  接收微信付款到回调方法
        TopStatusBar.fullScreen(this,true)

        NoticeObserver.getInstance().addObserver(this)


        orderType = intent.getIntExtra("type", 0)
        sratId = intent.getIntExtra("sratId", 0)

        // These placeholders fill the lateinit fields before onLoadRetry and any click handler,
        // because reading a lateinit field before it is set throws
        // UninitializedPropertyAccessException.
        mOrder = LJOrder()
        mOrderPay = LJOrder()
        mCoupon = CouponBean()
        mUserCoupon = LJUserCoupon()


        orderId = intent.getIntExtra("orderId", 0)

        logoPos = intent.getIntExtra("logoPos", 0)

        // Mode 0 hides the amount row, the commission row and the expand toggle, so the toggle's
        // click branch can only be reached in mode 1.
        if (logoPos == 0) {

            mDataBind.llOrderDetailsOrderAmount.visibility = View.GONE

            mDataBind.llOrderDetailsPlatformCommission.visibility = View.GONE

            mDataBind.ivOrderDetailsOpenDown.visibility = View.GONE

        } else {
            mDataBind.llOrderDetailsOrderAmount.visibility = View.VISIBLE

            mDataBind.llOrderDetailsPlatformCommission.visibility = View.VISIBLE

            mDataBind.ivOrderDetailsOpenDown.visibility = View.VISIBLE


        }

        // This runs only after the extras are read and the placeholders exist.
        onLoadRetry()
    }

    public override fun onBindViewClick() {
        // Every listed view shares one debounced handler, and when the "type" extra is missing or
        // 0 every tap is ignored, the back button included.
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
            mDataBind.rtvOrderConfirmPrice
        ) { view ->
                if (orderType == 0) return@setOnclickNoRepeat
                when (view.id) {
                    R.id.rtvOrderServiceStart -> {

                        if (logoPos == 0) {
                            // The same button sends a different status code per mode: 30 for
                            // logoPos 0 and 40 for logoPos 1.
                            mViewModel.getOrderUpdate(mOrder.id.toInt(), 30)
                        } else {
                            mViewModel.getOrderUpdate(mOrder.id.toInt(), 40)

                        }
                    }
                    R.id.rtvOrderServiceAccomplish -> {

                        mEndOfServiceDialog()

                    }
                    R.id.llOrderDetailsCoupon -> {
                        // The coupon picker opens only when mCouponStatus is 0 and state is true.
                        // Its result comes back under request code 122.
                        if (mCouponStatus == 0 && state)
                            startResultActivit(CompatActivity::class.java, payCallback, Bundle().apply {
                                putInt("type", AppData.CompatActivity.userGetCoupons)
                            }, 122)
                    }
                    R.id.rtvOrderPaymentGrey -> {

                        if (logoPos == 1) {
                            // In mode 1 payment goes ahead when the coupon value converts to 0 or
                            // when state is true.
                            if (mCoupon.couponMonery.toInt() == 0 || state)
                                mViewModel.getOrderPay(
                                    mOrder.id.toInt(), false,
                                    couponId
                                )

                        }

                    }
                    R.id.rtvOrderPaymentBlue-> {
                        if (logoPos == 0) {
                            // A couponId of 0 means no coupon is chosen, so completion is
                            // confirmed with the full order money. Otherwise the coupon goes to
                            // ChoiceCouponsActivity.
                            if (couponId == 0) {
                                mViewModel.getConfirmCompletionVoucherService(mOrder.id.toInt(), mOrder.orderMoney)
                            } else {
                                startActivity(
                                    ChoiceCouponsActivity::class.java, payCallback,
                                    Bundle().apply {
                                        putInt("couponId", couponId)
                                        putParcelable(
                                            "ObjStr",
                                            mUserCoupon
                                        )
                                    }
                                )
                            }


                        } else {
                            // Both branches send the same pay request with the current couponId.
                            if (state) {

                                mViewModel.getOrderPay(
                                    mOrder.id.toInt(), false,
                                    couponId
                                )
                            }
                            else
                            {
                                mViewModel.getOrderPay(
                                    mOrder.id.toInt(), false,
                                    couponId
                                )

                            }

                        }
                    }



                    // Both buttons share this path. Mode 0 opens the evaluation screen, and mode 1
                    // sends the evaluate request directly.
                    R.id.rtvOrderConfirmPrice,
                    R.id.rtvOrderGoEvaluate
                    -> {

                        if(logoPos ==0){
                        startActivity(
                            EvaluateActivity::class.java,
                            payCallback,
                            Bundle().apply {
                                putInt("orderId", mOrder.id.toInt())
                            }
                        )
                        }else{

                            mViewModel.getGoEvaluateVoucherService(mOrder.id.toInt())
                        }

                    }

                    // The voucher screens get the whole order and the mode, and report back under
                    // request code 123.
                    R.id.rtvOrderLookOverVoucher ->
                        startResultActivit(
                            VoucherImageActivity::class.java,
                            payCallback,
                            Bundle().apply {
                                putParcelable(
                                    "ObjStr", mOrder
                                )
                                putInt("logoPos", logoPos)
                            }, 123
                        )

                    R.id.rtvOrderShootVoucher -> {
                        startResultActivit(
                            PhotographEnvelopeActivity::class.java,
                            payCallback,
                            Bundle().apply {
                                putParcelable("ObjStr", mOrder)

                                putInt("logoPos", logoPos)
                            }, 123
                        )
                    }
                    R.id.rtvOrderApplyForCancel -> {

                        if (logoPos == 0) {

                            mCancelReminderDialog()

                        } else {

                            // In mode 1 the order is cancelled with 110 without a dialog only when
                            // the status label reads exactly "待接单", so changing that label text
                            // changes this branch.
                            if (mDataBind.tvOrderDetailsTaskStatus.text.toString().equals("待接单")) {

                                mViewModel.getOrderUpdate(mOrder.id.toInt(), 110)
                            } else {
                                mCancelReminderDialog()
                            }

                        }
                    }
                    R.id.rtvOrderDelete -> {

                        if (logoPos == 0) {
                            mDeleteReminderDialog("删除该订单？")

                        } else {

                            mDeleteReminderDialog("是否删除该订单？")
                        }

                    }

                    R.id.llOrderDetailsTask -> {


                    }

                    R.id.ivOrderDetailsOpenDown -> { // 当技师订单状态为接单中的时候 才可打开或者收缩
                        // Expanding or collapsing works only while the state icon's tag is "2" or
                        // "3". The toggle's own tag holds "0" for collapsed and "1" for expanded,
                        // and both detail blocks always change together.
                        if (mDataBind.IvDetailsOrderState.tag.toString() == "2" || mDataBind.IvDetailsOrderState.tag.toString() == "3") {
                            var art = mDataBind.ivOrderDetailsOpenDown.tag.toString()
                            if (art == "0") {
                                mDataBind.ivOrderDetailsOpenDown.tag = "1"
                                mDataBind.ivOrderDetailsOpenDown.setImageResource(R.mipmap.icon_order_up)
                                mDataBind.llOrderDetails.visibility = View.VISIBLE
                                mDataBind.llOrderDetails2.visibility = View.VISIBLE
                            } else {
                                mDataBind.ivOrderDetailsOpenDown.tag = "0"
                                mDataBind.ivOrderDetailsOpenDown.setImageResource(R.mipmap.icon_down_cffc44)
                                mDataBind.llOrderDetails.visibility = View.GONE
                                mDataBind.llOrderDetails2.visibility = View.GONE
                            }
                        }
                    }


                    R.id.ivOrderDetailsOnlineChating -> {

                    }

                    R.id.layoutNav-> {
                        startActivity(
                            BaiduNavigationActivity::class.java,
                            Bundle().apply {
                                putParcelable("ObjStr", mOrder)
                            }
                        )

                    }


                    R.id.ivOrderDetailsDialCall -> {
                        if (logoPos == 0) {
                            UserCallPhone(
                                this@OrderDetailsActivity,
                                mOrderPay.tecUserMobile
                            )
                        } else {
                            var typeMobils = ""
                            listOrderExternals.forEach {
                                if (it.orderMonieysType == 1) {
                                    // Each type-1 entry becomes one JSON object followed by a
                                    // comma. For mobiles A and B this gives
                                    // {"type":"服务人员","mobile":"A"},{"type":"服务人员","mobile":"B"},
                                    // and the substring below cuts at the last comma before the
                                    // text is wrapped in brackets.
                                    typeMobils += "{\"type\":\"服务人员\",\"mobile\":\"" +
                                            it.orderMonieysMobile+ "\"}" + ","

                                }
                            }
                            var ss =    typeMobils.substring(0,typeMobils.lastIndexOf(","))

                            var userMobiles = "[" + ss + "]"
                            var jsonArray = JSON.parseArray(userMobiles)

                            callPhoneListAlbum(
                                this@OrderDetailsActivity, jsonArray, object : AppData.OnUpdateListener {
                                    override fun onSelected(item: Any) {
                                        // The selected item is parsed again from its string form
                                        // just to read its "mobile" field.
                                        var jsonObject = JSONObject.parseObject(item.toString()).getString("mobile")
                                        mViewModel.getUserCallPhone(jsonObject)
                                    }

                                })
                        }

                    }


                }
        }
    }

    /**
     *  删除订单 提示
     */
    private fun mDeleteReminderDialog(tipsContent : String) {
        //自定义对话框
        DialogUtils.WWDialogStytle(this, R.layout.dialog_delete_tips)
        // These lookups read DialogUtils.Dialogview right after WWDialogStytle, so they depend on
        // that call having shown this layout.
        val tvDeleteContentTips= DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDeleteContentTips)
        val tvCancelTips = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvCancelTips)
        val tvDeteleDate = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDeteleDate)

        tvDeleteContentTips.text =tipsContent

        tvCancelTips.setOnClickListener {
            DialogUtils.mDialog.dismiss()

        }
        tvDeteleDate.setOnClickListener {

            DialogUtils.mDialog.dismiss()


            // The delete request takes mOrder.id without the toInt conversion that the other
            // requests use.
            mViewModel.getOrderDetele(mOrder.id)


        }


    }
    /**
     *  取消订单 提示
     */
    private fun   mCancelReminderDialog(){
        //自定义对话框
        DialogUtils.WWDialogStytle(this, R.layout.dialog_cancel_tips)
        val tvDialogTipsContent= DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDialogTipsContent)
        val tvDialogTipsCancel= DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDialogTipsCancel)
        val tvDialogTipsDetermine = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDialogTipsDetermine)

        tvDialogTipsContent.text = "确定取消该订单？"

        tvDialogTipsCancel.setOnClickListener {
            DialogUtils.mDialog.dismiss()
        }

        tvDialogTipsDetermine.setOnClickListener {
            DialogUtils.mDialog.dismiss()

            // Cancelling sends 100 in mode 0 and 110 in mode 1. The direct cancel in the click
            // handler also uses 110.
            if (logoPos == 0) {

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


        DialogUtils.WWDialogStytle(this, R.layout.dialog_service_accomplish)
        val tvServiceCancel= DialogUtils.Dialogview.findViewById<TextView>(R.id.tvServiceCancel)
        val tvServiceAccomplish= DialogUtils.Dialogview.findViewById<TextView>(R.id.tvServiceAccomplish)




        tvServiceCancel.setOnClickListener(   View.OnClickListener {
            DialogUtils.mDialog.dismiss()
        })

        tvServiceAccomplish.setOnClickListener(    View.OnClickListener {
            DialogUtils.mDialog.dismiss()
            if (logoPos == 0) {

                // Completion sends 40 in mode 0 and 50 in mode 1.
                mViewModel.getOrderUpdate(mOrder.id.toInt(), 40)
            } else {
                mViewModel.getOrderUpdate(mOrder.id.toInt(), 50)
            }
        })


    }




    private fun payResult(isSuccess:Boolean){
        // A failed payment leaves the screen unchanged.
        if (isSuccess){
            when(type){
                1 ->{                     //完成付款
                    if (logoPos == 0) {

                        //技师
                        mViewModel.getConfirmCompletionVoucherService(mOrder.id.toInt(), mOrder.orderMoney)
                    } else {

                        mViewModel.getGoEvaluateVoucherService(mOrder.id.toInt())
                        //全职的
                    }
                }
                2-> {             //前往评价
                    if (logoPos == 0) {

                        mViewModel.getGoEvaluateVoucherService(mOrder.id.toInt())
                        //技师
                    } else {
                        // Each type-1 entry gets a fixed default good comment with
                        // orderMonieysIsComment 1. Two entries give two objects joined by a comma,
                        // and the trailing comma is cut off before sending.
                        var  mStringMonies = ""
                        listOrderExternals.forEach {
                            if (it.orderMonieysType == 1) {


                    val str = "{\"orderMoniesId\":\""+ it.orderMonieysId +"\",\"orderMonieysIsComment\":\""+ 1 +"\",\"orderComment\":\""+ "默认好评" +"\"}"
                    mStringMonies +=str+ ","

                }
            }
                        var userMobiles = mStringMonies.substring(0,mStringMonies.lastIndexOf(","))

                        var orderCommentInt = 1
                        // The comment list is sent as text without its enclosing brackets,
                        // together with the string "102" and the rating 1.
                        mViewModel.getGoEvaluateOrderService(mOrder.id.toInt(), "102", userMobiles, orderCommentInt)
                    }
                }

                3->{
                mViewModel.getConfirmCompletionVoucherService(mOrder.id.toInt(), mOrder.orderMoney)
            }
            }

        }

    }





    /**
     * 结束服务
     */
    fun mEndService(ords: LJOrder) {
        DialogUtils.WWDialogStytle(this, R.layout.dialog_service_accomplish)
        val tvServiceCancel= DialogUtils.Dialogview.findViewById<TextView>(R.id.tvServiceCancel)
        val tvServiceAccomplish= DialogUtils.Dialogview.findViewById<TextView>(R.id.tvServiceAccomplish)

        tvServiceCancel.setOnClickListener(  View.OnClickListener {
            DialogUtils.mDialog.dismiss()
        })
        tvServiceAccomplish.setOnClickListener(   View.OnClickListener {
            DialogUtils.mDialog.dismiss()

            // This uses the id and money of the order passed in, not mOrder.
            mViewModel.getConfirmCompletionVoucherService(ords.id.toInt(), ords.orderMoney)
        })
    }












}
