/*
 * Binds product or task listings into rows. Each row shows a cover picked from the resources of
 * type 1, a category badge only for products, the name, remark, address, bid count, a price and a
 * distance label. The price string is padded to two decimals before AndroidUtil.setMoneyFontSize
 * styles it. The distance is shown as "<500m", in metres or in kilometres depending on its size.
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

class TwoListAdapter(data: MutableList<LJProduct> = arrayListOf()) :
    BaseQuickAdapter<LJProduct, BaseViewHolder>(
        R.layout.item_two_list, data
    ), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: LJProduct) {
        // Collects only the resources whose type is 1; the first one collected becomes the cover
        // image.
        val resourcesURLsAll = ArrayList<ImageUrl>()
        for (i in 0 until item.resources!!.size){
            if (item.resources!![i].type==1){
                resourcesURLsAll.add(item.resources!![i])
            }
        }
        // With no type-1 resource, `resourcesURLsAll[0]` throws IndexOutOfBoundsException. The
        // catch turns that into a load with an empty URL.
        try {
            GlideUtils.load(
                context,
                holder.getView(R.id.rivTaskResourceUrl),
                ImageUtil.getImageUrl(resourcesURLsAll[0].resourceUrl)
            )
        } catch (e: Exception) {
            GlideUtils.load(
                context,
                holder.getView(R.id.rivTaskResourceUrl),
                ""
            )
        }

        // Non-product rows set an empty icon and name, so a reused view does not keep the previous
        // row's category badge.
        if (item.isProduct) {
            GlideUtils.load(
                context,
                holder.getView(R.id.civProductcategoryIcon),
                ImageUtil.getImageUrl(item.productCategory.icon)
            )

            holder.setText(R.id.rtvProductcategoryName,
                item.productCategory.name)

        } else {
            GlideUtils.load(
                context,
                holder.getView(R.id.civProductcategoryIcon),
                ""
            )
            holder.setText(R.id.rtvProductcategoryName,
                "")

        }

        holder.setText(
            R.id.tvTaskListName, item.name
        )
        holder.setText(
            R.id.tvTaskListRemark, item.remark
        )
        // street and other are joined with no separator between them.
        holder.setText(
            R.id.tvTaskListStreet,
            item.street + item.other
        )
        holder.setText(
            R.id.tvTaskListBidCount, "竞标人数(${item.bidCount})"
        )
        // Pads the money text to two decimals. "12.5" has length 4 and its dot at index 2, a
        // difference of 2, so "0" is appended to give "12.50". "12" has no dot and becomes
        // "12.00". "12.345" is passed through unchanged.
        var string = item.money.toString()
        if (string.contains(".")) {
            var point = string.indexOf(".")
            if (string.length - point == 2) {
                holder.setText(
                    R.id.tvTaskListMoney, AndroidUtil.setMoneyFontSize(item.money.toString() + "0")
                )
            } else {
                holder.setText(
                    R.id.tvTaskListMoney, AndroidUtil.setMoneyFontSize(item.money.toString())
                )
            }
        } else {
            holder.setText(
                R.id.tvTaskListMoney,AndroidUtil.setMoneyFontSize(item.money.toString() + ".00")
            )
        }
        // Distance is read as kilometres. 0.3 gives "<500m", 0.75 gives "750.0m" (the Float
        // product keeps its ".0"), and 2.5 gives "2.5km". Values from about 0.51 up to 1.01 take
        // the metre branch.
        if (item.distance.toFloat() < 0.51) {
            holder.setText(
                R.id.tvTaskListDistance, "<500m"
            )
        } else {
            if (item.distance.toFloat() > 1.01) {
                holder.setText(
                    R.id.tvTaskListDistance, item.distance.toString() + "km"
                )
            } else {
                holder.setText(
                    R.id.tvTaskListDistance, (item.distance.toFloat()*1000).toString() + "m"
                )
            }
        }
    }
}
