/*
 * Finish button listener: calls returnData() to hand back the chosen time, then closes the picker.
 */
package com.dramevex.baixu.ui.activity

import android.view.View

class TimePickerFinishClick(private val layout: CustomTimePickerLayout): View.OnClickListener {
    override fun onClick(v: View?) {
        layout.activity.pvCustomTime.returnData()
        layout.activity.pvCustomTime.dismiss()
    }
}
