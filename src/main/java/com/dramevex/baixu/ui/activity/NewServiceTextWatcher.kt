/*
 * Keeps the confirm button in step with the added service fields. After each edit it enables the
 * button in blue only when both remark and money text are non-empty, and greys it out otherwise.
 */
package com.dramevex.baixu.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.dramevex.baixu.R

class NewServiceTextWatcher(private val activity: OrderDetailsActivity, private val edtNewServiceLayoutRemake: EditText, private val edtNewServiceLayoutMoney: EditText, private val tvOrderPayConfirmPrice: TextView) : TextWatcher {
    /**
     * The before and during callbacks do nothing; only afterTextChanged acts.
     */
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        // Both fields are read directly rather than the edited text, so one instance can watch
        // either field. Text made only of spaces counts as filled.
        if (edtNewServiceLayoutRemake.text.toString().isNotEmpty() && (edtNewServiceLayoutMoney.text.toString().isNotEmpty())) {
            tvOrderPayConfirmPrice.setBackgroundResource(R.drawable.gradient_color_blue_btn)
            tvOrderPayConfirmPrice.setTextColor(activity.mContext.resources.getColor(R.color.white))
            tvOrderPayConfirmPrice.isEnabled = true
        } else {
            tvOrderPayConfirmPrice.setBackgroundResource(R.drawable.gradient_color_grey_btn)
            tvOrderPayConfirmPrice.setTextColor(activity.mContext.resources.getColor(R.color.gray_999))
            tvOrderPayConfirmPrice.isEnabled = false
        }
    }
}
