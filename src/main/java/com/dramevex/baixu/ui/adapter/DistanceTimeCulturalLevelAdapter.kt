package com.dramevex.baixu.ui.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R

/**
 * 功能　：人才招聘筛选栏，距离、发布时间、学历的选项
 *
 * One adapter serves the three tabs; the screen swaps the option texts in with setNewInstance.
 */
class DistanceTimeCulturalLevelAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_distance_price, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvContent, item)
        // Separators go between options, never above the first one.
        holder.getView<View>(R.id.tvSpacer).visibility =
            if (holder.adapterPosition == 0) View.GONE else View.VISIBLE
    }
}
