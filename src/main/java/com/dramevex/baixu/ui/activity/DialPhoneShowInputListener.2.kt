package com.dramevex.baixu.ui.activity

import android.view.View
import android.widget.LinearLayout

/**
 * 拨打电话 切换到留号
 */
private class DialPhoneShowInputListener(
    private val llDialNumber: LinearLayout,
    private val llInputNumber: LinearLayout
) : View.OnClickListener {

    /**
     * Swaps panels inside the same dialog: dialing hidden, number entry shown.
     */
    override fun onClick(v: View) {
        llDialNumber.visibility = View.GONE
        llInputNumber.visibility = View.VISIBLE
    }
}
