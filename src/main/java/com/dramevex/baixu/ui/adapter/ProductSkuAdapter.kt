/*
 * Binds each LJProductSku to a tag in item_product_sku that shows its name. The tag's background
 * is blue or grey depending on onClickStatus.
 */
package com.dramevex.baixu.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.viewmodel.model.product.LJProductSku

import java.util.ArrayList

class ProductSkuAdapter(data: ArrayList<LJProductSku>) :
    BaseQuickAdapter<LJProductSku, BaseViewHolder>(
        R.layout.item_product_sku), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: LJProductSku) {
        holder.setText(R.id.tvProductSkuName, item.name)

        //sku选中显示判断
        if(item.onClickStatus){
            // The background is set in both branches, so recycled rows never show a stale
            // selection.
            holder.getView<TextView>(R.id.tvProductSkuName).setBackgroundResource(R.drawable.btn_product_sku_blue)
        }else{
            holder.getView<TextView>(R.id.tvProductSkuName).setBackgroundResource(R.drawable.btn_product_sku_grey)
        }
    }

}
