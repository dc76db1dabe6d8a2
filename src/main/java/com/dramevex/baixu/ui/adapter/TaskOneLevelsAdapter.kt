/*
 * Binds first-level category names into a list, using the item's staue flag to pick the style. A
 * false flag gives a light gray background with dark text. A true flag gives a white background
 * with blue text.
 */
package com.dramevex.baixu.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.viewmodel.model.product.LJProductCategory

class TaskOneLevelsAdapter(data: MutableList<LJProductCategory> = arrayListOf()) : BaseQuickAdapter<LJProductCategory, BaseViewHolder>(R.layout.item_search_levels), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: LJProductCategory) {
        holder.setText(R.id.tvOneLevelsContent,item.name)
        // Both branches set the background and the text color, so a recycled view never keeps the
        // previous item's style.
        if(!item.staue){
            holder.getView<TextView>(R.id.tvOneLevelsContent).setBackgroundResource(R.color.gray_F0F0F0)
            holder.getView<TextView>(R.id.tvOneLevelsContent).setTextColor(context.resources.getColor(R.color.gray_333333))
        }else{
            holder.getView<TextView>(R.id.tvOneLevelsContent).setBackgroundResource(R.color.white)
            holder.getView<TextView>(R.id.tvOneLevelsContent).setTextColor(context.resources.getColor(R.color.blue_49A6E6))
        }
    }
}
