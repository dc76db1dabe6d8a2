/*
 * Sends an answer to one related question from the put-question dialog. Empty input shows a
 * message and stops. Otherwise it sets the product id, parent question id and answer text on the
 * activity's mProductQuestion, submits it through the view model and closes the dialog.
 */
package com.dramevex.baixu.ui.activity

import android.view.View
import com.dramevex.baixu.databinding.DialogPutQuestionBinding
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.library.common.ext.showDialogMessage

/**
 * 相关问题
 */
internal class RelatedQuestionsSendClickListener(
    private val owner: RelatedQuestionsItemChildClickListener,
    private val dialogBind: DialogPutQuestionBinding,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        //发送回答
        val tvInPutQuestion = dialogBind.tvInPutQuestion
        // Only an empty string is rejected, so text made only of spaces still gets through.
        if (tvInPutQuestion.text.toString().isEmpty()) {
            owner.activity.showDialogMessage("请输入回答的内容")
            return
        }
        owner.activity.mProductQuestion.productId = owner.activity.mProduct.id
        // parentId ties the answer to the question at position.
        owner.activity.mProductQuestion.parentId =
            owner.activity.mRelatedQuestionsAdapter.data[position].id
        owner.activity.mProductQuestion.answer = tvInPutQuestion.text.toString()        //回答
        owner.activity.mViewModel.getAddProductQuestion(owner.activity.mProductQuestion)
        DialogUtils.mDialog.dismiss()
    }
}
