/*
 * Binds finished order rows with two user avatars, an optional product category icon and name, the
 * title, a styled price and a time text taken from endTime. Images go through GlideUtils, with
 * addresses built by ImageUtil.getImageUrl. An empty string is loaded to clear an image slot.
 */
package com.dramevex.baixu.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.global.ImageUtil
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.viewmodel.model.order.LJOrder

/**
 * 订单列表
 */
class FinishedOrderAdapter(data: ArrayList<LJOrder>) :
    BaseQuickAdapter<LJOrder, BaseViewHolder>(R.layout.item_finish_order), LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: LJOrder) {
        // 加载接单用户头像
        try {
            // If productUser or user is null, the !! throws, and the catch loads an empty string
            // into both avatars, so one missing user blanks both images.
            GlideUtils.load(
                context,
                holder.getView<ImageView>(R.id.civUserAvatar),
                ImageUtil.getImageUrl(item.productUser!!.avatar)
            )
            GlideUtils.load(
                context,
                holder.getView<ImageView>(R.id.civProductUserAvatar),
                ImageUtil.getImageUrl(item.user!!.avatar)
            )
        } catch (e: Exception) {
            GlideUtils.load(context, holder.getView<ImageView>(R.id.civUserAvatar), "")
            GlideUtils.load(context, holder.getView<ImageView>(R.id.civProductUserAvatar), "")
        }

        // isProductCategory decides whether productCategory is read at all. Otherwise the icon and
        // name are cleared, so a recycled row drops the previous order's category.
        if (item.isProductCategory) {
            GlideUtils.load(
                context,
                holder.getView<ImageView>(R.id.civProductcategoryIcon),
                ImageUtil.getImageUrl(item.productCategory.icon)
            )
            holder.setText(R.id.rtvProductcategoryName, item.productCategory.name)
        } else {
            GlideUtils.load(
                context,
                holder.getView<ImageView>(R.id.civProductcategoryIcon),
                ""
            )
            holder.setText(R.id.rtvProductcategoryName, "")
        }

        // 订单标题
        holder.setText(R.id.tvTitle, item.name)
        holder.setText(R.id.tvPrice, AndroidUtil.setMoneyFontSize(item.money.toString()))
        // endTime is converted to Long only when it is non-null; otherwise tvTime is not set
        // during this bind.
        if (item.endTime != null) holder.setText(
            R.id.tvTime,
            AndroidUtil.timeDifference(item.endTime!!.toLong())
        )
    }
}
