/*
 * Binds each LJProduct to a task card showing a cover image, an optional category icon and name,
 * the task name, the formatted money and the distance. The cover comes from the first resource of
 * type 1. The category fields are cleared when isProduct is false, so recycled cards show no stale
 * category.
 */
package com.dramevex.baixu.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.global.ImageUtil
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.viewmodel.ImageUrl
import com.dramevex.baixu.viewmodel.model.product.LJProduct

import java.util.ArrayList

class RecommendTasksAdapter(data: MutableList<LJProduct> = arrayListOf()) :
    BaseQuickAdapter<LJProduct, BaseViewHolder>(
        R.layout.item_recommend_tasks), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: LJProduct) {
        // Keeps only resources of type 1. A null resources list throws here because of the !!.
        var list= ArrayList<ImageUrl>()
        for(i in 0 until item.resources!!.size){
            if(item.resources!![i].type==1){
                list.add(item.resources!![i])
            }
        }
        // With no type-1 resource, list[0] throws, and the catch loads an empty string instead.
        try {
            GlideUtils.load(context,holder.getView(R.id.ivTaskResourceUrl),ImageUtil.getImageUrl(list[0].resourceUrl))
        }catch (e:Exception){
            GlideUtils.load(context,holder.getView(R.id.ivTaskResourceUrl),"")
        }
        if(item.isProduct){
            GlideUtils.load(context,holder.getView(R.id.civProductcategoryIcon),ImageUtil.getImageUrl(item.productCategory.icon))
            holder.setText(R.id.rtvProductcategoryName,item.productCategory.name)
        }else{
            GlideUtils.load(context,holder.getView(R.id.civProductcategoryIcon),"")
            holder.setText(R.id.rtvProductcategoryName,"")
        }
        holder.setText(R.id.tvTaskFormName,item.name)
        holder.setText(R.id.tvTaskFormMoney, AndroidUtil.setMoneyFontSize(item.money.toString()))
        //设置距离
        if(item.distance.toFloat()<0.51){
            // Any distance below 0.51, for example 0.3, shows as the fixed text <500m.
            holder.setText(R.id.tvTaskFormDistance,"<"+"500"+"m")
        }else if(item.distance.toFloat()>1.01){
            // Above 1.01 the value is shown unchanged with km added, so 1.5 becomes 1.5km.
            holder.setText(R.id.tvTaskFormDistance,item.distance.toString()+"km")
        }else{
            // From 0.51 to 1.01 the value is scaled to metres as a Float, and its decimal stays in
            // the text, so 1.0 gives 1000.0m.
            holder.setText(R.id.tvTaskFormDistance,(item.distance.toFloat() * 1000).toString()+"m")
        }
    }

}
