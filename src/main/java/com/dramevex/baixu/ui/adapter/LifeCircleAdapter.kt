/*
 * Binds one life circle entry per row of a load-more list: the image from the first resource, then
 * title, remark, view count and the creation date formatted by AndroidUtil. All binding runs in
 * one try block, so any exception resets every view of the row to an empty image, blank text and a
 * count of "0".
 */
package com.dramevex.baixu.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.global.ImageUtil
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.viewmodel.model.base.LJLifeCircle

class LifeCircleAdapter(data: ArrayList<LJLifeCircle>) :
    BaseQuickAdapter<LJLifeCircle, BaseViewHolder>(R.layout.item_lifecircle), LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: LJLifeCircle) {
        // A non-null but empty resources list makes get(0) throw, which sends the row to the catch
        // branch below.
        try {
            GlideUtils.load(
                context,
                holder.getView(R.id.ivLifecircleIcon),
                item.resources?.get(0)?.resourceUrl?.let { ImageUtil.getImageUrl(it) }
            )
            holder.setText(R.id.tvLifeTitle, item.name)
            holder.setText(R.id.tvLifeContent, item.remark)
            holder.setText(R.id.tvLifecircleCount, item.viewcount.toString())
            holder.setText(R.id.tvLifecircleDate, AndroidUtil.stampToDateYMD(item.createTime))
        }catch (e :Exception){
            // Fields bound before the failure are overwritten too, so a recycled row never keeps
            // part of an earlier item.
            GlideUtils.load(
                context,
                holder.getView(R.id.ivLifecircleIcon),"")
            holder.setText(R.id.tvLifeTitle, "")
            holder.setText(R.id.tvLifeContent, "")
            holder.setText(R.id.tvLifecircleCount, "0")
            holder.setText(R.id.tvLifecircleDate, "")
        }

    }

}
