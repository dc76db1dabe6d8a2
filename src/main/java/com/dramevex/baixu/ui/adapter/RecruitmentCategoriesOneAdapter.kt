/*
 * Lists first-level job position categories. A category whose status is true gets a vertical line,
 * blue bold text and a highlighted background. markPositions decides which of two background
 * colours marks the selected row and which one the other rows get.
 */
package com.dramevex.baixu.ui.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.viewmodel.model.work.LJPositionCategory

import java.util.ArrayList

class RecruitmentCategoriesOneAdapter (data: ArrayList<LJPositionCategory>) :
    BaseQuickAdapter<LJPositionCategory, BaseViewHolder>(
        R.layout.item_onelevels_catalogue), LoadMoreModule {


    //标题1和标题2,0表示1，1表示2
    var markPositions = 0
    /**
     * This only stores the value. Rows already on screen keep their old backgrounds until they are
     * bound again, for example after notifyDataSetChanged.
     */
    fun setMarkPosition(markPosition:Int){
        markPositions =markPosition
    }

    override fun convert(holder: BaseViewHolder, item: LJPositionCategory) {
        holder.setText(R.id.tvOneLevelsContent,item.name)
        // Every style is set in both branches, so a recycled row never keeps the previous item's
        // look.
        if(item.status){
            holder.getView<TextView>(R.id.tvVerticalLine).visibility= View.VISIBLE
            // With markPositions 0, a selected row is gray_F5F8FA and the other rows are white.
            // Any other value, not just 1, reverses this.
            if(markPositions == 0){
                holder.getView<TextView>(R.id.tvOneLevelsContent).setBackgroundResource(R.color.gray_F5F8FA)
            }else{
                holder.getView<TextView>(R.id.tvOneLevelsContent).setBackgroundResource(R.color.white)
            }
            holder.getView<TextView>(R.id.tvOneLevelsContent).setTextColor(context.resources.getColor(R.color.blue_49A6E6))
            holder.getView<TextView>(R.id.tvOneLevelsContent).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        }else{
            holder.getView<TextView>(R.id.tvVerticalLine).visibility= View.GONE
            if(markPositions == 0){
                holder.getView<TextView>(R.id.tvOneLevelsContent).setBackgroundResource(R.color.white)
            }else{
                holder.getView<TextView>(R.id.tvOneLevelsContent).setBackgroundResource(R.color.gray_F5F8FA)
            }
            holder.getView<TextView>(R.id.tvOneLevelsContent).setTextColor(context.resources.getColor(R.color.gray_666))
            holder.getView<TextView>(R.id.tvOneLevelsContent).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }
    }

}
