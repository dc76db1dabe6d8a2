/*
 * Displays each ObjectTags entry as one text row, writing only its name into tvObjectTagsName of
 * the item_object_tags layout.
 */
package com.dramevex.baixu.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.viewmodel.ObjectTags

class ObjectTagsAdapter(data: ArrayList<ObjectTags>) :
    BaseQuickAdapter<ObjectTags, BaseViewHolder>(R.layout.item_object_tags), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ObjectTags) {
        holder.setText(R.id.tvObjectTagsName,item.name)
    }

}
