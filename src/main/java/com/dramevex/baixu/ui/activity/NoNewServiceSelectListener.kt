/*
 * Handles a tap on the option that pays without an added service item. It selects that option's
 * icon, hides the extra-item fields, sets orderPayStatus to 0 for OrderPayConfirmListener and
 * resets the total. The typed remark and money are not cleared, so switching back brings them into
 * the total again.
 */
package com.dramevex.baixu.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dramevex.baixu.R
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.DialogUtils

internal class NoNewServiceSelectListener(
        private val activity: OrderDetailsActivity,
        private val ivOrderPayNoNewService: ImageView,
        private val ivOrderPayNewService: ImageView,
        private val llNewServiceLayout: LinearLayout,
        private val tvOrderPayConfirmPrice: TextView
) : View.OnClickListener {

    override fun onClick(view: View?) {
        ivOrderPayNoNewService.setImageResource(R.mipmap.ic_pay_selected)
        ivOrderPayNewService.setImageResource(R.mipmap.ic_pay_unselected)
        llNewServiceLayout.visibility = View.GONE
        // 0: pay without an added service item
        activity.orderPayStatus = 0
        // The total goes back to the order's own amount.
        DialogUtils.Dialogview.findViewById<TextView>(R.id.tvOrderPayTotal).text =
            AndroidUtil.setMoneyFontSize(AndroidUtil.setMoneyDecimal(activity.mOrder.money.toString()))
        // Confirm is enabled with no condition here, since this option needs no extra input.
        tvOrderPayConfirmPrice.setBackgroundResource(R.drawable.gradient_color_blue_btn)
        tvOrderPayConfirmPrice.setTextColor(activity.resources.getColor(R.color.white))
        tvOrderPayConfirmPrice.isEnabled = true
    }
}
