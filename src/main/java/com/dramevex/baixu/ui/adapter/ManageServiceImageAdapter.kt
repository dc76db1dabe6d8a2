/*
 * Loads one service image per row of a load-more list, converting resourceUrl through ImageUtil. A
 * null URL passes null to GlideUtils. Any exception during the load falls back to loading an empty
 * string into the same view.
 */
package com.dramevex.baixu.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.global.ImageUtil
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.viewmodel.ImageUrl

/**
 * 服务管理
 */
class ManageServiceImageAdapter (data: ArrayList<ImageUrl>) :
    BaseQuickAdapter<ImageUrl, BaseViewHolder>(R.layout.item_manser_image), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ImageUrl) {
        try {
            GlideUtils.load(context,holder.getView(R.id.ivManageServiceImage), item.resourceUrl?.let { ImageUtil.getImageUrl(it) })
        }catch (e:Exception){
            GlideUtils.load(context,holder.getView(R.id.ivManageServiceImage), "")
        }
    }
}
