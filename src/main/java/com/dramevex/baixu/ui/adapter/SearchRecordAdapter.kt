/*
 * Lists search record strings as round text items. A tap on a row calls the listener registered
 * through setItemOnClickListener with the tapped view and the row's position. Rows are text-only,
 * so mList is the single source of what is shown.
 */
package com.dramevex.baixu.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.flyco.roundview.RoundTextView
import com.dramevex.baixu.R

class SearchRecordAdapter(private var mContext: Context,private var mList:ArrayList<String>) :
    RecyclerView.Adapter<SearchRecordAdapter.mViewHolder>() {

    /**
     * Stays null until setItemOnClickListener is called; taps before then do nothing because of
     * the safe call.
     */
    private var itemClickListener: itemOnClickListener? = null

    //自定义viewHolder
    class mViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var rtvContent: RoundTextView = itemView.findViewById(R.id.rtvContent)
    }

    /**
     * 创建ViewHolder视图
     *
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): mViewHolder {
        return mViewHolder(
            LayoutInflater.from(mContext).inflate(
                R.layout.item_search_record,
                parent,
                false
            )
        )
    }

    /**
     * 给ViewHolder设置元素
     *
     */
    override fun onBindViewHolder(
        holder: mViewHolder,
        position: Int
    ) {
        holder.rtvContent.text = mList[position]

        // A new click listener replaces the old one on each bind. The position is captured at bind
        // time, so it reflects the list as it was when the row was last bound.
        holder.itemView.setOnClickListener {
            itemClickListener?.itemClick(it,position)

        }
    }

    /**
     * 获取数据数量
     *
     */
    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * 设置item的监听事件的接口
     *
     */
    interface itemOnClickListener{

        /**
         * 接口中的点击每一项的实现方法，参数自己定义
         *
         */
        fun itemClick(mView:View, position:Int)
    }

    fun setItemOnClickListener(itemClickListener: itemOnClickListener){

        this.itemClickListener = itemClickListener
    }

}
