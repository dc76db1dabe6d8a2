/*
 * Recomputes the pay total as the added service amount changes, then sets the confirm button state
 * the same way NewServiceTextWatcher does. The total is the order money plus the edited text. The
 * button depends on both remark and money being non-empty.
 */
package com.dramevex.baixu.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.dramevex.baixu.R
import com.dramevex.baixu.util.AndroidUtil

class OrderPayTotalTextWatcher(private val activity: OrderDetailsActivity, private val tvOrderPayTotal: TextView, private val edtNewServiceLayoutRemake: EditText, private val edtNewServiceLayoutMoney: EditText, private val tvOrderPayConfirmPrice: TextView) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        try {
            // The sum uses the edited text itself: typing "30" with order money 120 gives 150.0,
            // shown as "150.00".
            val totalPrice = editable.toString().toDouble() + activity.mOrder.money.toDouble()
            tvOrderPayTotal.text = AndroidUtil.setMoneyFontSize(AndroidUtil.setMoneyDecimal(String.format("%.2f", totalPrice)))
        } catch (e: Exception) {
            // Unparsable input: show the order amount alone
            tvOrderPayTotal.text = AndroidUtil.setMoneyFontSize(AndroidUtil.setMoneyDecimal(activity.mOrder.money.toString()))
        }
        // The button is updated after the total, whether or not parsing succeeded.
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
