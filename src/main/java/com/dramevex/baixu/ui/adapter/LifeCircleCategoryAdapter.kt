/*
 * Binds a category row with its name, and picks icon and text colour from showHide: true loads
 * reIcon with blue text, false loads icon with gray text. Each bind sets both the icon and the
 * colour, so a recycled row keeps nothing of the previous item's look.
 */
package com.dramevex.baixu.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.global.ImageUtil
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.viewmodel.model.base.LJLifeCircleCategory

/**
 * 生活圈分类
 */
class LifeCircleCategoryAdapter(data: ArrayList<LJLifeCircleCategory>) :
    BaseQuickAdapter<LJLifeCircleCategory, BaseViewHolder>(R.layout.item_lifecircle_category), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: LJLifeCircleCategory) {
        holder.setText(R.id.tvCategoryName, item.name)
        // Nothing in this adapter changes showHide, so the look changes only when the row is bound
        // again after the flag is set elsewhere.
        if (item.showHide) {
            GlideUtils.load(
                context,
                holder.getView(R.id.ivCategoryIcon),
                ImageUtil.getImageUrl(item.reIcon)
            )
            holder.getView<TextView>(R.id.tvCategoryName).setTextColor(context.resources.getColor(R.color.blue_49A6E6))
        } else {
            GlideUtils.load(
                context,
                holder.getView(R.id.ivCategoryIcon),
                ImageUtil.getImageUrl(item.icon)
            )
            holder.getView<TextView>(R.id.tvCategoryName).setTextColor(context.resources.getColor(R.color.gray_666))
        }

    }


}
