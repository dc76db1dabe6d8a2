/*
 * Binds each LJNotify to an item_message_list row, filling in the dates, an optional image, the
 * title, an unread dot, the remark text and a type icon, and supports paging through
 * LoadMoreModule. Each row's delete button closes the SlideRecyclerView swipe menu and then passes
 * the notify to MessageVM.deleteMessage. setVM must therefore run before any delete click, because
 * reading the lateinit mVM before it is set throws.
 */
package com.dramevex.baixu.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.dramevex.baixu.R
import com.dramevex.baixu.global.ImageUtil
import com.dramevex.baixu.global.MsgType
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.view.RadiuImageView
import com.dramevex.baixu.view.SlideRecyclerView
import com.dramevex.baixu.viewmodel.MessageVM
import com.dramevex.baixu.viewmodel.model.base.LJNotify

class MessageAdapter:
    BaseQuickAdapter<LJNotify, BaseViewHolder>(R.layout.item_message_list),
    LoadMoreModule {

    /**
     * Assigned only by setVM and read only by the delete click handler.
     */
    private lateinit var mVM: MessageVM

    override fun convert(holder: BaseViewHolder, item: LJNotify) {

        // Both date views get the same relative-time text; the type check below decides which one
        // is visible.
        holder.setText(R.id.tvDate01,AndroidUtil.timeMsgDifference(item.createTime.toLong()))
        holder.setText(R.id.tvDate02,AndroidUtil.timeMsgDifference(item.createTime.toLong()))
        // Null or empty resources hide the image; otherwise only the first resource's URL is
        // loaded.
        if (!item.resources.isNullOrEmpty()) {
            holder.getView<RadiuImageView>(R.id.ivOfficialAnnouncementIcon).visibility = View.VISIBLE
            GlideUtils.load(
                context,
                holder.getView<ImageView>(R.id.ivOfficialAnnouncementIcon),
                ImageUtil.getImageUrl(item.resources!![0].resourceUrl)
            )
        } else {
            holder.getView<RadiuImageView>(R.id.ivOfficialAnnouncementIcon).visibility = View.GONE
        }
        // Type 1 uses a fixed title and the first date view; every other type shows item.name with
        // the second date view.
        if (item.type == 1) {
            holder.setText(R.id.tvTitle,"官方公告")
            holder.getView<TextView>(R.id.tvDate01).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tvDate02).visibility = View.GONE
        } else {
            holder.setText(R.id.tvTitle,item.name)
            holder.getView<TextView>(R.id.tvDate01).visibility = View.GONE
            holder.getView<TextView>(R.id.tvDate02).visibility = View.VISIBLE
        }
        // A null readed is treated like false, so the red dot shows.
        if (item.readed == true) {
            holder.getView<RoundTextView>(R.id.rtvRedDot).visibility = View.GONE
        } else {
            holder.getView<RoundTextView>(R.id.rtvRedDot).visibility = View.VISIBLE
        }
        holder.setText(R.id.tvContent,item.remark)

        holder.getView<TextView>(R.id.txt_delete).setOnClickListener {
            (recyclerView as SlideRecyclerView).closeMenu()
            // The item is looked up by the holder's position at click time, not by the item
            // captured during binding.
            mVM.deleteMessage(data[holder.adapterPosition])
        }

        holder.getView<ImageView>(R.id.ivNewsIcon).setImageResource(MsgType.stampToDate(item.type)!!)
    }

    fun setVM(vm: MessageVM){
        mVM=vm;
    }
}
