/*
 * Shows screenshot previews: each ImageUrl's resourceUrl is turned into an address by
 * ImageUtil.getImageUrl and loaded with GlideUtils.loadPreviewImage.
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

/**
 * 截图预览
 */
class GraphicDetailsAdapter(data: ArrayList<ImageUrl>) :
    BaseQuickAdapter<ImageUrl, BaseViewHolder>(R.layout.item_graphic_details),
    LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: ImageUrl) {
        try {
            GlideUtils.loadPreviewImage(
                context,
                holder.getView<ImageView>(R.id.ivProDetailsIcon),
                ImageUtil.getImageUrl(item.resourceUrl)
            )
        } catch (e: Exception) {
            // Any exception from building the address or starting the preview load falls back to
            // the plain loader with an empty string, which clears the view.
            GlideUtils.load(context, holder.getView<ImageView>(R.id.ivProDetailsIcon), "")
        }
    }
}
