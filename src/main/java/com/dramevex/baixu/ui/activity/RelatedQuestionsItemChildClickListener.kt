/*
 * Handles taps on child views inside rows of the activity's related-questions list, choosing an
 * action by the tapped view's id. One branch toggles a per-row clickStatus flag so that at most
 * one row is flagged, then redraws the list. The other branches open an input dialog for the row,
 * send an adoption update through the activity's view model, or ask the activity to delete the
 * row's question. Every branch reads row data from activity.mRelatedQuestionsAdapter by position,
 * so position must index its current data list.
 */
package com.dramevex.baixu.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.DialogPutQuestionBinding
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.viewmodel.model.product.LJProductQuestion
import java.util.Timer
import java.util.TimerTask

/**
 * @Description:    相关问题执行子项逻辑
 */
class RelatedQuestionsItemChildClickListener(internal val activity: TaskDetailsActivity) : OnItemChildClickListener {

    /**
     * 子项目点击事件逻辑
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.rlMoreOperations ->
                if (activity.mRelatedQuestionsAdapter.data[position].clickStatus) {
                    // Tapping the row that is already open only closes it; no other row is
                    // touched.
                    activity.mRelatedQuestionsAdapter.data[position].clickStatus = false
                    activity.mRelatedQuestionsAdapter.notifyDataSetChanged()
                } else {
                    // Clears every item first so only one menu is open at a time.
                    activity.mRelatedQuestionsAdapter.data.forEachIndexed { _, any ->
                        any.clickStatus = false
                    }
                    activity.mRelatedQuestionsAdapter.data[position].clickStatus = true
                    // notifyDataSetChanged redraws every row, since the loop above may have
                    // cleared the flag on any of them.
                    activity.mRelatedQuestionsAdapter.notifyDataSetChanged()
                }
            R.id.tvAnswerQuestion -> {
                val binding = DialogPutQuestionBinding.inflate(activity.layoutInflater)
                // The dialog shows binding.root, so listeners attached to binding after this line
                // still act on the visible dialog.
                DialogUtils.MWDialogStytleInputMode(activity.mContext, binding.root)


                // The send listener gets this listener, the binding and the row position, so it
                // can reach both the typed text and the row it answers.
                binding.tvSendQuestion.setOnClickListener(RelatedQuestionsSendClickListener(this, binding, position))

                binding.tvInPutQuestion.run {
                    //获取焦点
                    isFocusable = true
                    isFocusableInTouchMode = true
                    requestFocus()
                }
                // Runs the follow-up task once, 500 ms later, on the timer's own thread; the
                // finally cancels the timer after that single run so its thread ends even if the
                // task throws.
                val timer = Timer()
                val inputTask = ShowRelatedAnswerInputTask(this, binding)
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        try {
                            inputTask.run()
                        } finally {
                            timer.cancel()
                        }
                    }
                }, 500)
                // Closes the row's menu as soon as the dialog opens.
                activity.mRelatedQuestionsAdapter.data[position].clickStatus = false
                activity.mRelatedQuestionsAdapter.notifyDataSetChanged()
            }
            R.id.rtvRelQueAdoption ->{
                // The update carries only status 1 and the row's id; all other fields stay at
                // their defaults.
                val questionBean = LJProductQuestion().apply {
                    //采纳
                    status = 1
                    //问题id
                    id = activity.mRelatedQuestionsAdapter.data[position].id
                }
                activity.mViewModel.getProductQuestionUpdata(questionBean)
            }
            R.id.tvDeleteQuestion->{
                activity.delQuestionAnswer(activity.mRelatedQuestionsAdapter.data[position].id)
            }
        }
    }

}
