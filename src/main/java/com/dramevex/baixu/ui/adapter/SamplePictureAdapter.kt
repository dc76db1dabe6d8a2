/*
 * Shows each sample page image with a label built from the item's objectKey.
 */
package com.dramevex.baixu.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.global.ImageUtil
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.viewmodel.ImageUrl

class SamplePictureAdapter(data: ArrayList<ImageUrl>) : BaseQuickAdapter<ImageUrl, BaseViewHolder>(
    R.layout.item_sample_picture,
    null
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ImageUrl) {
        // If building the URL throws, an empty URL is loaded so the recycled image view is
        // replaced.
        try {
            GlideUtils.load(context,holder.getView(R.id.rivSamplePicture),ImageUtil.getImageUrl(item.resourceUrl))
        }catch (e:Exception){
            GlideUtils.load(context,holder.getView(R.id.rivSamplePicture),"")
        }
        // For example, objectKey 3 gives the label 第3页.
        holder.setText(R.id.tvSamplePicturePage,"第${item.objectKey}页")
    }
}
