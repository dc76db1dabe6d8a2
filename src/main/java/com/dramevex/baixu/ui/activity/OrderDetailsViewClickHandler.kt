/*
 * Routes each click on the order details screen to navigation, a dialog or a view-model call,
 * chosen by the clicked view's id. The handler holds the activity and reads its fields at click
 * time: mOrder, state, logoPos, sratId, mCouponStatus and mDataBind. Those fields must be set
 * before the first click. Screens started for a result return to the activity under request codes
 * 1031, 1051, 1150, 1010, 1052 or 1160. The confirm-price branch builds a dialog and hands the
 * same view references to several listeners and text watchers.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityOrderDetailsBinding
import com.dramevex.baixu.dialog.NavigationDialog
import com.dramevex.baixu.global.StatusCode
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.util.EditTextMonitorUtils

import java.io.Serializable

import jiguang.chat.application.JGApplication

/**
 * Implements the (View)->Unit function type, so an instance can be passed wherever a click lambda
 * is expected; ids that no branch matches do nothing.
 */
internal class OrderDetailsViewClickHandler (private val activity:OrderDetailsActivity):(View)->Unit{
    override fun invoke(v: View) {
        when (v.id) {
            R.id.rlOrderDetailsBack -> {
                // When sratId is 1, the order list is opened with current and sratId both set to 1
                // before this screen closes; any other value just finishes.
                if (activity.sratId == 1) {
                    val intent = Intent(activity, OrderActivity::class.java)
                    intent.putExtra("current",1)
                    intent.putExtra("sratId",1)
                    activity.startActivityForResult(intent,1031)
                }
                activity.finish()
            }
            R.id.rtvOrderApplyForCancel -> { // 取消提醒
                activity.mCancelReminderDialog()
            }
            R.id.rtvOrderDelete -> // 删除提醒
                activity.mDeleteReminderDialog("确定删除该订单？")
            R.id.ivOrderDetailsOpenDown -> run {
                // A true state means collapsed, with the amount and commission rows hidden and the
                // down icon shown; each tap flips the flag and both rows together.
                if (!activity.state) { //向下开合
                    activity.state = true
                    (activity.mDataBind as ActivityOrderDetailsBinding).llOrderDetailsOrderAmount.visibility = View.GONE
                    (activity.mDataBind as ActivityOrderDetailsBinding).llOrderDetailsPlatformCommission.visibility = View.GONE
                    (activity.mDataBind as ActivityOrderDetailsBinding).ivOrderDetailsOpenDown.setImageResource(R.mipmap.ic_order_details_down)
                } else { //向上开合
                    activity.state = false
                    (activity.mDataBind as ActivityOrderDetailsBinding).llOrderDetailsOrderAmount.visibility = View.VISIBLE
                    (activity.mDataBind as ActivityOrderDetailsBinding).llOrderDetailsPlatformCommission.visibility = View.VISIBLE
                    (activity.mDataBind as ActivityOrderDetailsBinding).ivOrderDetailsOpenDown.setImageResource(R.mipmap.ic_order_details_open)
                }
            }
            R.id.rtvOrderPaymentBlue -> {
                activity.selectPay(activity.mOrder)
            }
            R.id.ivOrderDetailsDialCall ->
                activity.mViewModel.getProductUserPhoneData(activity.mOrder.id)
            R.id.ivOrderDetailsOnlineChating -> {
                // A logoPos of 0 chats with the order's user and any other value with the product
                // user; the chat id is "Ling_" followed by that user's id.
                if (activity.logoPos == 0) {
                    JGApplication.startChat(activity, "Ling_" + activity.mOrder.user?.id)
                } else {
                    JGApplication.startChat(activity, "Ling_" + activity.mOrder.productUser?.id)
                }
            }
            R.id.rtvOrderGoEvaluate -> { //去评价
                val intent = Intent(activity, EvaluateOrderActivity::class.java)
                intent.putExtra("OrderId", activity.mOrder.id)
                intent.putExtra("AvatarUrl", activity.mOrder.user?.avatar)
                intent.putExtra("TaskTitle", activity.mOrder.user?.nickName)
                activity.startActivityForResult(intent,1051)
            }
            R.id.llOrderDetailsTask -> {
                // Orders of type 3 open the product task screen, and every other type opens the
                // task details screen with status and mEnterStatus both set to 1.
                if (activity.mOrder.type == 3) {
                    val intent = Intent(activity.mContext,ProductTaskDetailsActivity::class.java)
                    intent.putExtra("id",activity.mOrder.productId)
                    activity.startActivityForResult(intent,1150)
                }else{
                    val intent = Intent(activity.mContext, TaskDetailsActivity::class.java)
                    intent.putExtra("status", 1)
                    intent.putExtra("mEnterStatus",1)
                    intent.putExtra("id",activity.mOrder.productId)
                    activity.startActivityForResult(intent,1010)
                }
            }
            R.id.rtvOrderServiceAccomplish -> { //确认完成
                activity.mEndOfServiceDialog()
            }
            R.id.rtvOrderShootVoucher -> { //拍摄凭证
                val intent = Intent(activity, ShootVoucherActivity::class.java).apply {
                    putExtra("orderId",activity.mOrder.id)
                    putExtra("resources",activity.mOrder.resources as Serializable?)
                }
                activity.startActivityForResult(intent,1052)
            }
            R.id.rtvOrderLookOverVoucher -> { //查看凭证
                val images = ArrayList<String>()
                // Requires resources to be non-null, since it is force-unwrapped on every access
                // in this branch.
                if(activity.mOrder.resources!!.size>0){
                    for (i in 0 until activity.mOrder.resources!!.size){
                        // Only resources of type 1 are collected, for example types 1, 2, 1 give
                        // two paths, and the viewer opens at index 0.
                        if(activity.mOrder.resources!![i].type == 1){
                            images.add(activity.mOrder.resources!![i].resourceUrl)
                        }
                    }
                }
                // With no type-1 resource, a message is shown and the viewer is not started.
                if(images.size>0){
                    val intent = Intent(activity,ViewImageActivity::class.java).apply {
                        putExtra("position",0)
                        putStringArrayListExtra("paths",images)
                    }
                    activity.startActivity(intent)
                }else activity.showMsg("未上传订单凭证")
            }
            R.id.rtvOrderConfirmPrice -> { //确认价格
                // Sets orderPayStatus to 0 each time the dialog opens, before any of its listeners
                // can run.
                activity.orderPayStatus = 0
                DialogUtils.WWDialogStytle(activity.mContext, R.layout.dialog_order_confirm_price)
                // The lookups below read DialogUtils.Dialogview right after the dialog call, so
                // they depend on it holding the layout just inflated.
                val mCancelIv = DialogUtils.Dialogview.findViewById<ImageView>(R.id.ivOrderPayDialogCancel)
                val mNoNewServiceIv = DialogUtils.Dialogview.findViewById<ImageView>(R.id.ivOrderPayNoNewService)
                val mNewServiceIv = DialogUtils.Dialogview.findViewById<ImageView>(R.id.ivOrderPayNewService)
                val mNewServiceLayout = DialogUtils.Dialogview.findViewById<LinearLayout>(R.id.llNewServiceLayout)
                val mRemakeEdt = DialogUtils.Dialogview.findViewById<EditText>(R.id.edtNewServiceLayoutRemake)
                val mMoneyEdt = DialogUtils.Dialogview.findViewById<EditText>(R.id.edtNewServiceLayoutMoney)
                val mOrderPayTotal = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvOrderPayTotal)
                val mConfirmPriceTv = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvOrderPayConfirmPrice)
                //订单总价
                mOrderPayTotal.text = AndroidUtil.setMoneyFontSize(AndroidUtil.setMoneyDecimal(activity.mOrder.money.toString()))

                mCancelIv.setOnClickListener(OrderPayDismissListener)

                // The icons, the new-service layout and the confirm view are shared across the
                // listeners, so each listener acts on the same dialog views.
                mNoNewServiceIv.setOnClickListener(NoNewServiceSelectListener(activity,mNoNewServiceIv,mNewServiceIv,mNewServiceLayout,mConfirmPriceTv))

                mNewServiceIv.setOnClickListener(NewServiceSelectListener(activity,mNoNewServiceIv,mNewServiceIv,mNewServiceLayout,mRemakeEdt,mMoneyEdt,mConfirmPriceTv))

                // The confirm listener reads the money and remark fields at tap time, not their
                // values at setup.
                mConfirmPriceTv.setOnClickListener(OrderPayConfirmListener(activity,mMoneyEdt,mRemakeEdt))

                //金额限制
                EditTextMonitorUtils.InputMoney(mMoneyEdt)
                mRemakeEdt.addTextChangedListener(NewServiceTextWatcher(activity,mRemakeEdt,mMoneyEdt,mConfirmPriceTv))
                mMoneyEdt.addTextChangedListener(OrderPayTotalTextWatcher(activity,mOrderPayTotal,mRemakeEdt,mMoneyEdt,mConfirmPriceTv))
            }
            R.id.rtvOrderServiceStart -> {// 开始服务
                // Sends ORDER_SERVICE_AMONG's markCode for this order id through the view model;
                // the screen updates only if the view model reports back.
                activity.mViewModel.getOrderUpdate(activity.mOrder.id,StatusCode.ORDER_SERVICE_AMONG.markCode)
            }
            R.id.layoutNav -> {// 导航
                // Requires product to be non-null; passes its latitude and longitude along with
                // whatever address text is displayed at the time of the tap.
                NavigationDialog.getInstance(activity.mContext).setNavigation(activity.mOrder.product!!.latitude,activity.mOrder.product!!.longitude,(activity.mDataBind as ActivityOrderDetailsBinding).tvOrderDetailAddress.text.toString()).show()

            }
            R.id.llOrderDetailsCoupon -> {
                // The coupon picker opens only when mCouponStatus is 0, and it is passed shopId
                // and type 2.
                if (activity.mCouponStatus == 0) {
                    val intent = Intent(activity.mContext,MineCouponActivity::class.java)
                    intent.putExtra("id",activity.shopId)
                    intent.putExtra("type",2)
                    activity.startActivityForResult(intent,1160)
                }
            }
        }
    }
}
