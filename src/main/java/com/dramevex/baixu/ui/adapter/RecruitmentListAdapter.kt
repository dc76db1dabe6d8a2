/*
 * Binds job position rows: name, salary range in thousands, remark, education requirement,
 * applicant count, publish date and distance, each set on every bind.
 */
package com.dramevex.baixu.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.viewmodel.model.work.LJPosition

import java.util.ArrayList

/**
 * @description 岗位列表
 */
class RecruitmentListAdapter(data: ArrayList<LJPosition>) :
    BaseQuickAdapter<LJPosition, BaseViewHolder>(R.layout.item_recruitment_list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: LJPosition) {
        holder.setText(R.id.tvRecruitmentName, item.name)
        // Both bounds are required. Each is divided by 1000 as a Double, so salaryMin 8000 and
        // salaryMax 12000 show "8.0K~12.0K".
        if (item.salaryMax != null && item.salaryMin != null){
            holder.setText(
                R.id.tvRecruitmentMoneyInterval,
                "${item.salaryMin!!.toDouble()/1000}" + "K~" + "${item.salaryMax!!.toDouble()/1000}" + "K"
            )
        }else{
            // Clearing the text keeps a recycled row from showing a previous position's salary.
            holder.setText(R.id.tvRecruitmentMoneyInterval,"")
        }
        holder.setText(R.id.tvRecruitmentRemark, item.remark)
        holder.setText(R.id.rtvEducationRequire, item.educationRequire)
        // deliveryCount and distance are inserted as they are, with no rounding; createTime is
        // formatted by AndroidUtil.ConversionDateYMDSlash.
        holder.setText(R.id.tvRecruitmentBidCount, "投递人数(${item.deliveryCount})")
        holder.setText(R.id.tvCreatedTime, "发布时间：${AndroidUtil.ConversionDateYMDSlash(item.createTime)}")
        holder.setText(R.id.tvRecruitmentDistance, "${item.distance}km")

    }
}
