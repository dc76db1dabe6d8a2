package com.dramevex.baixu.ui.activity

import android.view.View
import com.dramevex.baixu.databinding.ActivityOrderDetailsBinding
import com.dramevex.baixu.global.StatusCode.ORDER_ACCOMPLISH_TASK
import com.dramevex.baixu.global.StatusCode.ORDER_ALREADY_COMMENTED
import com.dramevex.baixu.global.StatusCode.ORDER_CANCEL
import com.dramevex.baixu.global.StatusCode.ORDER_CONFIRM_COMPLETION_PENDING_PAYMENT
import com.dramevex.baixu.global.StatusCode.ORDER_INITIATOR_ALREADY_COMMENTED
import com.dramevex.baixu.global.StatusCode.ORDER_RECIPIENT_ACCOMPLISH_TASK
import com.dramevex.baixu.global.StatusCode.ORDER_RECIPIENT_ALREADY_COMMENTED
import com.dramevex.baixu.global.StatusCode.ORDER_SERVICE_AMONG
import com.dramevex.baixu.global.StatusCode.ORDER_WIN_THE_BID
import com.dramevex.baixu.viewmodel.OrderDetailVM
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.wxapi.NoticeObserver
import com.dramevex.library.common.base.BaseDbActivity

/**
 * 订单详情
 */
class OrderDetailsActivity : BaseDbActivity<OrderDetailVM, ActivityOrderDetailsBinding>(),
    NoticeObserver.Observer {

    /**
     * 订单详情
     * */
    lateinit var mOrder : LJOrder

    /**
     * logo点：0发单人，1接单人
     * */
    private var logoPos = 0

    /**
     * 选择不同布局
     */
    fun showHideBtn(status: Int) {

        // Branches are tested in order and the first status whose markCode equals the argument
        // wins; a status matched by none falls to the last branch. Every branch reads mOrder, so
        // mOrder must be assigned before the first call or the lateinit access throws.
        // mOrder.product must also be non-null, or the !! throws.
        if (status == ORDER_WIN_THE_BID.markCode) {

            // Every branch sets the visibility of every rtvOrder button itself, so calling again
            // with a new status replaces the whole button set rather than adding to the previous
            // one.
            mDataBind.tvOrderDetailsStateTitle.text = "订单待服务"
            // The first four states append product.other to the address; the finished, cancelled
            // and fallback states leave it out. Parts are joined with no separator: provinceName
            // "P", cityName "C", districtName "D", street "S" and other "O" give "PCDSO". A null
            // part is printed as the text "null" by the string template.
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

            // Only 0 selects the initiator path; any other value, not just 1, takes the recipient
            // path.
            if (logoPos == 0) { //发单人
                // The pay-status label is written only on the initiator path here; the recipient
                // path leaves the label as it already was.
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

            if (logoPos == 0) { //发单人

                mDataBind.tvOrderDetailsPayStatus.text = "实付款"
                mDataBind.rtvOrderShootVoucher.visibility = View.GONE
                mDataBind.rtvOrderLookOverVoucher.visibility = View.VISIBLE
                mDataBind.rtvOrderConfirmPrice.visibility = View.GONE

                // While in service, type 3 swaps the accomplish button for the grey payment button
                // on the initiator side. Every other type shows the accomplish button.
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

                // On the recipient side, type 3 swaps the accomplish button for the price-confirm
                // button, mirroring the initiator rule above.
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

            if (logoPos == 0) { //发单人
                mDataBind.tvOrderDetailsPayStatus.text = "实付款"
                mDataBind.rtvOrderShootVoucher.visibility = View.GONE
                mDataBind.rtvOrderLookOverVoucher.visibility = View.VISIBLE
                // After the recipient reports the task done, only the initiator gets the
                // accomplish button; the recipient keeps the voucher-shooting button instead.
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

            if (logoPos == 0) {     //发单人
                mDataBind.tvOrderDetailsPayStatus.text = "实付款"
                mDataBind.rtvOrderShootVoucher.visibility = View.GONE
                mDataBind.rtvOrderLookOverVoucher.visibility = View.VISIBLE
                // While completion is confirmed and payment is pending, only the initiator sees
                // the blue payment button and the coupon row.
                mDataBind.rtvOrderPaymentBlue.visibility = View.VISIBLE

                mDataBind.llOrderDetailsCoupon.visibility = View.VISIBLE


            }else{        //接单人
                mDataBind.rtvOrderShootVoucher.visibility = View.VISIBLE
                mDataBind.rtvOrderLookOverVoucher.visibility = View.GONE
                mDataBind.rtvOrderPaymentBlue.visibility = View.GONE

            }


        }else if (status == ORDER_ACCOMPLISH_TASK.markCode) {    //已完成任务


            mDataBind.tvOrderDetailsStateTitle.text = "订单已完成"
            // From here on the address omits product.other, so finished and cancelled orders show
            // province, city, district and street only.
            mDataBind.tvOrderDetailAddress.text = "${mOrder.product!!.provinceName}${mOrder.product!!.cityName}${mOrder.product!!.districtName}${mOrder.product!!.street}"
            mDataBind.llOrderDetailsServiceStartTime.visibility = View.VISIBLE
            mDataBind.llOrderDetailsServiceCompletionTime.visibility = View.VISIBLE
            // INVISIBLE keeps the chat and call icons' space in the layout, so the row does not
            // shift in finished states; the fallback branch uses GONE instead.
            mDataBind.ivOrderDetailsOnlineChating.visibility = View.INVISIBLE
            mDataBind.ivOrderDetailsDialCall.visibility = View.INVISIBLE
            // Delete is offered only in the finished states and in the cancelled state.
            mDataBind.rtvOrderDelete.visibility = View.VISIBLE
            mDataBind.rtvOrderApplyForCancel.visibility = View.GONE
            mDataBind.rtvOrderShootVoucher.visibility = View.GONE
            mDataBind.rtvOrderServiceAccomplish.visibility = View.GONE
            mDataBind.rtvOrderPaymentGrey.visibility = View.GONE
            mDataBind.rtvOrderPaymentBlue.visibility = View.GONE
            mDataBind.rtvOrderConfirmPrice.visibility = View.GONE

            if (logoPos == 0) {     //发单人

                mDataBind.tvOrderDetailsPayStatus.text = "实付款"
                mDataBind.rtvOrderLookOverVoucher.visibility = View.VISIBLE
                mDataBind.rtvOrderServiceStart.visibility = View.GONE
                // The evaluate button appears only here, for the initiator, before anyone has
                // commented; each already-commented state hides it for both sides.
                mDataBind.rtvOrderGoEvaluate.visibility = View.VISIBLE


            }else{        //接单人

                // The recipient sees the coupon row once the task is accomplished; the initiator
                // branch here does not touch it.
                mDataBind.llOrderDetailsCoupon.visibility = View.VISIBLE
                mDataBind.rtvOrderServiceStart.visibility = View.GONE
                mDataBind.rtvOrderGoEvaluate.visibility = View.GONE

                // For the recipient the voucher button depends on mOrder.resources. One or more
                // entries show it, an empty list hides it, and a null list throws at the !!. The
                // three commented states below apply the same rule.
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


            if (logoPos == 0) { //发单人
                mDataBind.tvOrderDetailsPayStatus.text = "实付款"
                // The initiator always gets the voucher button in finished states, whether or not
                // resources has entries.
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

            // A cancelled order labels the amount as refunded for both sides, and delete is the
            // only action left.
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

            // Cancelled orders hide the amount row, the commission row and ivOrderDetailsOpenDown.
            mDataBind.llOrderDetailsOrderAmount.visibility = View.GONE
            mDataBind.llOrderDetailsPlatformCommission.visibility = View.GONE
            mDataBind.ivOrderDetailsOpenDown.visibility = View.GONE


        }else{
            // Fallback for any status not listed above: a generic title and amount label, chat and
            // call removed with GONE, every action hidden, and the same rows hidden as for a
            // cancelled order.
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

}
