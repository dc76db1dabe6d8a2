/*
 * Shows each price unit string as one row in the item_price_unit layout. The adapter binds only
 * the text and keeps no selection state of its own.
 */
package com.dramevex.baixu.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R

/**
 * 功能　：发布服务的价格单位（次、项、小时……）选择列表
 */
class PriceUnitAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_price_unit, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvPriceUnitName, item)
    }
}
