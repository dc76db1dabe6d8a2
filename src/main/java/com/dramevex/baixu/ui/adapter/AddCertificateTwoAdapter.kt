/*
 * Shows one category's sub-items as labels that can be toggled, inside a row of
 * AddCertificateOneAdapter. Each label's selected look comes from its own clickStatus. A tap
 * reports the pair (category position, label position) to the hosting context, flips that flag and
 * redraws the whole list. The two-argument constructor leaves the category position at 0 and sets
 * no label listener, so a tap then only toggles the label.
 */
package com.dramevex.baixu.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dramevex.baixu.R
import com.dramevex.baixu.viewmodel.CertificateTypeItem

import java.util.ArrayList

/**
 * 证书查询条件Adapter
 */
class AddCertificateTwoAdapter : RecyclerView.Adapter<AddCertificateTwoAdapter.mViewHolder> {

    private var mContext: Context
    private var mList: ArrayList<CertificateTypeItem>
    private var mOnepos: Int = 0
    private var mOnlabelClickListener: OnlabelClickListener? = null

    constructor(mContext: Context, mList: ArrayList<CertificateTypeItem>) : super() {
        this.mContext = mContext
        this.mList = mList

    }

    constructor(mContext: Context, mList: ArrayList<CertificateTypeItem>, onePos: Int) {
        this.mContext = mContext

        this.mList = mList

        this.mOnepos = onePos

        // The three-argument constructor requires the context to implement OnlabelClickListener,
        // and any other context makes this cast throw.
        mOnlabelClickListener = mContext as OnlabelClickListener
    }

    private var itemClickListener: itemOnClickListener? = null

    class mViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rtvContent: TextView = itemView.findViewById(R.id.rtvContent)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): mViewHolder {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_certificate_two, parent, false)
        return mViewHolder(view)
    }

    override fun onBindViewHolder(holder: mViewHolder, position: Int) {
        holder.rtvContent.text = mList.get(position).name
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // position is the value captured at bind time. The listener hears of the tap
                // before clickStatus flips, so it sees the label's old state.
                mOnlabelClickListener?.setSelectedlabel(mOnepos,position)

                mList.get(position).clickStatus =
                    !mList.get(position).clickStatus

                // Rebinding every label applies the background and text colour again from the new
                // flags. For example, tapping an unselected label at position 2 turns its text
                // blue and gives it the selected background.
                notifyDataSetChanged()
            }
        })

        if (mList.get(position).clickStatus) {
            holder.rtvContent.setBackgroundResource(R.drawable.complaint_reason_selected)
            holder.rtvContent.setTextColor(mContext.resources.getColor(R.color.blue_49A6E6))
        } else {
            holder.rtvContent.setBackgroundResource(R.drawable.complaint_reason_unselected)
            holder.rtvContent.setTextColor(mContext.resources.getColor(R.color.gray_666))
        }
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

    interface OnlabelClickListener{
        fun setSelectedlabel(mOnepos:Int,mTwopos:Int)
    }
}
