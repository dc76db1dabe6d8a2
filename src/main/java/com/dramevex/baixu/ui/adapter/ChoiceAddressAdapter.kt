/*
 * Shows saved addresses as list rows with a street line, a slot label and a slot icon. The label
 * and icon come from the row's position, not from the item. Delete controls are hidden for an item
 * whose id is 0. LoadMoreModule adds the base adapter's load-more support.
 */
package com.dramevex.baixu.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.viewmodel.model.base.LJAddress

class ChoiceAddressAdapter(data: ArrayList<LJAddress>) :
    BaseQuickAdapter<LJAddress, BaseViewHolder>(R.layout.item_choice_address, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: LJAddress) {
        holder.setText(R.id.tvAddress, item.street)
        // Both branches set visibility explicitly, because recycled holders keep the state from
        // their previous item.
        if (item.id == 0) {
            holder.getView<TextView>(R.id.tvSpacer).visibility = View.GONE
            holder.getView<TextView>(R.id.tvDeleteAddress).visibility = View.GONE
        } else {
            holder.getView<TextView>(R.id.tvSpacer).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tvDeleteAddress).visibility = View.VISIBLE
        }
        // This is reset to visible before the position switch, so a holder that was reused from
        // position 3 does not keep its divider hidden.
        holder.getView<TextView>(R.id.tvUnderscore).visibility = View.VISIBLE
        // Only positions 0 to 3 get an icon and label: home, company, common address 1 and common
        // address 2; position 3 also hides the divider as the last slot.
        when (holder.adapterPosition) {
            0 -> {
                holder.getView<ImageView>(R.id.ivAddressIcon).setImageResource(R.mipmap.ic_address__family)
                holder.setText(R.id.tvCommonAddress, "家庭地址")
            }
            1 -> {
                holder.getView<ImageView>(R.id.ivAddressIcon).setImageResource(R.mipmap.ic_address_company)
                holder.setText(R.id.tvCommonAddress, "公司地址")
            }
            2 -> {
                holder.getView<ImageView>(R.id.ivAddressIcon).setImageResource(R.mipmap.ic_common_address)
                holder.setText(R.id.tvCommonAddress, "常用地址1")
            }
            3 -> {
                holder.getView<ImageView>(R.id.ivAddressIcon).setImageResource(R.mipmap.ic_common_address)
                holder.setText(R.id.tvCommonAddress, "常用地址2")
                holder.getView<TextView>(R.id.tvUnderscore).visibility = View.GONE
            }
        }
    }
}
