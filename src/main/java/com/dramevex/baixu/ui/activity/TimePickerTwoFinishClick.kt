/*
 * Finish listener for the Two layout: returnData() runs before dismiss() on the same pvCustomTime
 * picker.
 */
package com.dramevex.baixu.ui.activity

import android.view.View

class TimePickerTwoFinishClick(private val layout: CustomTimePickerTwoLayout): View.OnClickListener {
    override fun onClick(v: View?) {
        layout.activity.pvCustomTime.returnData()
        layout.activity.pvCustomTime.dismiss()
    }
}
