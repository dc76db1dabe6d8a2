/*
 * Shows a fixed array of strings as a list of text items inflated from item_prerequisites, one
 * item per array entry. The array is held by reference, and the items have no click handling.
 */
package com.dramevex.baixu.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dramevex.baixu.R

class WaterfallFlowAdapter(
    private var mContext: Context,
    private var mList: Array<String>
) :
    RecyclerView.Adapter<WaterfallFlowAdapter.mViewHolder>() {
    class mViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {//一个item对象，返回信息
        var rtvContent: TextView

        init {
            rtvContent = itemView.findViewById(R.id.rtvContent)
        }
    }

    /**
     * Inflates with the stored context rather than the parent's. Passing false for attachToRoot
     * leaves it to RecyclerView to add the view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): mViewHolder {
        var view =
            LayoutInflater.from(mContext).inflate(R.layout.item_prerequisites, parent, false)
        return mViewHolder(view!!)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: mViewHolder, position: Int) {
        holder.rtvContent.text = mList[position]

    }
}
