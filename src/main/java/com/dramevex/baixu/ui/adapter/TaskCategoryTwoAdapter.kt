/*
 * Renders the second-level categories inside one top-level row. Each entry shows a name and an
 * icon, and is styled as selected or unselected from its clickStatus. A click is not handled here.
 * It is reported to the hosting Context through OnClickListener.setSelectedNum as the pair
 * (top-level position, this position). The adapter only reads clickStatus, so the host must update
 * that flag and rebind for the selection style to change.
 */
package com.dramevex.baixu.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dramevex.baixu.R
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.viewmodel.ProductCategory

/**
 * 功能　：任务广场二级分类适配器
 */
class TaskCategoryTwoAdapter(
    private var mContext: Context,
    private var mList: ArrayList<ProductCategory>,
    private var mOnepos: Int) : RecyclerView.Adapter<TaskCategoryTwoAdapter.mViewHolder>() {


    private var mOnClickListener: OnClickListener? = null
    /**
     * The Context passed in must implement OnClickListener. Otherwise the cast throws
     * ClassCastException and construction fails.
     */
    init {
        mOnClickListener=mContext as OnClickListener
    }

    private var itemClickListener: itemOnClickListener? = null
    interface itemOnClickListener {
        /**
         * 第几条被点击事件
         */
        fun itemClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): mViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_task_category_two, parent, false)
        return mViewHolder(view)
    }

    override fun onBindViewHolder(holder: mViewHolder, position: Int) {
        holder.rtvContent?.text = mList[position].name
        GlideUtils.load(mContext, holder.ivCategoryIcon, GlideUtils.getImageUrl(mList[position].icon))

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Both indices are captured when the view is bound. mOnepos is the parent row's
                // adapter position at the time the parent created this adapter.
                mOnClickListener?.setSelectedNum(mOnepos,position)
            }
        })

        // Selected entries get the selected background and blue text. All others get the
        // unselected background and gray text.
        if(mList[position].clickStatus){
                holder.llCategory.setBackgroundResource(R.drawable.complaint_reason_selected)
                holder.rtvContent.setTextColor(mContext.resources.getColor(R.color.blue_49A6E6))
        }else{
            holder.llCategory.setBackgroundResource(R.drawable.complaint_reason_unselected)
            holder.rtvContent.setTextColor(mContext.resources.getColor(R.color.gray_666))
        }

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun setItemOnClickListener(itemClickListener: itemOnClickListener) {
        this.itemClickListener = itemClickListener
    }

    class mViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivCategoryIcon: ImageView =itemView.findViewById(R.id.ivCategoryIcon)
        var llCategory: LinearLayout =itemView.findViewById(R.id.llCategory)
        var rtvContent: TextView = itemView.findViewById(R.id.rtvContent)

    }

    /**
     * 数据监听
     */
    interface OnClickListener {
        /**
         * mOnepos is the index of the top-level category and mTwopos is the index within its
         * second-level list.
         */
        fun setSelectedNum(mOnepos: Int, mTwopos: Int)
    }

}
