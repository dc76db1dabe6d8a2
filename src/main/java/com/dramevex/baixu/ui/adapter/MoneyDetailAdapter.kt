/*
 * Formats each wallet flow entry as a list row: the creation time through AndroidUtil.stampDateHM,
 * then a label and a signed amount chosen by the entry's type, and, for withdrawals only, a status
 * text plus the withdrawal method icon and text. Rows are recycled, so each branch sets the status
 * view's visibility itself. The method icon and text are hidden before the type switch, so rows of
 * every type start from the hidden state.
 */
package com.dramevex.baixu.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.viewmodel.model.ups.LJUserWalletFlow

class MoneyDetailAdapter(data: ArrayList<LJUserWalletFlow>) :
    BaseQuickAdapter<LJUserWalletFlow, BaseViewHolder>(R.layout.item_money_detail), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: LJUserWalletFlow) {
        holder.setText(R.id.tvTransactionTime,AndroidUtil.stampDateHM(item.createTime))
        // The withdrawal method icon and text start hidden on every row; type 2 shows them.
        holder.getView<ImageView>(R.id.ivWithdrawalMethodIcon).visibility = View.GONE
        holder.getView<TextView>(R.id.tvWithdrawalMethod).visibility = View.GONE
        // Only type 2 puts a minus sign before the amount. Every other type, including any unknown
        // type that reaches else, is shown with a plus sign.
        when(item.type){
            9 -> {
                holder.setText(R.id.tvPaymentMethod,item.name)
                holder.setText(R.id.tvMoneyNumber,"+"+item.money.toString())
                holder.getView<TextView>(R.id.tvWithdrawalStatus).visibility = View.GONE
                holder.getView<ImageView>(R.id.ivWithdrawalMethodIcon).visibility = View.GONE
                holder.getView<TextView>(R.id.tvWithdrawalMethod).visibility = View.GONE
            }
            10 -> {
                // Types 10 and 11 have the same body: they label the row with a fixed prefix
                // followed by the entry's phone.
                holder.setText(R.id.tvPaymentMethod,"用户"+item.phone)
                holder.setText(R.id.tvMoneyNumber,"+"+item.money.toString())
                holder.getView<TextView>(R.id.tvWithdrawalStatus).visibility = View.GONE

            }
            11 -> {
                holder.setText(R.id.tvPaymentMethod,"用户"+item.phone)
                holder.setText(R.id.tvMoneyNumber,"+"+item.money.toString())
                holder.getView<TextView>(R.id.tvWithdrawalStatus).visibility = View.GONE

            }

            /** * 提现*/
            2 -> {
                holder.setText(R.id.tvPaymentMethod,"提现")
                holder.setText(R.id.tvMoneyNumber,"-"+item.money.toString())
                holder.getView<TextView>(R.id.tvWithdrawalStatus).visibility = View.VISIBLE
                holder.getView<ImageView>(R.id.ivWithdrawalMethodIcon).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tvWithdrawalMethod).visibility = View.VISIBLE
                // Only withdrawal statuses 2, 11 and 12 set a text. Any other status sets none, so
                // the status view, made visible above, keeps whatever text it already held.
                when(item.status){
                    2->{
                        holder.setText(R.id.tvWithdrawalStatus,"提现中")
                    }
                    11->{
                        holder.setText(R.id.tvWithdrawalStatus,"提现成功")
                    }
                    12->{
                        holder.setText(R.id.tvWithdrawalStatus,"提现失败")
                    }
                }
            }

            1, 13->{
                // Types 1 and 13 label the row with a fixed prefix followed by the order's
                // serialNo.
                holder.setText(R.id.tvPaymentMethod,"订单"+item.serialNo)
                holder.setText(R.id.tvMoneyNumber,"+"+item.money.toString())
                holder.getView<TextView>(R.id.tvWithdrawalStatus).visibility = View.GONE
            }

            else -> {
                holder.setText(R.id.tvPaymentMethod,item.name)
                holder.setText(R.id.tvMoneyNumber,"+"+item.money.toString())
                holder.getView<TextView>(R.id.tvWithdrawalStatus).visibility = View.GONE
            }
        }

    }
}
