/*
 * Binds image-and-text task rows with the first resource image, an optional category icon and
 * name, the task name, a styled money text and a distance label. Distance is sorted into three
 * bands: below 0.51 the label is fixed, above 1.01 it gets a km suffix, and in between it is shown
 * in metres.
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
import com.dramevex.baixu.viewmodel.model.product.LJProduct

/**
 * 图文任务列表
 */
class HomeHotTaskAdapter(data: ArrayList<LJProduct>) :
    BaseQuickAdapter<LJProduct, BaseViewHolder>(R.layout.item_home_hot_task),
    LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: LJProduct) {
        try {
            // An empty resources list makes get(0) throw, which the catch turns into an
            // empty-string load. A null list or null URL instead passes null to GlideUtils.
            GlideUtils.load(
                context,
                holder.getView<ImageView>(R.id.ivTaskResourceUrl),
                item.resources?.get(0)?.resourceUrl?.let { ImageUtil.getImageUrl(it) }
            )
        } catch (e: Exception) {
            GlideUtils.load(context, holder.getView<ImageView>(R.id.ivTaskResourceUrl), "")
        }

        // isProduct decides whether productCategory is read; the else branch clears the icon and
        // name for recycled rows.
        if (item.isProduct) {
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

        holder.setText(R.id.tvTaskFormName, item.name)
        holder.setText(R.id.tvTaskFormMoney, AndroidUtil.setMoneyFontSize(item.money.toString()))
        // Values from 0.51 to 1.01 inclusive fall to the metre branch, and Float.toString keeps
        // the decimal part: 1.0 gives "1000.0m", 0.3 gives "<500m" and 2.5 gives "2.5km".
        if (item.distance.toFloat() < 0.51) {
            holder.setText(R.id.tvTaskFormDistance, "<500m")
        } else if (item.distance.toFloat() > 1.01) {
            holder.setText(R.id.tvTaskFormDistance, item.distance.toString() + "km")
        } else {
            holder.setText(
                R.id.tvTaskFormDistance,
                (item.distance.toFloat() * 1000).toString() + "m"
            )
        }
    }
}
