/*
 * Binds each LJCompany to one item_belong_company row, filling tvBelongCompany with the company
 * name. Load-more support comes from LoadMoreModule.
 */
package com.dramevex.baixu.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.viewmodel.model.ups.LJCompany

import java.util.ArrayList

class RecBelongCompanyAdapter (data: ArrayList<LJCompany>) :
    BaseQuickAdapter<LJCompany, BaseViewHolder>(
        R.layout.item_belong_company), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: LJCompany) {
        holder.setText(R.id.tvBelongCompany,item.name)
    }

}
