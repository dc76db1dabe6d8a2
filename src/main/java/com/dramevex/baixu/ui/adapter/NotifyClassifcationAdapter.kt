/*
 * Shows one row per notification category. Each row has an unread badge, whose text is the unread
 * count and which is visible only when that count is above zero, plus an icon and title picked by
 * matching the category's types string exactly.
 */
package com.dramevex.baixu.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.dramevex.baixu.R
import com.dramevex.baixu.viewmodel.model.base.LJNotify

class NotifyClassifcationAdapter(data: ArrayList<LJNotify>) :
    BaseQuickAdapter<LJNotify, BaseViewHolder>(R.layout.item_notify_classifcation), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: LJNotify) {
        holder.setText(R.id.rtvNotifyTypeNumber,"${item.unreadCount}")

        // A count of 3 shows the badge with "3", while 0 or any negative count hides it. The text
        // is set either way.
        if (item.unreadCount > 0 ){
            holder.getView<RoundTextView>(R.id.rtvNotifyTypeNumber).visibility = View.VISIBLE
        }else{
            holder.getView<RoundTextView>(R.id.rtvNotifyTypeNumber).visibility = View.GONE
        }


        // Each category is identified by its comma-separated list of notify types
        when(item.types){
            "1" ->{
                // The match is on the whole string, so a types value with another order or
                // spacing, such as "41,40,50,51,70,55", hits no branch. The icon and title then
                // stay as the layout or a recycled row left them.
                holder.getView<ImageView>(R.id.ivNotifyTypeIcon).setImageResource(R.mipmap.ic_news_notice)
                holder.setText(R.id.tvNotifyTypeName,"官方公告")
            }
            "40,41,50,51,70,55" ->{
                holder.getView<ImageView>(R.id.ivNotifyTypeIcon).setImageResource(R.mipmap.ic_news_order)
                holder.setText(R.id.tvNotifyTypeName,"订单提示")
            }
            "30" ->{
                holder.getView<ImageView>(R.id.ivNotifyTypeIcon).setImageResource(R.mipmap.ic_news_cashing)
                holder.setText(R.id.tvNotifyTypeName,"提现通知")
            }
            "52,53,60" ->{
                holder.getView<ImageView>(R.id.ivNotifyTypeIcon).setImageResource(R.mipmap.ic_news_task)
                holder.setText(R.id.tvNotifyTypeName,"任务消息")
            }
            "10,20,21,22" ->{
                holder.getView<ImageView>(R.id.ivNotifyTypeIcon).setImageResource(R.mipmap.ic_news_system)
                holder.setText(R.id.tvNotifyTypeName,"系统消息")
            }
        }

    }

}
