/*
 * A timer task that shows the soft keyboard for the given EditText with SHOW_IMPLICIT.
 * TaskDetailsViewClickHandler schedules it 500 ms after that field takes focus.
 */
package com.dramevex.baixu.ui.activity

import android.content.Context.INPUT_METHOD_SERVICE
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import java.util.TimerTask

class ShowSoftInputTask internal constructor(
    private val owner: TaskDetailsViewClickHandler,
    private val tvInPutQuestion: EditText
) : TimerTask() {
    override fun run() {
        val inputManager =
            owner.activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(tvInPutQuestion, InputMethodManager.SHOW_IMPLICIT)
    }
}
