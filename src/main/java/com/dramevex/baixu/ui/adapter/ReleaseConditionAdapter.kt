/*
 * Shows each string of mList as its own row holding a nested RecyclerView. The nested list uses a
 * wrapping flexbox layout and a WaterfallFlowAdapter given a one-element array with that row's
 * string. A click listener can be stored through setItemOnClickListener.
 */
package com.dramevex.baixu.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.dramevex.baixu.R

class ReleaseConditionAdapter(private var mContext: Context,private var mList:Array<String>) :
    RecyclerView.Adapter<ReleaseConditionAdapter.mViewHolder>() {

    private var itemClickListener: ReleaseConditionAdapter.itemOnClickListener? = null
    /**
     * Overwritten on every bind, so it always holds the manager of the most recently bound row.
     */
    private var manager: FlexboxLayoutManager? = null

    //自定义viewHolder
    class mViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!){
        /**
         * Looked up once when the holder is created and reused on each bind.
         */
        var rlvFormData: RecyclerView = itemView!!.findViewById(R.id.rlvCondition)
    }

    /**
     * 创建ViewHolder视图
     *
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): mViewHolder {
        return mViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_release_condition,parent,false))
    }

    /**
     * 给ViewHolder设置元素
     *
     */
    override fun onBindViewHolder(
        holder: mViewHolder,
        position: Int
    ) {
        // A new layout manager is needed per bind, since one LayoutManager instance cannot be
        // attached to two RecyclerViews at once.
        manager = FlexboxLayoutManager(mContext)
        manager!!.flexDirection = FlexDirection.ROW
        // ROW with WRAP lays children left to right and moves to a new line when a line is full.
        // STRETCH gives items in one line the same cross-axis size.
        manager!!.flexWrap = FlexWrap.WRAP
        manager!!.alignItems = com.google.android.flexbox.AlignItems.STRETCH

        holder.rlvFormData.layoutManager = manager
        holder.rlvFormData.adapter = WaterfallFlowAdapter(mContext,arrayOf(mList[position]))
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
        fun itemClick(position: Int)
    }

    fun setItemOnClickListener(itemClickListener:  ReleaseConditionAdapter.itemOnClickListener){

        this.itemClickListener = itemClickListener
    }

}
