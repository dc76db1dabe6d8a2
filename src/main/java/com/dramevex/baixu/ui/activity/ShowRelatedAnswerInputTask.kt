/*
 * A timer task that shows the soft keyboard for the answer field of the put-question dialog. It
 * uses SHOW_IMPLICIT, so the keyboard is requested rather than forced.
 */
package com.dramevex.baixu.ui.activity

import android.content.Context.INPUT_METHOD_SERVICE
import android.view.inputmethod.InputMethodManager
import com.dramevex.baixu.databinding.DialogPutQuestionBinding
import java.util.TimerTask

class ShowRelatedAnswerInputTask internal constructor(
    private val owner: RelatedQuestionsItemChildClickListener,
    private val dialogBind: DialogPutQuestionBinding
) : TimerTask() {
    override fun run() {
        val inputManager =
            owner.activity.mContext?.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(dialogBind.tvInPutQuestion, InputMethodManager.SHOW_IMPLICIT)
    }
}
