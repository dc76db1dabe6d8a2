/*
 * Shows each user certificate as a row holding only its name, filled in by BaseQuickAdapter's
 * convert callback. LoadMoreModule adds the library's load-more support to the list.
 */
package com.dramevex.baixu.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.viewmodel.model.ups.LJUserCertificate

class UserCertificateAdapter(data: ArrayList<LJUserCertificate>) :
    BaseQuickAdapter<LJUserCertificate, BaseViewHolder>(
        R.layout.item_user_certificate, data
    ), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: LJUserCertificate) {
        holder.setText(
            R.id.tvUserCertificateName, item.name
        )
    }
}
