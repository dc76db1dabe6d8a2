/*
 * Cancel button listener: closes the activity's pvCustomTime picker without returning a selection.
 */
package com.dramevex.baixu.ui.activity

import android.view.View

class TimePickerCancelClick(private val layout: CustomTimePickerLayout): View.OnClickListener {
    override fun onClick(v: View?) {
        layout.activity.pvCustomTime.dismiss()
    }
}
