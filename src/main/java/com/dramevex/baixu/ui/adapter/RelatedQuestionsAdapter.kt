/*
 * Binds each product question row: the creation date, the asker's avatar and nickname, the
 * question text, and a nested list of answers. It also decides which controls show by comparing
 * the logged-in account in GlobalData.accountData with the question's userId and with the
 * adapter's id, then applying the question's status. Each bind first resets the controls to
 * defaults, because rows are recycled. The later blocks then override the earlier ones, so the
 * order of the visibility steps decides the final result.
 */
package com.dramevex.baixu.ui.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundLinearLayout
import com.flyco.roundview.RoundTextView
import com.dramevex.baixu.R
import com.dramevex.baixu.global.ImageUtil
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.viewmodel.GlobalData
import com.dramevex.baixu.viewmodel.model.product.LJProductQuestion

class RelatedQuestionsAdapter(data: ArrayList<LJProductQuestion>, userId:Int) :
    BaseQuickAdapter<LJProductQuestion, BaseViewHolder>(
        R.layout.item_related_questions,
        null
    ), LoadMoreModule {

    /**
     * The userId given at construction. When it equals the logged-in account's id, the viewer gets
     * the more-operations area and, for answered open questions, the adopt button.
     */
    var id = userId
    override fun convert(holder: BaseViewHolder, item: LJProductQuestion) {
        holder.setText(R.id.tvQuestionTime,AndroidUtil.stampToDateYMD(item.createTime))
        // If reading item.user or building the URL throws, an empty URL and a blank name are
        // loaded instead, so a recycled row never keeps the previous item's avatar and name.
        try {
            GlideUtils.load(
                context,
                holder.getView(R.id.civRelQueUserAvatar),
                ImageUtil.getImageUrl(item.user.avatar)
            )
            holder.setText(R.id.tvRelQueUserName,item.user.nickName)
        } catch (e: Exception) {
            GlideUtils.load(
                context,
                holder.getView(R.id.civRelQueUserAvatar),
                ""
            )
            holder.setText(R.id.tvRelQueUserName, "")
        }
        // Defaults for every bind: more-operations hidden, answer button and separator shown.
        holder.getView<RelativeLayout>(R.id.rlMoreOperations).visibility = View.GONE
        holder.getView<TextView>(R.id.tvVerticalLine).visibility = View.VISIBLE
        holder.getView<TextView>(R.id.tvAnswerQuestion).visibility = View.VISIBLE
        // The viewer asked this question and status is not 1, so they see more operations instead
        // of the answer button. For example, account id 7, item.userId 7 and status 0 gives
        // more-operations visible and the answer button gone.
        if (GlobalData.accountData.value != null && GlobalData.accountData.value!!.id == item.userId){
            if (item.status != 1){
                holder.getView<RelativeLayout>(R.id.rlMoreOperations).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tvVerticalLine).visibility = View.GONE
                holder.getView<TextView>(R.id.tvAnswerQuestion).visibility = View.GONE
            }
        }
        // The viewer matches id and status is not 1, so more operations show, but the answer
        // button is left as the previous block set it.
        if (GlobalData.accountData.value != null && GlobalData.accountData.value!!.id == id){
            if (item.status != 1){
                holder.getView<RelativeLayout>(R.id.rlMoreOperations).visibility = View.VISIBLE
            }
        }
        holder.setText(R.id.tvRelQueQuestion,item.question)
        if (item.clickStatus){
            holder.getView<RoundLinearLayout>(R.id.rllDeleteReply).visibility = View.VISIBLE
        }else{
            holder.getView<RoundLinearLayout>(R.id.rllDeleteReply).visibility = View.GONE
        }
        // Any status other than 0 or 1 changes neither adoption view here.
        when (item.status){
            0 -> {
                holder.getView<TextView>(R.id.tvRelQueAdoptionStatus).visibility = View.GONE
                // The adopt button needs both a viewer matching id and at least one answer on the
                // question.
                if (GlobalData.accountData.value != null && GlobalData.accountData.value!!.id == id && item.isItems()){
                    holder.getView<RoundTextView>(R.id.rtvRelQueAdoption).visibility = View.VISIBLE
                } else {
                    holder.getView<RoundTextView>(R.id.rtvRelQueAdoption).visibility = View.GONE
                }
            }
            1 -> {
                holder.getView<TextView>(R.id.tvRelQueAdoptionStatus).visibility = View.VISIBLE
                holder.getView<RoundTextView>(R.id.rtvRelQueAdoption).visibility = View.GONE
                // An adopted question (status 1) hides more operations even if the blocks above
                // showed them, so this must run after them.
                holder.getView<RelativeLayout>(R.id.rlMoreOperations).visibility = View.GONE
            }
        }

        // A fresh QuestionAnswerAdapter is built on each bind with the holder's current position.
        // Without answers the adapter is cleared so a recycled row shows no old replies.
        if (item.isItems()){
            holder.getView<RecyclerView>(R.id.rlvQuestionAnswer).layoutManager = LinearLayoutManager(context)
            val questionAnswerAdapter =
                QuestionAnswerAdapter(
                    context,
                    item.items,
                    holder.adapterPosition
                )
            holder.getView<RecyclerView>(R.id.rlvQuestionAnswer).adapter = questionAnswerAdapter
        } else {
            holder.getView<RecyclerView>(R.id.rlvQuestionAnswer).adapter = null
        }


    }
}
