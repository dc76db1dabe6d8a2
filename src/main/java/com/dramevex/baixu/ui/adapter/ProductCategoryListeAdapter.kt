/*
 * Renders a flat list of ProductCategory rows in two view types: a row with isTitle set becomes a
 * section header, and any other row becomes a selectable category cell. getItemViewType,
 * onCreateViewHolder and onBindViewHolder all key off isTitle. The look of a cell follows
 * clickStatus and showHide as they are at bind time. Taps on category cells go out through
 * RvListener with the current adapter position.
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
import com.dramevex.baixu.global.RvListener
import com.dramevex.baixu.viewmodel.ProductCategory

/**
 * 功能　：提醒订阅，分类列表：每个一级分类一行标题（isTitle），后面是它的二级分类
 *
 * The list given to setDatas is kept, not copied: the screen flips clickStatus and showHide on
 * its own rows and then calls notifyDataSetChanged. A chosen category (clickStatus) is blue; in
 * edit mode (showHide) its corner shows a checked or unchecked box. Every tap on a category row
 * is reported; the screen decides whether it counts.
 */
class ProductCategoryListeAdapter(
    private var mContext: Context,
    private var mRvListener: RvListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until setDatas is called; this class replaces the list
     * but never changes its contents.
     */
    private var mList: List<ProductCategory> = ArrayList()

    fun setDatas(list: List<ProductCategory>) {
        mList = list
        // Full refresh, because the new list can differ in length and in which rows are titles.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if (mList[position].isTitle) TYPE_TITLE else TYPE_ITEM
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mContext)
        return if (viewType == TYPE_TITLE) {
            TitleViewHolder(inflater.inflate(R.layout.item_product_category_list_title, parent, false))
        } else {
            ItemViewHolder(inflater.inflate(R.layout.item_product_category_list, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mList[position]
        if (holder is TitleViewHolder) {
            // titleName is used first; when it is null, the row's name becomes the header text.
            holder.tvTitle.text = item.titleName ?: item.name
            // The parting line separates sections, so the first title has none.
            holder.tvPartingLine.visibility = if (position == 0) View.GONE else View.VISIBLE
            return
        }
        // Any holder that is not a TitleViewHolder comes from the ItemViewHolder branch of
        // onCreateViewHolder, so the cast holds while the view types stay in step.
        holder as ItemViewHolder
        holder.tvCity.text = item.name
        // Background and colour are set in both branches, so a recycled cell does not keep the
        // selection look of an earlier row.
        if (item.clickStatus) {
            holder.tvCity.setBackgroundResource(R.drawable.complaint_reason_selected)
            holder.tvCity.setTextColor(mContext.resources.getColor(R.color.blue_49A6E6))
        } else {
            holder.tvCity.setBackgroundResource(R.drawable.complaint_reason_unselected)
            holder.tvCity.setTextColor(mContext.resources.getColor(R.color.gray_333333))
        }
        // The box shows only in edit mode, and its state mirrors clickStatus; for example,
        // showHide true with clickStatus false gives a visible empty box.
        if (item.showHide) {
            holder.ivProductCategoryNoticedAdd.visibility = View.VISIBLE
            holder.ivProductCategoryNoticedAdd.setImageResource(
                if (item.clickStatus) R.mipmap.ic_cb_checked else R.mipmap.ic_cb_unchecked
            )
        } else {
            holder.ivProductCategoryNoticedAdd.visibility = View.GONE
        }
        // Title rows never get this listener, so only category rows report taps.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mRvListener.onItemClick(holder.itemView.id, holder.adapterPosition)
            }
        })
    }

    class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        var tvPartingLine: TextView = itemView.findViewById(R.id.tvPartingLine)
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvCity: TextView = itemView.findViewById(R.id.tvCity)
        var ivProductCategoryNoticedAdd: ImageView = itemView.findViewById(R.id.ivProductCategoryNoticedAdd)
    }

    /**
     * The two values only need to differ from each other; they are used only inside this adapter.
     */
    companion object {
        const val TYPE_TITLE = 1
        const val TYPE_ITEM = 2
    }
}
