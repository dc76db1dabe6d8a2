/*
 * Sends the order update when payment is confirmed, choosing the request by the orderPayStatus
 * that the option listeners set.
 */
package com.dramevex.baixu.ui.activity

import android.view.View
import android.widget.EditText
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.viewmodel.model.order.LJOrderMonies

internal class OrderPayConfirmListener(
        private val activity: OrderDetailsActivity,
        private val edtNewServiceLayoutMoney: EditText,
        private val edtNewServiceLayoutRemake: EditText
) : View.OnClickListener {

    override fun onClick(view: View?) {
        DialogUtils.mDialog.dismiss()
        // 0 sends only the order id with status 50. Any other value fills mOrderPay with the id,
        // status 50 and one extra charge.
        if (0 == activity.orderPayStatus) {
            activity.mViewModel.getOrderUpdate(activity.mOrder.id, 50)
        } else {
            activity.mOrderPay.id = activity.mOrder.id
            activity.mOrderPay.status = 50
            val monies = LJOrderMonies()
            monies.name = "新增服务项"
            // The amount is trimmed before parsing, so " 25.5 " becomes 25.5.
            monies.money = edtNewServiceLayoutMoney.text.toString().trim().toDouble()
            monies.remark = edtNewServiceLayoutRemake.text.toString().trim()
            monies.type = 3
            // Clearing first means each confirm carries exactly one extra item, not one per tap.
            activity.listOrderExternals.clear()
            activity.listOrderExternals.add(monies)
            activity.mOrderPay.orderMonies = activity.listOrderExternals
            activity.mViewModel.getOrderUpdate(activity.mOrderPay)
        }
    }
}
