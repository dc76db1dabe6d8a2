/*
 * Sends a new question about the current product. Empty input shows a prompt and stops. Otherwise
 * the activity's mProductQuestion gets the text, user id and product id, and is then submitted and
 * the dialog closed.
 */
package com.dramevex.baixu.ui.activity

import android.view.View
import android.widget.EditText
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.library.common.ext.showDialogMessage

/**
 * 发送提问
 */
internal class SendQuestionClickListener(
    private val owner: TaskDetailsViewClickHandler,
    private val tvInPutQuestion: EditText
) : View.OnClickListener {
    override fun onClick(v: View) {
        //输入提问
        if (tvInPutQuestion.text.toString().isEmpty()) {
            owner.activity.showDialogMessage("请输入提问内容")
            return
        }
        owner.activity.mProductQuestion.question = tvInPutQuestion.text.toString()
        // The user id is taken from the product, not from the signed-in user.
        owner.activity.mProductQuestion.userId = owner.activity.mProduct.userId
        owner.activity.mProductQuestion.productId = owner.activity.mProduct.id
        owner.activity.mViewModel.getAddProductQuestion(owner.activity.mProductQuestion)
        DialogUtils.mDialog.dismiss()
    }
}
