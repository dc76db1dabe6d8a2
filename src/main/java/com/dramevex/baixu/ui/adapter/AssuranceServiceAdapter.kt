package com.dramevex.baixu.ui.adapter

import android.util.Log
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.viewmodel.model.external.LJInsurance

import java.util.ArrayList

import org.json.JSONObject

/**
 * 担保服务Adapter
 */
class AssuranceServiceAdapter(data : MutableList<LJInsurance>) : BaseQuickAdapter<LJInsurance,BaseViewHolder>(
    R.layout.item_assurance_service, null), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: LJInsurance) {

        holder.setText(R.id.tvInsuranceName, item.name)

        // content is a JSON object holding the provider and the amount
        try {
            // content must parse as a JSON object with "provide" and "money" strings. On any
            // failure the exception is logged, and both fields are cleared.
            var jsonObject = JSONObject(item.content);
            holder.setText(R.id.tvInsuranceCompanyName,jsonObject.getString("provide"))
            holder.setText(R.id.tvInsuranceMoney,AndroidUtil.setMoneyFontSize(jsonObject.getString("money")))

        } catch (e: Exception) {
            Log.w("AssuranceServiceAdapter", "Unable to parse insurance content", e)
            holder.setText(R.id.tvInsuranceCompanyName, "")
            holder.setText(R.id.tvInsuranceMoney, "")
        }
    }
}
