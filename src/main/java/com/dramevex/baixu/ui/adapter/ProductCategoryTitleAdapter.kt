/*
 * Draws a horizontal strip of top-level category names from the list given to the constructor; the
 * entry at mCheckedPosition is blue and underlined. Taps are reported through RvListener with the
 * current adapter position. The checked entry changes only through setCheckedPosition, which
 * redraws every entry, and position 0 is checked at the start.
 */
package com.dramevex.baixu.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.flyco.roundview.RoundTextView
import com.dramevex.baixu.R
import com.dramevex.baixu.global.RvListener

/**
 * 功能　：提醒订阅，一级分类标题条
 *
 * The checked title is blue and underlined. A tap only reports the position; the screen checks
 * the title with setCheckedPosition, also while the category list scrolls.
 */
class ProductCategoryTitleAdapter(
    private var mContext: Context,
    private var mList: List<String>,
    private var mRvListener: RvListener
) : RecyclerView.Adapter<ProductCategoryTitleAdapter.mViewHolder>() {

    /**
     * Not bounded by the list size; an index outside the list leaves no title checked.
     */
    private var mCheckedPosition = 0

    fun setCheckedPosition(checkedPosition: Int) {
        mCheckedPosition = checkedPosition
        // Full redraw, so the title checked before loses its colour and its underline.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): mViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_product_category_title, parent, false)
        return mViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: mViewHolder, position: Int) {
        holder.tvProductCategoryTitleName.text = mList[position]
        // The vertical line separates a title from the one on its left, so the first has none.
        holder.tvProductCategoryTitleVerticalLine.visibility =
            if (position == 0) View.GONE else View.VISIBLE
        if (position == mCheckedPosition) {
            holder.tvProductCategoryTitleName.setTextColor(mContext.resources.getColor(R.color.blue_49A6E6))
            holder.rtvProductCategoryTitleUnderscore.visibility = View.VISIBLE
        } else {
            holder.tvProductCategoryTitleName.setTextColor(mContext.resources.getColor(R.color.gray_333333))
            // INVISIBLE rather than GONE keeps the underline's space, so an entry's height does
            // not change when the check moves.
            holder.rtvProductCategoryTitleUnderscore.visibility = View.INVISIBLE
        }
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mRvListener.onItemClick(holder.itemView.id, holder.adapterPosition)
            }
        })
    }

    class mViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvProductCategoryTitleName: TextView = itemView.findViewById(R.id.tvProductCategoryTitleName)
        var rtvProductCategoryTitleUnderscore: RoundTextView =
            itemView.findViewById(R.id.rtvProductCategoryTitleUnderscore)
        var tvProductCategoryTitleVerticalLine: TextView =
            itemView.findViewById(R.id.tvProductCategoryTitleVerticalLine)
    }
}
