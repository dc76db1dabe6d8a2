/*
 * Fills one row per school entry of a résumé with the school name, a study period and the
 * education level.
 */
package com.dramevex.baixu.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.viewmodel.model.work.LJResumeSchool

import java.util.ArrayList

/**
 *
 *   学历经历
 */

class EducationalExperienceAdapter :
    BaseQuickAdapter<LJResumeSchool, BaseViewHolder>, LoadMoreModule {

    constructor(data: ArrayList<LJResumeSchool>) : super(
        R.layout.item_educational_experience
    )

    override fun convert(
        helper: BaseViewHolder,
        item: LJResumeSchool
    ) {
        // Written before the dates, so a conversion failure cannot skip it.
        helper.setText(R.id.tvGraduatedSchool, item.name)
        // If converting either date throws, the period text is left blank, and the education is
        // still filled in below.
        try {
            // Both dates go through the same converter and are joined with a tilde into one
            // string, begin first, shown in a single text view.
            helper.setText(
                R.id.tvReadingPeriod,
                AndroidUtil.ConversionDateYMSlash(item.beginTime) + "~" + AndroidUtil.ConversionDateYMSlash(
                    item.endTime
                )
            )
        } catch (e: Exception) {
            helper.setText(R.id.tvReadingPeriod, "")
        }
        helper.setText(R.id.tvHighestEducation, item.education)
    }
}
