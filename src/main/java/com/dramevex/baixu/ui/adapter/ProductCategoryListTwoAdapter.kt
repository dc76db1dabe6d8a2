/*
 * Shows the second-level product categories under one first-level category as name tags. Each row
 * is styled as selected or unselected from the item's clickStatus, and its add icon is shown or
 * hidden from showHide. A tap changes no item. It sends the first-level index given at
 * construction and the row position to the hosting Context, which must implement OnClickListener.
 * Any change in how the rows look therefore comes from list edits followed by a notify call.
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
import com.dramevex.baixu.viewmodel.ProductCategory

import java.util.ArrayList

/**
 * 产品分类二级列表的adapter
 */
class ProductCategoryListTwoAdapter (mContext: Context, mList: ArrayList<ProductCategory>,mOnepos:Int) : RecyclerView.Adapter<ProductCategoryListTwoAdapter.mViewHolder>() {
    /**
     * Reassigned in init to the caller's list, not a copy, so later edits to that list show after
     * a notify call.
     */
    private var mList = ArrayList<ProductCategory>()
    private var mContext:Context
    interface itemOnClickListener {
        fun itemClick(position: Int)
    }
    interface OnClickListener {
        fun setSelectedNum(mOnepos :Int,mTwopos:Int)
    }
    private var itemClickListener:itemOnClickListener? = null
    private var mOnClickListener :OnClickListener ?=null
    private var mOnepos:Int
    fun setItemOnClickListener(itemClickListener: itemOnClickListener) {
        this.itemClickListener = itemClickListener
    }
    init {
        this.mList= mList
        mContext.let {
            this.mContext = it
            this.mOnepos = mOnepos
            // This cast is unchecked, so a Context that does not implement OnClickListener makes
            // construction throw ClassCastException.
            this.mOnClickListener= mContext as OnClickListener
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): mViewHolder {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_product_category_list_two, parent, false)
        return mViewHolder(view)
    }

    override fun onBindViewHolder(holder: mViewHolder, position: Int) {
        holder.rtvProductCategoryListTwoName.text = mList.get(position).name
        // The position is captured when the row is bound, so the reported index is the row's
        // position at its last bind.
        holder.itemView.setOnClickListener(View.OnClickListener {
            mOnClickListener?.setSelectedNum(mOnepos,position)
        })
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // previous item's styling.
        if(mList.get(position).clickStatus){
            holder.rtvProductCategoryListTwoName.setBackgroundResource(R.drawable.complaint_reason_selected)
            holder.rtvProductCategoryListTwoName.setTextColor(mContext.resources.getColor(R.color.blue_49A6E6))
        }else{
            holder.rtvProductCategoryListTwoName.setBackgroundResource(R.drawable.complaint_reason_unselected)
            holder.rtvProductCategoryListTwoName.setTextColor(mContext.resources.getColor(R.color.gray_333333))
        }
        // GONE rather than INVISIBLE, so the hidden icon takes up no space in the row.
        if(mList.get(position).showHide){
            holder.ivProductCategoryNoticedAdd.setVisibility(View.VISIBLE)
        }else{
            holder.ivProductCategoryNoticedAdd.setVisibility(View.GONE)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    //用于内部对控件的初始化和findviewbyid操作，还有外部对ITEM中控件的一些操作
    class mViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rtvProductCategoryListTwoName: TextView = itemView.findViewById(R.id.rtvProductCategoryListTwoName)
        var ivProductCategoryNoticedAdd:ImageView = itemView.findViewById(R.id.ivProductCategoryNoticedAdd)
    }
}
