/*
 * Binds each product into a grid card. The first resource of type 1 is used as the cover image.
 * The category icon and name are filled only for products, and the task name is always set. The
 * money is padded to two decimal places before styling, and the distance is formatted as
 * kilometres, metres or "<500m".
 */
package com.dramevex.baixu.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.global.ImageUtil
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.viewmodel.ImageUrl
import com.dramevex.baixu.viewmodel.model.product.LJProduct

/**
 * 功能　：任务广场表格适配器
 */
class TwoFormAdapter(data: MutableList<LJProduct> = arrayListOf()) : BaseQuickAdapter<LJProduct, BaseViewHolder>(R.layout.item_two_form, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: LJProduct) {
        val list: ArrayList<ImageUrl> = ArrayList<ImageUrl>()
        // item.resources must be non-null, otherwise the !! throws. Only entries whose type is 1
        // are kept, in their original order.
        for (i in 0 until item.resources!!.size) {
            if (item.resources!![i].type == 1) list.add(item.resources!![i])
        }

        // When no resource has type 1, list[0] throws. The catch then loads an empty string for
        // the cover.
        try {
            GlideUtils.load(context, holder.getView(R.id.ivTaskResourceUrl), ImageUtil.getImageUrl(list[0].resourceUrl))
        } catch (e: Exception) {
            GlideUtils.load(context, holder.getView(R.id.ivTaskResourceUrl), "")
        }

        // When isProduct is false, the icon is loaded with an empty string and the name is
        // blanked. This clears anything left over from a recycled card.
        if (item.isProduct) {
            GlideUtils.load(context, holder.getView(R.id.civProductcategoryIcon), ImageUtil.getImageUrl(item.productCategory.icon))
            holder.setText(R.id.rtvProductcategoryName, item.productCategory.name)
        } else {
            GlideUtils.load(context, holder.getView(R.id.civProductcategoryIcon), "")
            holder.setText(R.id.rtvProductcategoryName, "")
        }

        holder.setText(R.id.tvTaskFormName, item.name)

        // Pads to two decimals. "12.5" has its dot at index 2 and a length of 4, so 4 - 2 = 2 and
        // it becomes "12.50". "12" has no dot and becomes "12.00". "12.55" is passed unchanged.
        val s = item.money.toString()
        val pos: Int
        if (s.contains(".")) {
            pos = s.indexOf(".")
            if (s.length - pos == 2) {
                holder.setText(R.id.tvTaskFormMoney, AndroidUtil.setMoneyFontSize(item.money.toString() + "0"))
            } else {
                holder.setText(R.id.tvTaskFormMoney, AndroidUtil.setMoneyFontSize(item.money.toString()))
            }
        } else {
            holder.setText(R.id.tvTaskFormMoney, AndroidUtil.setMoneyFontSize(item.money.toString() + ".00"))
        }

        // Distance is read as kilometres. 0.3 gives "<500m", 2.5 gives "2.5km", and 0.75 gives
        // "750.0m" because Float.toString keeps the ".0".
        if (item.distance.toFloat() < 0.51) {
            holder.setText(R.id.tvTaskFormDistance, "<500m")
        } else if (item.distance.toFloat() > 1.01) {
            holder.setText(R.id.tvTaskFormDistance, item.distance.toString() + "km")
        } else {
            holder.setText(R.id.tvTaskFormDistance, (item.distance.toFloat() * 1000).toString() + "m")
        }
    }
}
