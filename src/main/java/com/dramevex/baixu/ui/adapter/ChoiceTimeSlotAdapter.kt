/*
 * Renders a single-choice list of time slots. setCheckedPosition records one adapter position and
 * redraws every row, and convert paints the row at that position blue while all others go grey.
 */
package com.dramevex.baixu.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.viewmodel.DaysTime

import java.util.ArrayList

class ChoiceTimeSlotAdapter :BaseQuickAdapter<DaysTime, BaseViewHolder>, LoadMoreModule {
    /**
     * Null means nothing is selected yet, so every row takes the grey style.
     */
    var mCheckedPosition: Int? = null
    fun setCheckedPosition(mCheckedPosition: Int) {
        this.mCheckedPosition = mCheckedPosition
        notifyDataSetChanged()
    }
    constructor(data: MutableList<DaysTime> = arrayListOf()) : super(
        R.layout.item_choice_time_slot
    )
    override fun convert(
        helper: BaseViewHolder,
        item: DaysTime
    ) {
        helper.setText(R.id.tvTimeSlotName, item.timeName)
        // Compared against the holder's current adapterPosition rather than the item, so the
        // highlight stays with the position.
        if (mCheckedPosition == null || mCheckedPosition != helper.adapterPosition) {
            helper.getView<TextView>(R.id.tvTimeSlotName)
                .setBackgroundResource(R.drawable.choice_time_slot_grey)
            // In the grey style, clickStatus picks the text shade: true gives the darker gray,
            // false or null the lighter one.
            if (item.clickStatus==true){
                helper.getView<TextView>(R.id.tvTimeSlotName).setTextColor(context.getResources().getColor(R.color.gray_666))
            }else{
                helper.getView<TextView>(R.id.tvTimeSlotName).setTextColor(context.getResources().getColor(R.color.gray_ccc))
            }
        } else {
            helper.getView<TextView>(R.id.tvTimeSlotName)
                .setBackgroundResource(R.drawable.choice_time_slot_blue)
            helper.getView<TextView>(R.id.tvTimeSlotName).setTextColor(context.getResources().getColor(R.color.blue_49A6E6))
        }
    }
}
