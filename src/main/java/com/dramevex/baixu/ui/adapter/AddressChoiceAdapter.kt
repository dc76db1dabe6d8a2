/*
 * Lists the user's saved addresses, showing the name with a formatted phone number and the street
 * followed by the other details. The icon and tag come from the row's position, not from the item.
 * Rows 0 to 3 are the home slot, the company slot and two common slots, so the list order must
 * match that layout.
 */
package com.dramevex.baixu.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.viewmodel.model.ups.LJUserAddress

import java.util.ArrayList

/**
 * 收获地址列表适配器
 */
class AddressChoiceAdapter(data : ArrayList<LJUserAddress>) : BaseQuickAdapter<LJUserAddress,BaseViewHolder>(
    R.layout.item_choice_address, null), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: LJUserAddress) {

        if (item.address != null){
            holder.setText(R.id.tvName,item.address?.name + "  " + AndroidUtil.changPhoneNumber(item.address?.phone))
            holder.setText(R.id.tvAddress, item.address?.street + item.address?.other)
            // A name equal to the placeholder "未添加" is drawn in the lighter grey, and any other
            // name in the dark grey.
            if (item.address?.name.equals("未添加")){
                holder.getView<TextView>(R.id.tvName).setTextColor(context.resources.getColor(R.color.gray_999))
            }else{
                holder.getView<TextView>(R.id.tvName).setTextColor(context.resources.getColor(R.color.gray_333333))
            }
        }

        // Reset on every bind because row 3 hides the divider, and a recycled holder could
        // otherwise carry that hidden state to another row.
        holder.getView<TextView>(R.id.tvUnderscore).visibility = View.VISIBLE
        when(holder.adapterPosition){
            0 -> {
                holder.getView<ImageView>(R.id.ivAddressIcon).setImageResource(R.mipmap.ic_address_family)
                holder.setText(R.id.rtvAddressDescribe,"家庭")
            }
            1 -> {
                holder.getView<ImageView>(R.id.ivAddressIcon).setImageResource(R.mipmap.ic_address_company)
                holder.setText(R.id.rtvAddressDescribe,"公司")
            }
            2-> {
                holder.getView<ImageView>(R.id.ivAddressIcon).setImageResource(R.mipmap.ic_common_address)
                holder.setText(R.id.rtvAddressDescribe,"常用")
            }
            // Row 3 is the last slot and drops its underline. Rows 4 and beyond get no icon or tag
            // set here.
            3->{
                holder.getView<ImageView>(R.id.ivAddressIcon).setImageResource(R.mipmap.ic_common_address)
                holder.setText(R.id.rtvAddressDescribe,"常用")
                holder.getView<TextView>(R.id.tvUnderscore).visibility = View.GONE
            }
            else ->{

            }

        }

    }

}
