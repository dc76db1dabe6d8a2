/*
 * Binds home category shortcuts: each row shows the entry's name, and its imageUrl, passed through
 * NetUrl.getPicUrl, is loaded into ivImg. The load calls Glide directly rather than GlideUtils, so
 * there is no empty-string fallback here.
 */
package com.dramevex.baixu.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.viewmodel.model.base.LJAdvertising
import com.dramevex.library.net.api.NetUrl

class HomeCatAdapter(data: ArrayList<LJAdvertising>) :
    BaseQuickAdapter<LJAdvertising, BaseViewHolder>(R.layout.item_home_cat),
    LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: LJAdvertising) {
        holder.setText(R.id.tvTitle, item.name)
        Glide.with(context).load(NetUrl.getPicUrl(item.imageUrl))
            .into(holder.getView<ImageView>(R.id.ivImg))
    }
}
