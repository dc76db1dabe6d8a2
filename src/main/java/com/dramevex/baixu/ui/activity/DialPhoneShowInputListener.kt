/*
 * Click handler that hides the first layout it was given and shows the second, swapping which
 * panel is visible.
 */
package com.dramevex.baixu.ui.activity

import android.view.View
import android.widget.LinearLayout

internal class DialPhoneShowInputListener(private val llDialNumber: LinearLayout, private val llInputNumber: LinearLayout) : View.OnClickListener {
    override fun onClick(view: View?) {
        llDialNumber.visibility = View.GONE
        llInputNumber.visibility = View.VISIBLE
    }
}
