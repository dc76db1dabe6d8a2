/*
 * Binds each ImageUrl row of the item_minedemand_itemimage layout to its image view. It resolves
 * the row's resourceUrl through ImageUtil.getImageUrl and hands the result, with the adapter's
 * context, to GlideUtils.load.
 */
package com.dramevex.baixu.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.global.ImageUtil
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.viewmodel.ImageUrl

class MineDemandItemImageAdapter(data: ArrayList<ImageUrl>) :
    BaseQuickAdapter<ImageUrl, BaseViewHolder>(R.layout.item_minedemand_itemimage), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ImageUrl) {
        GlideUtils.load(context, holder.getView<ImageView>(R.id.ivMineDemandItemImage), ImageUtil.getImageUrl(item.resourceUrl))
    }
}
