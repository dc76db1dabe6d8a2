/*
 * Shows each company settle-in application as one of three panels, picked by its status. The
 * company name is written into all three panels, so whichever panel is visible carries it.
 */
package com.dramevex.baixu.ui.adapter

import android.view.View
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.viewmodel.model.ups.LJCompany

import java.util.ArrayList

class CompanySettleInAdapter : BaseQuickAdapter<LJCompany, BaseViewHolder>, LoadMoreModule {

    constructor(data: ArrayList<LJCompany>) : super(
        R.layout.item_company_settlein, data
    )

    /**
     * Each handled branch sets all three panels, because holders are reused across rows.
     */
    override fun convert(
        helper: BaseViewHolder,
        item: LJCompany
    ) {
        helper.setText(R.id.tvcompanyName01, item.name)
        helper.setText(R.id.tvcompanyName02, item.name)
        helper.setText(R.id.tvcompanyName03, item.name)
        // 0 shows the unreviewed panel, 1 the audit-failure panel and 10 the successful-review
        // panel. Any other status sets none of them, so the panels keep whatever visibility the
        // view already had, including from a recycled row.
        when (item.status) {
            0 -> {
                helper.getView<LinearLayout>(R.id.llSuccessfulReview).visibility = View.GONE
                helper.getView<LinearLayout>(R.id.llUnreviewed).visibility = View.VISIBLE
                helper.getView<LinearLayout>(R.id.llAuditFailure).visibility = View.GONE
            }
            1 -> {
                helper.getView<LinearLayout>(R.id.llSuccessfulReview).visibility = View.GONE
                helper.getView<LinearLayout>(R.id.llUnreviewed).visibility = View.GONE
                helper.getView<LinearLayout>(R.id.llAuditFailure).visibility = View.VISIBLE
            }
            10 -> {
                helper.getView<LinearLayout>(R.id.llSuccessfulReview).visibility = View.VISIBLE
                helper.getView<LinearLayout>(R.id.llUnreviewed).visibility = View.GONE
                helper.getView<LinearLayout>(R.id.llAuditFailure).visibility = View.GONE
            }
        }
    }
}
