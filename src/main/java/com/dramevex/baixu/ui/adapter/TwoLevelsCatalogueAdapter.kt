/*
 * Binds product categories into rows that show the category name and an icon loaded through
 * GlideUtils from the URL of the first resource. When the resource list is empty, or building the
 * URL or loading it throws, the icon is loaded from an empty string instead.
 */
package com.dramevex.baixu.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.global.ImageUtil
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.viewmodel.ProductCategory

class TwoLevelsCatalogueAdapter(data: ArrayList<ProductCategory>) :
    BaseQuickAdapter<ProductCategory, BaseViewHolder>(R.layout.item_twolevels_catalogue, data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ProductCategory) {
        holder.setText(
            R.id.tvOneLevelsContent,item.name
        )
        // `item.resources!!` throws on a null list here, outside the try block. Only an empty list
        // reaches the else branch.
        if (item.resources!!.size>0) {
            try {
                GlideUtils.load(
                    context,
                    holder.getView(R.id.rivCatalogueIcon),
                    ImageUtil.getImageUrl(item.resources!![0].resourceUrl)
                )
            }catch (e:Exception){
                GlideUtils.load(
                    context,
                    holder.getView(R.id.rivCatalogueIcon),
                    ""
                )
            }
        } else {
            GlideUtils.load(
                context,
                holder.getView(R.id.rivCatalogueIcon),
                ""
            )
        }

    }
}
