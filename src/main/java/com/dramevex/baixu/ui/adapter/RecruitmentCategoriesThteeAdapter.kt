/*
 * Shows third-level category labels as tappable chips and keeps each label's selected state on its
 * PositionCategoryBean. On a tap, the adapter reports the two parent indexes it was built with,
 * plus the tapped position, to the hosting Context through OnlabelClickListener. It then flips
 * that bean's clickStatus and rebinds every row, so binding alone decides each label's background
 * and text colour. Because mList is the caller's own list, the toggled flags are visible to
 * whoever else holds it.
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
import com.dramevex.baixu.viewmodel.PositionCategoryBean

import java.util.ArrayList

class RecruitmentCategoriesThteeAdapter(
    private val mContext: Context,
    private var mList: ArrayList<PositionCategoryBean>,
    private var mOnePossion: Int,//一级分类点击第几个
    private var mTwoPossion: Int//二级分类点击第几个
) : RecyclerView.Adapter<RecruitmentCategoriesThteeAdapter.mViewHolder>() {
    private var itemClickListener: itemOnClickListener? = null
    private var mOnlabelClickListener: OnlabelClickListener? = null

    /**
     * The Context must implement OnlabelClickListener; otherwise this cast throws when the adapter
     * is created.
     */
    init {
        mOnlabelClickListener = mContext as OnlabelClickListener?
    }


    class mViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var llCategoryLable: LinearLayout = itemView.findViewById(R.id.llCategoryLable)
        var tvCategoryName: TextView = itemView.findViewById(R.id.tvCategoryName)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): mViewHolder {
        val view =
            LayoutInflater.from(mContext)
                .inflate(R.layout.item_recruitment_categories_thtee, parent, false)
        return mViewHolder(
            view
        )
    }

    override fun onBindViewHolder(holder: mViewHolder, position: Int) {
        holder.tvCategoryName.text = mList[position].name
        //点击切换选中状态
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (mOnlabelClickListener != null) {
                    //通过接口回调点击事件
                    mOnlabelClickListener?.setSelectedlabel(mOnePossion, mTwoPossion, position)
                }
                mList[position].clickStatus = !mList[position].clickStatus
                notifyDataSetChanged()
            }
        })
        // Both branches set the background and the colour, so a recycled row never keeps another
        // label's look.
        if (mList[position].clickStatus) {//判断条目是否被选中
            holder.llCategoryLable.setBackgroundResource(R.drawable.complaint_reason_selected ) //改变背景
            holder.tvCategoryName.setTextColor(mContext.resources.getColor(R.color.blue_49A6E6))
        }else{
            holder.llCategoryLable.setBackgroundResource(R.drawable.complaint_reason_unselected ) //改变背景
            holder.tvCategoryName.setTextColor(mContext.resources.getColor(R.color.gray_666))
        }


    }

    fun setNotifyDataSetChanged(){
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return mList.size
    }

    fun setItemOnClickListener(itemClickListener: itemOnClickListener) {
        this.itemClickListener = itemClickListener
    }

    interface itemOnClickListener {
        fun itemClick(position: Int)
    }

    /**
     * The first-level and second-level indexes come from the constructor; the third-level index is
     * the tapped row's position.
     */
    interface OnlabelClickListener {
        fun setSelectedlabel(mOnePosition: Int, mTwoPosition: Int, mThreePosition: Int)//获取点击了第几个一级菜单，第几个二级菜单和第几个三级菜单
    }
}
