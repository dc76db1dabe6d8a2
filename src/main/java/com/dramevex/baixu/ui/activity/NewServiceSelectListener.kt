/*
 * Handles a tap on the option that adds a service item. It marks that option selected, reveals the
 * extra-item fields, records the choice on the activity and refreshes both the total and the
 * confirm button. It reads the same fields as NewServiceTextWatcher and OrderPayTotalTextWatcher,
 * so the dialog is correct even when the user switches options after typing.
 * OrderPayConfirmListener later reads orderPayStatus to pick its request.
 */
package com.dramevex.baixu.ui.activity

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dramevex.baixu.R
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.DialogUtils

internal class NewServiceSelectListener(
        private val activity: OrderDetailsActivity,
        private val ivOrderPayNoNewService: ImageView,
        private val ivOrderPayNewService: ImageView,
        private val llNewServiceLayout: LinearLayout,
        private val edtNewServiceLayoutRemake: EditText,
        private val edtNewServiceLayoutMoney: EditText,
        private val tvOrderPayConfirmPrice: TextView
) : View.OnClickListener {

    override fun onClick(view: View?) {
        ivOrderPayNoNewService.setImageResource(R.mipmap.ic_pay_unselected)
        ivOrderPayNewService.setImageResource(R.mipmap.ic_pay_selected)
        llNewServiceLayout.visibility = View.VISIBLE
        // 1: pay with an added service item
        activity.orderPayStatus = 1
        // The total adds the amount still typed in, as OrderPayTotalTextWatcher does.
        DialogUtils.Dialogview.findViewById<TextView>(R.id.tvOrderPayTotal).text = AndroidUtil.setMoneyFontSize(AndroidUtil.setMoneyDecimal(
            String.format("%.2f", (edtNewServiceLayoutMoney.text.toString().toDoubleOrNull() ?: 0.0) + activity.mOrder.money.toDouble())))
        // Confirm is only enabled once both remark and money are filled in
        if (edtNewServiceLayoutRemake.text.toString().isNotEmpty() && (edtNewServiceLayoutMoney.text.toString().isNotEmpty())) {
            // Enabled uses the blue gradient with white text and disabled uses grey, matching the
            // other listeners.
            tvOrderPayConfirmPrice.setBackgroundResource(R.drawable.gradient_color_blue_btn)
            tvOrderPayConfirmPrice.setTextColor(activity.resources.getColor(R.color.white))
            tvOrderPayConfirmPrice.isEnabled = true
        } else {
            tvOrderPayConfirmPrice.setBackgroundResource(R.drawable.gradient_color_grey_btn)
            tvOrderPayConfirmPrice.setTextColor(activity.resources.getColor(R.color.gray_999))
            tvOrderPayConfirmPrice.isEnabled = false
        }
    }
}
