/*
 * A plain RecyclerView adapter over AllModelBean entries that shows each taskTitle. It colours the
 * text and swaps the icon according to clickStatus. Taps are passed on as the row position to an
 * optional itemOnClickListener set through setItemOnClickListener. The adapter only reads
 * clickStatus, so the caller must update the list and notify the adapter for the highlight to
 * move.
 */
package com.dramevex.baixu.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dramevex.baixu.R
import com.dramevex.baixu.viewmodel.AllModelBean

class TwoTitleAdapter(
    private var mContext: Context,
    private var mList: ArrayList<AllModelBean>
) :
    RecyclerView.Adapter<TwoTitleAdapter.mViewHolder>() {
    /**
     * Looks up the icon and title views once per holder, so binding does not search the layout
     * again.
     */
    class mViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {//一个item对象，返回信息
        var ivIcon: ImageView

        var tvTitleContent: TextView

        init {
            ivIcon = itemView.findViewById(R.id.ivIcon) as ImageView
            tvTitleContent = itemView.findViewById(R.id.tvTitleContent) as TextView
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): mViewHolder {
        var view = LayoutInflater.from(mContext).inflate(R.layout.item_two_title, parent, false)
        return mViewHolder(view!!)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: mViewHolder, position: Int) {
        holder.tvTitleContent.text=mList[position].taskTitle
        // Until a listener has been registered, taps on a row do nothing.
        holder.itemView.setOnClickListener {
            if (itemClickListener != null) {
                itemClickListener!!.itemClick(position)
            } //判断是否为空

        }
        // Both branches set both the colour and the icon, because holders are reused and would
        // otherwise keep another row's selected look.
        if (mList[position].clickStatus){
            holder.tvTitleContent.setTextColor(mContext.resources.getColor(R.color.blue_49A6E6))
            holder.ivIcon.setBackgroundResource(R.mipmap.ic_nav_retract)
        }else{
            holder.tvTitleContent.setTextColor(mContext.resources.getColor(R.color.gray_333333))
            holder.ivIcon.setBackgroundResource(R.mipmap.ic_task_retract)

        }
    }

    /**
     * Stays null until setItemOnClickListener is called; onBindViewHolder checks for that before
     * forwarding a tap.
     */
    private var itemClickListener: itemOnClickListener? = null

    interface itemOnClickListener {
        fun itemClick(position: Int)
    }

    fun setItemOnClickListener(itemClickListener: itemOnClickListener) {
        this.itemClickListener = itemClickListener
    }
}
