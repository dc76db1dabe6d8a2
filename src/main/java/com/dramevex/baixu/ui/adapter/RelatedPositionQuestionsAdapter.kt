/*
 * Binds questions asked about a position, each with the asker's avatar and name, a date, the
 * question text, a nested list of answers, and controls whose visibility depends on who is logged
 * in and on the question's status. The operation views are first reset to defaults and then
 * overridden by checks against GlobalData.accountData. The asker and the user id passed at
 * construction may see more operations, and only that user id may see the adopt button. Status 1
 * marks a question as adopted and hides those controls.
 */
package com.dramevex.baixu.ui.adapter

import android.view.View
import android.widget.ImageView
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
import com.dramevex.baixu.viewmodel.model.work.LJPositionQuestion

import java.util.ArrayList

/**
 * @description 岗位相关问题列表
 */
class RelatedPositionQuestionsAdapter(data: ArrayList<LJPositionQuestion>, userId: Int) :
    BaseQuickAdapter<LJPositionQuestion, BaseViewHolder>(R.layout.item_related_questions), LoadMoreModule {

    /**
     * Compared with the logged-in account's id to decide who gets the extra controls.
     */
    var id: Int = userId

    override fun convert(holder: BaseViewHolder, item: LJPositionQuestion) {
        holder.setText(R.id.tvQuestionTime, AndroidUtil.stampToDateYMD(item.createTime))
        // If loading the avatar or setting the name throws, the avatar is loaded again with an
        // empty path and the name is cleared on this bind.
        try {
            GlideUtils.load(
                context,
                holder.getView<ImageView>(R.id.civRelQueUserAvatar),
                ImageUtil.getImageUrl(item.user.avatar)
            )
            holder.setText(R.id.tvRelQueUserName, item!!.user?.nickName)
        }catch (e: Exception){
            holder.setText(R.id.tvRelQueUserName, "")
            GlideUtils.load(
                context,
                holder.getView<ImageView>(R.id.civRelQueUserAvatar),
                ""
            )
        }
        // Defaults are reset on every bind because holders are recycled and the checks below
        // change these views only in some cases.
        holder.getView<RelativeLayout>(R.id.rlMoreOperations).visibility = View.GONE
        holder.getView<TextView>(R.id.tvVerticalLine).visibility = View.VISIBLE
        holder.getView<TextView>(R.id.tvAnswerQuestion).visibility = View.VISIBLE
        val account = GlobalData.accountData.value
        if (account != null) {
            // For the asker, on a question that is not adopted, more operations replace the answer
            // button and its divider.
            if (account.id ==  item.userId && item.status != 1){
                holder.getView<RelativeLayout>(R.id.rlMoreOperations).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tvVerticalLine).visibility = View.GONE
                holder.getView<TextView>(R.id.tvAnswerQuestion).visibility = View.GONE
            }
        }
        val accountForId = GlobalData.accountData.value
        if (accountForId != null) {
            // The constructor's user id also gets more operations: with status 0 they are shown,
            // and with status 1 they stay hidden.
            if (accountForId.id == id && item.status != 1) {
                holder.getView<RelativeLayout>(R.id.rlMoreOperations).visibility = View.VISIBLE
            }
        }
        holder.setText(R.id.tvRelQueQuestion, item.question)
        if (item.clickStatus) {
            holder.getView<RoundLinearLayout>(R.id.rllDeleteReply).visibility = View.VISIBLE
        } else {
            holder.getView<RoundLinearLayout>(R.id.rllDeleteReply).visibility = View.GONE
        }
        // A new answer adapter is made on each bind; clearing the adapter otherwise stops a
        // recycled row from showing another question's answers.
        if (item.isItems()) {
            holder.getView<RecyclerView>(R.id.rlvQuestionAnswer).layoutManager = LinearLayoutManager(context)
            val questionAnswerAdapter = QuestionAnswerAdapter(context, item.items, holder.adapterPosition)
            holder.getView<RecyclerView>(R.id.rlvQuestionAnswer).adapter = questionAnswerAdapter
        } else {
            holder.getView<RecyclerView>(R.id.rlvQuestionAnswer).adapter = null
        }
        when(item.status){
            0->{
                holder.getView<TextView>(R.id.tvRelQueAdoptionStatus).visibility = View.GONE
                holder.getView<RoundTextView>(R.id.rtvRelQueAdoption).visibility = View.GONE
                val accountForAdopt = GlobalData.accountData.value
                if (accountForAdopt != null) {
                    // The adopt button appears only for the constructor's user id, and only when
                    // the question already has answers.
                    if (accountForAdopt.id == id && item.isItems()){
                        holder.getView<RoundTextView>(R.id.rtvRelQueAdoption).visibility = View.VISIBLE
                    }
                }
            }
            1->{
                holder.getView<TextView>(R.id.tvRelQueAdoptionStatus).visibility = View.VISIBLE
                holder.getView<RoundTextView>(R.id.rtvRelQueAdoption).visibility = View.GONE
                // Once a question is adopted, more operations are hidden even if an earlier check
                // showed them.
                holder.getView<RelativeLayout>(R.id.rlMoreOperations).visibility = View.GONE
            }
        }
    }

}
