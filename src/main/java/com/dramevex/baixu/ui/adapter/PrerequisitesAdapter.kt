/*
 * Lists the names of CertificateTypeItem entries in a RecyclerView. Each row is inflated from
 * item_prerequisites, and its one text view shows the item's name.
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

class PrerequisitesAdapter(
    private val mContext: Context,
    private var mList: ArrayList<CertificateTypeItem>
) : RecyclerView.Adapter<PrerequisitesAdapter.mViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): mViewHolder {
        val view: View =
            LayoutInflater.from(this.mContext).inflate(R.layout.item_prerequisites, parent, false)
        return mViewHolder(view)
    }

    override fun onBindViewHolder(holder: mViewHolder, position: Int) {
        holder.rtvContent.text = this.mList[position].name
    }

    override fun getItemCount(): Int {
        return this.mList.size
    }

    /**
     * The holder looks up rtvContent once per inflated row, so binding only sets its text.
     */
    class mViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rtvContent: TextView = itemView.findViewById(R.id.rtvContent)
    }
}
