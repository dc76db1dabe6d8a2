/*
 * Lists certificate type names as rounded text rows in a plain RecyclerView adapter and reports
 * taps by position to one optional listener set through setItemOnClickListener.
 */
package com.dramevex.baixu.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.flyco.roundview.RoundTextView
import com.dramevex.baixu.R
import com.dramevex.baixu.viewmodel.CertificateTypeItem

import java.util.ArrayList

class CertificationsAdapter(
    private var mContext: Context,
    private var mList: ArrayList<CertificateTypeItem>
) : RecyclerView.Adapter<CertificationsAdapter.mViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): mViewHolder {
        val mView = LayoutInflater.from(mContext).inflate(R.layout.item_certifications, parent, false)
        return mViewHolder(mView)
    }

    override fun onBindViewHolder(holder: mViewHolder, position: Int) {
        holder.rtvCertificationsName.text = mList[position].name
        // A new click listener is attached on every bind and captures the position it was bound
        // at; taps made before any listener is set do nothing.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (itemClickListener != null) {
                    itemClickListener!!.itemClick(position)
                }
            }
        })
    }

    /**
     * Looks the name view up once when the holder is created, so each bind only sets its text.
     */
    class mViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rtvCertificationsName: RoundTextView = itemView.findViewById(R.id.rtvCertificationsName)

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Holds at most one listener; calling the setter again replaces it.
     */
    private var itemClickListener: itemOnClickListener? = null


    fun setItemOnClickListener(itemClickListener: itemOnClickListener) {
        this.itemClickListener = itemClickListener
    }

    interface itemOnClickListener {
        fun itemClick(position: Int)
    }
}
