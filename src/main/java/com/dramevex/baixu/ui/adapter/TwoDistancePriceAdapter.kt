/*
 * Shows a fixed array of option strings for the distance or price filter bar, one row per entry.
 * Each row carries a spacer view, which is hidden on the first row so that separators appear only
 * between options. A tap reports the row's position to an optional listener set through
 * setItemOnClickListener. If no listener is set, the tap is ignored.
 */
package com.dramevex.baixu.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dramevex.baixu.R

/**
 * 功能　：筛选栏，距离、价格适配器
 */
class TwoDistancePriceAdapter(
    private var mContext: Context,
    private var mList: Array<String>
) : RecyclerView.Adapter<TwoDistancePriceAdapter.mViewHolder>() {

    private var itemClickListener: itemOnClickListener? = null
    interface itemOnClickListener {
        /**
         * 第几条被点击事件
         */
        fun itemClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): mViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_distance_price, parent, false)
        return mViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    class mViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvSpacer: TextView
        var tvContent: TextView

        init {
            tvSpacer = itemView.findViewById(R.id.tvSpacer)
            tvContent = itemView.findViewById(R.id.tvContent)
        }
    }

    override fun onBindViewHolder(holder: mViewHolder, position: Int) {
        holder!!.tvContent.text = mList[position]
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (itemClickListener != null) {
                    itemClickListener!!.itemClick(position)
                }
            }
        })
        // For three options, the spacer is hidden at position 0 and shown at positions 1 and 2.
        // The else branch is needed because views are recycled between positions.
        if (position == 0) {
            holder.tvSpacer.visibility = View.GONE
        } else {
            holder.tvSpacer.visibility = View.VISIBLE
        }
    }

    /**
     * The listener can be set or replaced at any time. Rows bound earlier read the field when
     * tapped, so they use the current listener.
     */
    fun setItemOnClickListener(itemClickListener: itemOnClickListener) {
        this.itemClickListener = itemClickListener
    }


}
