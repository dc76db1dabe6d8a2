/*
 * Binds each LJResumeExperience to one item_work_experience row, filling the company name, a
 * begin~end time line and the position, while the LoadMoreModule interface gives the adapter
 * BaseQuickAdapter's load-more support.
 */
package com.dramevex.baixu.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.viewmodel.model.work.LJResumeExperience

class WorkExperienceAdapter(data: ArrayList<LJResumeExperience>) :
    BaseQuickAdapter<LJResumeExperience, BaseViewHolder>(
        R.layout.item_work_experience
    ),
    LoadMoreModule {

    /**
     * BaseQuickAdapter calls this for each bound row, and it sets the three text views in the
     * order name, time, position.
     */
    override fun convert(holder: BaseViewHolder, item: LJResumeExperience) {
        holder.setText(
            R.id.tvWorkCompanyName,
            item.name
        )
        // If either date conversion throws, only the time line is left blank; the company and
        // position are still set.
        try {
            // The time line is the converted begin date, a tilde, then the converted end date,
            // with begin always first.
            holder.setText(
                R.id.tvWorkTime,
                "${AndroidUtil.ConversionDateYMSlash(item.beginTime)}~${
                    AndroidUtil.ConversionDateYMSlash(item.endTime)
                }"
            )
        } catch (e: Exception) {
            holder.setText(R.id.tvWorkTime, "")
        }
        holder.setText(
            R.id.tvWorkCompanyPositionName,
            item.position
        )
    }
}
