/*
 * Lists report reasons as text chips, each drawn with a selected or unselected background
 * according to its clickStatus.
 */
package com.dramevex.baixu.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.viewmodel.model.ups.LJDynamicEnum

class ViolationReportAdapter(data: ArrayList<LJDynamicEnum>) :
    BaseQuickAdapter<LJDynamicEnum, BaseViewHolder>(
        R.layout.item_violation_report
    ), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: LJDynamicEnum) {
        holder.setText(
            R.id.rtvReportContent, item.name
        )
        // Every bind sets one of the two backgrounds, so a reused chip never keeps the previous
        // item's state. Selection changes only when the caller flips clickStatus and refreshes the
        // list.
        if (item.clickStatus){
            holder.getView<TextView>(R.id.rtvReportContent).setBackgroundResource(R.drawable.complaint_reason_selected)
        }else{
            holder.getView<TextView>(R.id.rtvReportContent).setBackgroundResource(R.drawable.complaint_reason_unselected)
        }
    }
}
