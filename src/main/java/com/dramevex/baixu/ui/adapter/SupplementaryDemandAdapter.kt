/*
 * Shows a question and, under it, all its answers joined into one text.
 */
package com.dramevex.baixu.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.viewmodel.model.product.LJProductQuestion

class SupplementaryDemandAdapter(data: MutableList<LJProductQuestion> = arrayListOf()) : BaseQuickAdapter<LJProductQuestion, BaseViewHolder>(
    R.layout.item_supplementary_demand,
    null
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: LJProductQuestion) {

        holder.setText(R.id.tvDetailProblem,item.question)
        // Stays null until the first answer. Each further answer is appended after a newline, so
        // answers "A" and "B" give "A\nB".
        var s: String? = null
        if (item.isItems()){

            for (i in 0 until item.items.size){

                if (s == null){
                    s = item.items[i].answer
                }else{

                    s = "${s}\n${item.items[i].answer}"
                }
            }
        }
        // When the question has no answers, s is still null here and is passed as is.
        holder.setText(R.id.tvDetailReply,s)
    }
}
