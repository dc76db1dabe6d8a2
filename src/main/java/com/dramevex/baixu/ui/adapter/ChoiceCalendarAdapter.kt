/*
 * Shows the selectable days as a row of cells, each with a weekday name and a date string; the
 * cell at mCheckedPosition is blue and the rest are grey. The list and the listener come in
 * through the constructor. Taps go out through RvListener with the cell's current adapter
 * position, and the caller feeds the choice back through setCheckedPosition, which redraws every
 * cell.
 */
package com.dramevex.baixu.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dramevex.baixu.R
import com.dramevex.baixu.global.RvListener
import com.dramevex.baixu.viewmodel.CalendarBean

/**
 * 功能　：选择服务时间弹窗的日期条，每天显示星期和日期
 *
 * The first day is checked at the start, because the callers take the first day as the default
 * date. A tap only reports the position; the caller checks the day with setCheckedPosition.
 */
class ChoiceCalendarAdapter(
    private var mContext: Context,
    private var mList: List<CalendarBean>,
    private var mRvListener: RvListener
) : RecyclerView.Adapter<ChoiceCalendarAdapter.mViewHolder>() {

    /**
     * Index into mList, starting at 0. It is not checked against the list size, so a value outside
     * 0 until size leaves every cell grey.
     */
    private var mCheckedPosition = 0

    fun setCheckedPosition(checkedPosition: Int) {
        mCheckedPosition = checkedPosition
        // Redraws every day so the one checked before goes back to grey.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): mViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_choice_calendar, parent, false)
        return mViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: mViewHolder, position: Int) {
        val item = mList[position]
        // weekName turns the weekday number into a label; for example, 3 gives 周二, and null or
        // anything outside 1 to 7 gives an empty label.
        holder.tvCalendarWeek.text = weekName(item.weekdays)
        holder.tvCalendarDate.text = item.date
        // Both branches set the background and both colours, because a recycled holder keeps the
        // styling of the day it showed last.
        if (position == mCheckedPosition) {
            holder.llChoiceCalendar.setBackgroundResource(R.drawable.choice_time_slot_blue)
            holder.tvCalendarWeek.setTextColor(mContext.resources.getColor(R.color.blue_49A6E6))
            holder.tvCalendarDate.setTextColor(mContext.resources.getColor(R.color.blue_49A6E6))
        } else {
            holder.llChoiceCalendar.setBackgroundResource(R.drawable.choice_time_slot_grey)
            holder.tvCalendarWeek.setTextColor(mContext.resources.getColor(R.color.gray_666))
            holder.tvCalendarDate.setTextColor(mContext.resources.getColor(R.color.gray_333333))
        }
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // adapterPosition is read at tap time, so it gives the current position even if
                // the list moved after binding; the item view's id is passed along as the view id.
                mRvListener.onItemClick(holder.itemView.id, holder.adapterPosition)
            }
        })
    }

    /**
     * weekdays holds Calendar.DAY_OF_WEEK: 1 is Sunday through 7 Saturday.
     */
    private fun weekName(weekdays: Int?): String {
        return when (weekdays) {
            1 -> "周日"
            2 -> "周一"
            3 -> "周二"
            4 -> "周三"
            5 -> "周四"
            6 -> "周五"
            7 -> "周六"
            else -> ""
        }
    }

    /**
     * Looks up the three views once per holder, so each bind reuses them.
     */
    class mViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var llChoiceCalendar: LinearLayout = itemView.findViewById(R.id.llChoiceCalendar)
        var tvCalendarWeek: TextView = itemView.findViewById(R.id.tvCalendarWeek)
        var tvCalendarDate: TextView = itemView.findViewById(R.id.tvCalendarDate)
    }
}
