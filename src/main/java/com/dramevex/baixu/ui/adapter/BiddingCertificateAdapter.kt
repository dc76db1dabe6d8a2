/*
 * Lists certificate names as rounded labels, one for each entry in the list given to the
 * constructor, with no click handling.
 */
package com.dramevex.baixu.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.flyco.roundview.RoundTextView
import com.dramevex.baixu.R
import com.dramevex.baixu.viewmodel.model.ups.LJUserCertificate

import java.util.ArrayList

class BiddingCertificateAdapter : RecyclerView.Adapter<BiddingCertificateAdapter.mViewHolder> {

    private var mContext: Context
    /**
     * Held by reference, not copied, so the count and labels follow changes the caller makes to
     * this list once a notify call is made.
     */
    private var mList: ArrayList<LJUserCertificate>

    constructor(mContext: Context, mList: ArrayList<LJUserCertificate>) : super() {
        this.mContext = mContext
        this.mList = mList
    }


    class mViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rtvCertificateName: RoundTextView = itemView.findViewById(R.id.rtvCertificateName)

    }


    /**
     * Every row inflates the same layout; viewType is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): mViewHolder {
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.item_qualification_requirements, parent, false)
        return mViewHolder(view)
    }

    override fun onBindViewHolder(holder: mViewHolder, position: Int) {

        // Only the certificate name is bound.
        holder.rtvCertificateName.text =
            mList.get(position).name
    }

    override fun getItemCount(): Int {
        return mList.size
    }

}
