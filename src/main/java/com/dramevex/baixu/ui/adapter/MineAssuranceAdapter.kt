/*
 * Binds LJInsurance items to item_mine_assurance rows, showing the name, the remark and a money
 * string padded to two decimals and passed through AndroidUtil.setMoneyFontSize, with paging
 * through LoadMoreModule.
 */
package com.dramevex.baixu.ui.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.viewmodel.model.external.LJInsurance

class MineAssuranceAdapter(data:ArrayList<LJInsurance>):
    BaseQuickAdapter<LJInsurance, BaseViewHolder>(R.layout.item_mine_assurance), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: LJInsurance) {
        holder.setText(R.id.tvInsuranceName,item.name)
        holder.setText(R.id.tvInsuranceCompanyName,item.remark)
        var str_money=item.money.toString()
        // Padding works on the text form: one digit after the dot gets a trailing zero (12.5
        // becomes 12.50), text with no dot gets .00 (12 becomes 12.00), and longer fractions pass
        // unchanged.
        if (str_money.contains(".")){
            var index=str_money.indexOf(".")
            if(str_money.length-index==2){
                holder.setText(R.id.tvInsuranceMoney,AndroidUtil.setMoneyFontSize(item.money.toString()+"0"))
            }else{
                holder.setText(R.id.tvInsuranceMoney,AndroidUtil.setMoneyFontSize(item.money.toString()))
            }
        }else{
            holder.setText(R.id.tvInsuranceMoney,AndroidUtil.setMoneyFontSize(item.money.toString()+".00"))
        }

        // Only the first row hides the separator view; every later row shows it.
        if (holder.adapterPosition == 0){
            holder.getView<TextView>(R.id.tvMineAssuraceUnderscore).visibility = View.GONE
        } else {
            holder.getView<TextView>(R.id.tvMineAssuraceUnderscore).visibility = View.VISIBLE
        }
    }
}
