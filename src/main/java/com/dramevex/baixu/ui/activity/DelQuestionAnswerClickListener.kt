/*
 * Dismisses the shared DialogUtils dialog when the cancel button of the delete question/answer
 * prompt is tapped.
 */
package com.dramevex.baixu.ui.activity

import android.view.View
import com.dramevex.baixu.util.DialogUtils

/**
 * 删除提问/回答
 *  取消按钮
 */
private object DelQuestionAnswerClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        DialogUtils.mDialog.dismiss()
    }
}
