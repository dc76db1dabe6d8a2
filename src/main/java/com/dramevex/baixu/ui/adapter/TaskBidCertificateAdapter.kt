/*
 * Shows certificate names as a list of rows. Each row's background reflects the certificate's
 * clickStatus, and taps are reported to the registered listener by position. The adapter only
 * reads clickStatus; the caller must change it and notify the adapter for the background to
 * update.
 */
package com.dramevex.baixu.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dramevex.baixu.R
import com.dramevex.baixu.viewmodel.model.ups.LJUserCertificate

class TaskBidCertificateAdapter(private var mContext: Context,private var mList:ArrayList<LJUserCertificate>) :
    RecyclerView.Adapter<TaskBidCertificateAdapter.mViewHolder>() {

    /**
     * Null until setItemOnClickListener is called; taps before that are ignored through the safe
     * call.
     */
    private var itemClickListener: itemOnClickListener? = null

    //自定义viewHolder
    class mViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var rtvContent: TextView = itemView.findViewById(R.id.rtvContent)
    }

    /**
     * 创建ViewHolder视图
     *
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): mViewHolder {
        return mViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_prerequisites,parent,false))
    }

    /**
     * 给ViewHolder设置元素
     *
     */
    override fun onBindViewHolder(
        holder: mViewHolder,
        position: Int
    ) {
        holder.rtvContent.text = mList[position].name
        // Replaced on every bind. The position reported is the one captured when the row was last
        // bound.
        holder.itemView.setOnClickListener {
            itemClickListener?.itemClick(position)
        }
        // Both backgrounds are set explicitly, so a recycled row never shows another certificate's
        // selection.
        if (mList[position].clickStatus){
            holder.rtvContent.setBackgroundResource(R.drawable.complaint_reason_selected)
        }else{

            holder.rtvContent.setBackgroundResource(R.drawable.complaint_reason_unselected)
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
        fun itemClick(position:Int)
    }

    fun setItemOnClickListener(itemClickListener: itemOnClickListener){

        this.itemClickListener = itemClickListener
    }

}
