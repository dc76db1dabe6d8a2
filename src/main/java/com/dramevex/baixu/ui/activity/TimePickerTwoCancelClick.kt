/*
 * Cancel listener for the Two layout; closes the same pvCustomTime picker, returning nothing.
 */
package com.dramevex.baixu.ui.activity

import android.view.View

class TimePickerTwoCancelClick(private val layout: CustomTimePickerTwoLayout): View.OnClickListener {
    override fun onClick(v: View?) {
        layout.activity.pvCustomTime.dismiss()
    }
}
