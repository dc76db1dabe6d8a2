/*
 * Shows a list of selectable labels, each drawing its item's taskTitle with a background chosen by
 * that item's clickStatus. A tap flips clickStatus on the shared list entry and redraws every row.
 * It then reports the position to the listener set through setItemOnClickListener. Because the
 * flag lives in the list objects, the selection survives scrolling, and the caller can read it
 * back from the same list.
 */
package com.dramevex.baixu.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dramevex.baixu.R
import com.dramevex.baixu.viewmodel.AllModelBean

class EvaluateLableAdapter(
    private val mContext: Context,
    private var mList: ArrayList<AllModelBean>
) :
    RecyclerView.Adapter<EvaluateLableAdapter.mViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): mViewHolder {
        return mViewHolder(
            LayoutInflater.from(mContext).inflate(
                R.layout.item_evaluate_lable,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: mViewHolder, position: Int) {
        holder.rtvContent.text = mList[position].taskTitle
        holder.itemView.setOnClickListener {
            mList[position].clickStatus = !mList[position].clickStatus
            // notifyDataSetChanged redraws all rows, so the new background is already applied
            // before the listener is called.
            notifyDataSetChanged()
            itemClickListener?.itemClick(position)
        }
        // Both branches set a background so that a recycled holder never keeps the previous row's
        // selection style.
        if (mList[position].clickStatus) {
            holder.rtvContent.setBackgroundResource(R.drawable.change_btnstyles_blue)
        } else
            holder.rtvContent.setBackgroundResource(R.drawable.btnstyles_grey_frame)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    class mViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rtvContent: TextView = itemView.findViewById(R.id.rtvContent)
    }

    /**
     * Stays null until setItemOnClickListener is called; taps still toggle the selection without
     * it.
     */
    private var itemClickListener: itemOnClickListener? = null

    interface itemOnClickListener {
        fun itemClick(position: Int)
    }

    fun setItemOnClickListener(itemClickListener: itemOnClickListener) {
        this.itemClickListener = itemClickListener
    }
}
