/*
 * Same wiring as CustomTimePickerLayout, but with the Two click listeners; both sets act on the
 * activity's single pvCustomTime picker.
 */
package com.dramevex.baixu.ui.activity

import android.view.View
import android.widget.TextView

import com.bigkoo.pickerview.listener.CustomListener
import com.dramevex.baixu.R

//自定义时间选择器
class CustomTimePickerTwoLayout(val activity: PublishTaskActivity): CustomListener {
    /**
     * 自定义布局
     */
    override fun customLayout(v: View) {
        // Here v is declared non-null, so no !! is needed.
        val tvCustonFinish = v.findViewById<TextView>(R.id.tvCustonFinish)
        val tvCustonCancel = v.findViewById<TextView>(R.id.tvCustonCancel)
        tvCustonFinish.setOnClickListener(TimePickerTwoFinishClick(this))
        tvCustonCancel.setOnClickListener(TimePickerTwoCancelClick(this))
    }
}
