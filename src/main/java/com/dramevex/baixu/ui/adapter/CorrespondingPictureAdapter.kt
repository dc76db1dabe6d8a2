/*
 * Shows a row of picked pictures. An entry with an empty resourceUrl acts as the add-image tile,
 * and every other entry loads its URL and offers a delete control.
 */
package com.dramevex.baixu.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.view.RadiuImageView
import com.dramevex.baixu.viewmodel.ImageUrl

import java.util.ArrayList

class CorrespondingPictureAdapter: BaseQuickAdapter<ImageUrl, BaseViewHolder>, LoadMoreModule {

    constructor(data: ArrayList<ImageUrl>) : super(R.layout.item_corresponding_picture)

    override fun convert(
        helper: BaseViewHolder,
        item: ImageUrl
    ) {
        // The add tile sets a local icon and hides the delete control; the branch below shows the
        // control again, since holders are reused.
        if (item.resourceUrl==""){
            helper.getView<RadiuImageView>(R.id.rivCorrespondingPicture).setImageResource(R.mipmap.ic_add_image)
            helper.getView<LinearLayout>(R.id.llDeleteCorrespondingPicture).visibility=View.GONE
        }else{
            helper.getView<LinearLayout>(R.id.llDeleteCorrespondingPicture).visibility=View.VISIBLE
            GlideUtils.load(context,helper.getView<ImageView>(R.id.rivCorrespondingPicture), item.resourceUrl)
        }
    }
}
