/*
 * Lists certificate type names as rounded text tags, one item_qualification_requirements row per
 * CertificateTypeItem. Binding reads only each item's name, and no click handling is attached.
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

/**
 * description:资质要求的adapter
 */
class QualificationRequirementsAdapter(mContext: Context, mList: ArrayList<CertificateTypeItem>) : RecyclerView.Adapter<QualificationRequirementsAdapter.mViewHolder>() {
    private var mList = ArrayList<CertificateTypeItem>()
    private var mContext:Context

    /**
     * Replaces the empty list from the field initializer with the list passed in. Row count and
     * contents follow that list, and changes to it need a notify call before they show.
     */
    init {
        this.mList= mList
        mContext.let {
            this.mContext = it
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): mViewHolder {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_qualification_requirements, parent, false)
        return mViewHolder(view)
    }

    override fun onBindViewHolder(holder: mViewHolder, position: Int) {
        holder.rtvCertificateName.text = mList.get(position).name
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    //用于内部对控件的初始化和findviewbyid操作，还有外部对ITEM中控件的一些操作
    class mViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rtvCertificateName: RoundTextView = itemView.findViewById(R.id.rtvCertificateName)
    }
}
