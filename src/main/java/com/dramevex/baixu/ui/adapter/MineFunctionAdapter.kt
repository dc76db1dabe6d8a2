/*
 * Renders each FunctionBean as an icon and a label. The icon field is used directly as a drawable
 * resource id on ivFunctionIcon, and the name goes as-is into tvFunctionName.
 */
package com.dramevex.baixu.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.viewmodel.FunctionBean

class MineFunctionAdapter(data: ArrayList<FunctionBean>) :
    BaseQuickAdapter<FunctionBean, BaseViewHolder>(R.layout.item_mine_function), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: FunctionBean) {
        holder.getView<ImageView>(R.id.ivFunctionIcon).setImageResource(item.icon)
        holder.setText(R.id.tvFunctionName,item.name)
    }
}
