/*
 * Lists subscriptions by objectName with a delete icon whose visibility follows the item's
 * showhide flag.
 */
package com.dramevex.baixu.ui.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.viewmodel.model.ups.LJUserSubscription

class ReminderMessageAdapter(data: ArrayList<LJUserSubscription>) : BaseQuickAdapter<LJUserSubscription, BaseViewHolder>(R.layout.item_reminder_message, null),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: LJUserSubscription) {
        holder.setText(R.id.rtvReminderMessageName,item.objectName)
        // Both branches set visibility, so a recycled row never keeps another item's icon state.
        if (item.showhide){
            holder.getView<ImageView>(R.id.ivReminderMessageNoticeDelete).visibility = View.VISIBLE
        }else{
            holder.getView<ImageView>(R.id.ivReminderMessageNoticeDelete).visibility = View.GONE
        }
    }
}
