/*
 * Binds feedback option rows. Each row shows taskTitle, and clickStatus picks either a blue frame
 * with blue text or a grey frame with grey text. Nothing here changes clickStatus, so whatever
 * code sets it must refresh the adapter before the new style appears.
 */
package com.dramevex.baixu.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.viewmodel.AllModelBean

class FeedbackAdapter(data: ArrayList<AllModelBean>) :
    BaseQuickAdapter<AllModelBean, BaseViewHolder>(R.layout.item_feed_back), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: AllModelBean) {
        holder.setText(R.id.rtvContent, item.taskTitle)
        // Each branch sets both the background and the text colour, because recycled holders keep
        // the previous row's styling.
        if (item.clickStatus) {
            holder.getView<TextView>(R.id.rtvContent)
                .setBackgroundResource(R.drawable.btnstyles_blue_frame)
            holder.getView<TextView>(R.id.rtvContent)
                .setTextColor(context.resources.getColor(R.color.blue_49A6E6))
        } else {
            holder.getView<TextView>(R.id.rtvContent)
                .setBackgroundResource(R.drawable.btnstyles_grey_frame)
            holder.getView<TextView>(R.id.rtvContent)
                .setTextColor(context.resources.getColor(R.color.gray_666))
        }
    }
}
