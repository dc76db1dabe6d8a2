/*
 * Binds each area to a one-line text row showing its name. The adapter keeps no state and does
 * nothing else for each item.
 */
package com.dramevex.baixu.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.viewmodel.model.base.LJArea

import java.util.ArrayList

/**
 * 收货地址列表适配器
 */
class AddressListAdapter(data : ArrayList<LJArea>) : BaseQuickAdapter<LJArea,BaseViewHolder>(
    R.layout.item_address_list, null), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: LJArea) {
        holder.setText(R.id.tvAddressName,item.name)
    }
}
