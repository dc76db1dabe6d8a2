package com.dramevex.baixu.ui.activity

import android.content.Intent
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.viewmodel.CouponBean
import com.dramevex.baixu.viewmodel.OrderDetailVM
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.viewmodel.model.ups.LJUserCoupon
import com.dramevex.baixu.databinding.ActivityOrderDetailsBinding
import com.dramevex.baixu.wxapi.NoticeObserver
import com.dramevex.library.common.base.BaseDbActivity

class OrderDetailsActivity : BaseDbActivity<OrderDetailVM, ActivityOrderDetailsBinding>(), NoticeObserver.Observer {

    var type = 3
    private var orderId = 0
    lateinit var mOrder: LJOrder
    private var couponId = 0
    private lateinit var mUserCoupon: LJUserCoupon
    private lateinit var mCoupon: CouponBean

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Dispatches on resultCode only; requestCode is ignored, so any screen returning 1052 or
        // 1160 triggers these branches.
        when(resultCode){
            1052 -> {//刷新订单信息
                mViewModel.getOrderInfo(orderId)
            }
            1160 -> {//从优惠券界面返回
                // The 1160 result must carry an Intent with both extras, or this throws.
                mUserCoupon = data!!.getSerializableExtra("couponData") as LJUserCoupon
                mCoupon = data.getSerializableExtra("coupon") as CouponBean
                // Placeholder showing the coupon's face value; each known coupon type overwrites
                // it, and an unknown type keeps it.
                mDataBind.tvCouponDetails.text = "-¥ ${AndroidUtil.setMoneyFontSize(mUserCoupon.money.toString())}"
                when(mCoupon.type){
                    1 -> {//打折 money是折扣
                        couponId = mUserCoupon.id
                        var payMoney = 0.0 //支付金额
                        var discount = 0.0 //折扣

                        // If several entries share a type, the last one wins; a missing type-3
                        // entry leaves payMoney at 0.
                        for (i in 0 until mOrder.orderMonies!!.size){
                            if (mOrder.orderMonies!![i].type == 1){//订单总金额
                                discount = mOrder.orderMonies!![i].money!!.toDouble()*mCoupon.money!!.toDouble()
                            }
                            if (mOrder.orderMonies!![i].type == 3){//已支付金额
                                payMoney = mOrder.orderMonies!![i].money!!.toDouble()
                            }
                        }
                        // For example, order money 100 with a rate of 0.8 gives discount 80.00,
                        // shown as "-¥ 20.00".
                        mDataBind.tvCouponDetails.text = "-¥ ${String.format("%.2f", mOrder.money.toDouble()-String.format("%.2f", discount).toDouble())}"
                        mDataBind.tvOrderPayMoney.text = AndroidUtil.setMoneyFontSize(String.format("%.2f",discount+payMoney))
                    }
                    2 -> {//满减
                        if (mCoupon.limitMinMoney!!.toDouble() > mOrder.money.toDouble()){
                            // A couponId of 0 means no coupon is applied to this order.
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
                            // A coupon that covers the whole order shows the order money as the
                            // deduction instead of its face value.
                            if (mCoupon.money!!.toDouble() < mOrder.money.toDouble()){//优惠券面额小于支付金额
                                mDataBind.tvCouponDetails.text = "-¥ ${mCoupon.money}"
                                var disMoney = mCoupon.money!!.toDouble()
                                var orderMoney = 0.0
                                for (i in 0 until mOrder.orderMonies!!.size){
                                    // Sums every entry regardless of type before subtracting the
                                    // face value.
                                    orderMoney += mOrder.orderMonies!![i].money!!.toDouble()
                                }
                                mDataBind.tvOrderPayMoney.text = AndroidUtil.setMoneyFontSize(String.format("%.2f",orderMoney-disMoney))
                            }else{//优惠券面额大于等于支付金额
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
                        couponId = mUserCoupon.id

                        // Each entry overwrites the label, so the last entry decides: its money if
                        // it is type 3, otherwise "0.00".
                        for (i in 0 until mOrder.orderMonies!!.size){
                            if (mOrder.orderMonies!![i].type == 3){//已支付金额
                                mDataBind.tvOrderPayMoney.text = AndroidUtil.setMoneyFontSize(mOrder.orderMonies!![i].money.toString())
                            }else{
                                mDataBind.tvOrderPayMoney.text = AndroidUtil.setMoneyFontSize("0.00")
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
