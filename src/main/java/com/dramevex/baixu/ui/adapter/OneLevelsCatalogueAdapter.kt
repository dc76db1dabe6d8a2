/*
 * Draws the first-level category list, where each row's look follows the item's staue flag. A set
 * flag shows the vertical marker, a light gray background and blue bold text. A clear flag hides
 * the marker and gives a white background with gray normal text.
 */
package com.dramevex.baixu.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.viewmodel.model.product.LJProductCategory

/**一级目录适配器*/
@SuppressLint("ResourceAsColor")
class OneLevelsCatalogueAdapter(data: java.util.ArrayList<LJProductCategory>) :
    BaseQuickAdapter<LJProductCategory, BaseViewHolder>(R.layout.item_onelevels_catalogue), LoadMoreModule {



    override fun convert(holder: BaseViewHolder, item: LJProductCategory) {
        holder.setText(R.id.tvOneLevelsContent,item.name)
        // Both branches set all four properties, so a recycled row never keeps the other state's
        // styling. The adapter only reads staue, so moving the highlight means changing the flag
        // on the items and refreshing their rows.
        if (item.staue){
            holder.getView<TextView>(R.id.tvVerticalLine).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tvOneLevelsContent).setBackgroundResource(R.color.gray_F5F8FA)
            holder.getView<TextView>(R.id.tvOneLevelsContent).setTextColor(context.resources.getColor(R.color.blue_49A6E6))
            holder.getView<TextView>(R.id.tvOneLevelsContent).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        }else{
            holder.getView<TextView>(R.id.tvVerticalLine).visibility = View.GONE
            holder.getView<TextView>(R.id.tvOneLevelsContent).setBackgroundResource(R.color.white)
            holder.getView<TextView>(R.id.tvOneLevelsContent).setTextColor(context.resources.getColor(R.color.gray_666))
            holder.getView<TextView>(R.id.tvOneLevelsContent).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }
    }


}
