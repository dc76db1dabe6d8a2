/*
 * Lists second-level category names and colors each one by its clickStatus: blue when set, gray
 * otherwise. Taps are forwarded as a position to an optional itemOnClickListener registered
 * through setItemOnClickListener. Nothing happens on a tap if no listener is registered. The list
 * is never changed here, so callers must update clickStatus and refresh the adapter to move the
 * highlight.
 */
package com.dramevex.baixu.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dramevex.baixu.R
import com.dramevex.baixu.viewmodel.ProductCategory

class TaskSecondLevelsAdapter(
    private var mContext: Context,
    private var mList: ArrayList<ProductCategory>?
) : RecyclerView.Adapter<TaskSecondLevelsAdapter.mViewHolder>() {
    private var itemClickListener: itemOnClickListener? = null

    interface itemOnClickListener {
        /**
         * 第几条被点击事件
         */
        fun itemClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): mViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_search_levels, parent, false)
        return mViewHolder(view)
    }

    class mViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvOneLevelsContent: TextView

        init {
            tvOneLevelsContent = itemView.findViewById(R.id.tvOneLevelsContent)
        }
    }

    /**
     * mList must be non-null whenever RecyclerView asks for the count. Otherwise the !! throws
     * NullPointerException.
     */
    override fun getItemCount(): Int {
        return mList!!.size
    }

    override fun onBindViewHolder(holder: mViewHolder, position: Int) {
        holder!!.tvOneLevelsContent.text = mList!![position].name
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (itemClickListener != null) {
                    // The position is the one captured at bind time. It only stays accurate if the
                    // adapter is refreshed after items are inserted or removed.
                    itemClickListener!!.itemClick(position)
                }
            }
        })
        // Only the text color changes with selection, and both branches set it so recycled rows
        // are reset.
        if (mList!![position].clickStatus) {
            holder.tvOneLevelsContent!!.setTextColor(mContext!!.resources.getColor(R.color.blue_49A6E6))
        }else{
            holder.tvOneLevelsContent!!.setTextColor(mContext!!.resources.getColor(R.color.gray_666))
        }
    }

    fun setItemOnClickListener(itemClickListener: itemOnClickListener) {
        this.itemClickListener = itemClickListener
    }



}
