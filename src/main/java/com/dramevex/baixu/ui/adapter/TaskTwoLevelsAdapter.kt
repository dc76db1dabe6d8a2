/*
 * Binds second-level ProductCategory items into the item_search_levels layout, one text cell each,
 * coloured by clickStatus. The context is used only to resolve the colours.
 */
package com.dramevex.baixu.ui.adapter

import android.content.Context
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.viewmodel.ProductCategory

/**
 * 功能　：任务大厅分类弹窗的二级分类列表（一级分类的 items）
 *
 * The list is shown as given. clickStatus only changes the text colour, blue or gray; taps go
 * through BaseQuickAdapter.setOnItemClickListener.
 */
class TaskTwoLevelsAdapter(
    private var mContext: Context,
    data: MutableList<ProductCategory>
) : BaseQuickAdapter<ProductCategory, BaseViewHolder>(R.layout.item_search_levels, data) {
    override fun convert(holder: BaseViewHolder, item: ProductCategory) {
        holder.setText(R.id.tvOneLevelsContent, item.name)
        // The white background is set on every bind, whatever the item's state.
        holder.getView<TextView>(R.id.tvOneLevelsContent).setBackgroundResource(R.color.white)
        // Both colour branches run on each bind, so a recycled cell drops the blue of an earlier
        // item.
        if (item.clickStatus) {
            holder.getView<TextView>(R.id.tvOneLevelsContent).setTextColor(mContext.resources.getColor(R.color.blue_49A6E6))
        } else {
            holder.getView<TextView>(R.id.tvOneLevelsContent).setTextColor(mContext.resources.getColor(R.color.gray_333333))
        }
    }
}
