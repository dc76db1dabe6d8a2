package com.dramevex.baixu.ui.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.viewmodel.model.order.LJPayInfo

/**
 * 功能　：交易详情，一行一条支付记录
 *
 * A pay record is an order payment: its type line carries the amount, the payment line the way
 * (1 余额, 2 支付宝, 3 微信), and the arrival time is the update time once status is 1 (paid).
 * A pay record has no withdrawal and no wallet balance, so those two rows are hidden.
 */
class TransactionDetailAdapter(data: MutableList<LJPayInfo>) :
    BaseQuickAdapter<LJPayInfo, BaseViewHolder>(R.layout.item_transaction_detail, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: LJPayInfo) {
        holder.setText(R.id.tvTranDelaType, "订单支付 ￥" + item.money.toString())
        holder.setText(
            R.id.tvTranDelaPayment, when (item.way) {
                1 -> "余额支付"
                2 -> "支付宝支付"
                3 -> "微信支付"
                else -> ""
            }
        )
        holder.setText(R.id.tvTranDelaOrderNo, item.orderNo)
        holder.setText(R.id.tvTranDelaTransactionTime, AndroidUtil.stampDateHM(item.createTime))
        holder.setText(
            R.id.tvTranDelaArrivalTime,
            if (item.status == 1) AndroidUtil.stampDateHM(item.updateTime) else "未到账"
        )
        // Each value sits in its own label row; hiding the row hides the label too.
        (holder.getView<View>(R.id.tvTranDelaWithdrawalTime).parent as View).visibility = View.GONE
        (holder.getView<View>(R.id.tvTranDelaWalletBalance).parent as View).visibility = View.GONE
    }
}
