/*
 * Draws the tab headings above the address list. Each heading shows its name, and the one whose
 * clickStatus is true gets a visible underline bar and blue text. The others hide the bar and use
 * grey. This adapter never changes clickStatus itself; it only reflects the flag.
 */
package com.dramevex.baixu.ui.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.dramevex.baixu.R
import com.dramevex.baixu.viewmodel.AddressListTitle

import java.util.ArrayList

/**
 * 收获地址列表按钮适配器
 */
class AddressTitleAdapter(data : ArrayList<AddressListTitle>) : BaseQuickAdapter<AddressListTitle,BaseViewHolder>(R.layout.item_address_title, null), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: AddressListTitle) {
        holder.setText(R.id.tvAddressTitleName,item.name)
        if (item.clickStatus) {
            holder.getView<RoundTextView>(R.id.rtvAddressTitleUnderscore).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tvAddressTitleName).setTextColor(context.resources.getColor(R.color.blue_49A6E6))
        }else {
            holder.getView<RoundTextView>(R.id.rtvAddressTitleUnderscore).visibility = View.GONE
            holder.getView<TextView>(R.id.tvAddressTitleName).setTextColor(context.resources.getColor(R.color.gray_999))
        }
    }

}
