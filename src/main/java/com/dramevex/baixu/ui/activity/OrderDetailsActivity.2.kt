package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import com.dramevex.baixu.databinding.ActivityOrderDetailsBinding
import com.dramevex.baixu.global.ImageUtil
import com.dramevex.baixu.pay.PayCallBack
import com.dramevex.baixu.pay.PayUtils
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.viewmodel.OrderDetailVM
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.viewmodel.model.ups.LJUserCoupon
import com.dramevex.baixu.wxapi.NoticeObserver
import com.dramevex.library.common.base.BaseDbActivity

class OrderDetailsActivity : BaseDbActivity<OrderDetailVM, ActivityOrderDetailsBinding>(),
    NoticeObserver.Observer {
    private var orderId = 0

    //0显示接取者信息，其他显示发布者信息
    var logoPos = 0

    //支付方式：2支付宝，3微信
    private var type = 3
    private var shopId = 0
    private lateinit var listCoupon: ArrayList<LJUserCoupon>
    private lateinit var mOrder: LJOrder
    private var mCouponStatus = 0
    private lateinit var payCallback: PayCallBack

    override fun onRequestSuccess() {
        mViewModel.orderListData.observe(this, { order: LJOrder ->
            mOrder = order
            //如果服务类型有扩展信息，取出shopId
            if (mOrder!!.product?.productExternals != null) {
                for (i in mOrder!!.product?.productExternals!!.indices) {
                    if (mOrder!!.product?.productExternals!![i]
                            .fieldName == "originalId"
                    ) {
                        // If several externals are named "originalId", the last one wins. A
                        // non-numeric value throws here. shopId later filters which user coupons
                        // are offered.
                        shopId = mOrder!!.product?.productExternals!![i].fieldValue!!.toInt()
                    }
                }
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
                GlideUtils.load(mContext, mDataBind.civOrderDetailsUserAvatar,
                    mOrder?.user?.avatar?.let { ImageUtil.getImageUrl(it) })
                mDataBind.tvOrderDetailsUserNickName.text = "接取者：" + mOrder!!.user?.nickName
                // substring(0, 1) throws on an empty realName, and the catch then falls back to
                // the phone alone. Gender 2 gets "女士", and any other value gets "先生".
                try {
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
            mDataBind.tvOrderDetailsExpectedStartTime.text =
                AndroidUtil.stampDateHM(mOrder!!.product!!.beginTime)

            if (mOrder!!.product!!.endTime != null) {
                mDataBind.tvOrderDetailsExpectedCompletionTime.text =
                    AndroidUtil.stampDateHM(mOrder!!.product!!.endTime)
            } else {
                // With no expected end time, the whole row is hidden rather than left blank.
                mDataBind.llOrderDetailsExpectedCompletionTime.visibility = View.GONE
            }

            //实际出发时间
            if (mOrder!!.beginTime != null) {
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
            showHideBtn(mOrder!!.status)

            if (mOrder!!.type == 3) {
                if (mOrder!!.status == 60 || mOrder!!.status == 90) {
                    //优惠券
                    for (i in mOrder!!.orderMonies!!.indices) {
                        if (mOrder!!.orderMonies!![i].type == 2) {
                            // Setting this to 1 makes the coupon observer show the deducted amount
                            // instead of a count of usable coupons.
                            mCouponStatus = 1
                            mDataBind.tvCouponDetails.text =
                                "-¥ " + mOrder!!.orderMonies!![i].money
                        }
                    }
                }

                // Only status 51 shows the order amount block. There, type 3 entries fill the
                // new-service line, and the last such entry wins.
                if (mOrder!!.status == 51) {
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
                try {
                    if (mOrder!!.orderMonies != null) {
                        // Coupon entries (type 2) are subtracted and every other entry is added.
                        // For example, 100 + 20 (type 3) − 10 (type 2) shows "110.00".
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

                // For type 3 this overrides the visibility set above. Payment rows are shown only
                // for status 60 or 90 with payInfos present.
                if (mOrder!!.status == 60 || mOrder!!.status == 90) {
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
        // Once the order is deleted there is nothing left to show, so the screen closes.
        mViewModel.orderDelete.observe(this, { order: LJOrder? -> finish() })

        // After an update the order is fetched again, so the screen is redrawn through
        // orderListData.
        mViewModel.orderUpdate.observe(this, { order: LJOrder? ->
            mViewModel.getOrderInfo(orderId)
        })

        mViewModel.orderPayUpdate.observe(this, { order: LJOrder? ->
            mViewModel.getOrderInfo(orderId)
        })

        mViewModel.productUserPhoneData.observe(this, { mPhone: String ->
            dialPhone(mPhone)
        })
        //拨号
        mViewModel.inputPhoneDialData.observe(this, { phone ->
            val intent = Intent()
            // ACTION_CALL places the call directly without the dialer and requires the CALL_PHONE
            // permission. The input dialog is closed after the call starts.
            intent.action = Intent.ACTION_CALL
            intent.data = Uri.parse("tel:$phone")
            startActivity(intent)
            DialogUtils.mDialog.dismiss()
        })

        mViewModel.listUserCoupon.observe(this, { listUserCoupon ->
            listCoupon.clear()
            for (i in listUserCoupon!!.indices) {
                //筛选优惠券
                if (listUserCoupon[i].coupon?.limitProductId == shopId || listUserCoupon[i].coupon?.limitProductId == null) {
                    listCoupon.add(listUserCoupon[i])
                }
            }
            // 0 means no coupon has been applied, so the number of usable coupons is shown.
            // Otherwise orderMonies is non-null, because mCouponStatus only becomes 1 while
            // iterating it.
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
}
