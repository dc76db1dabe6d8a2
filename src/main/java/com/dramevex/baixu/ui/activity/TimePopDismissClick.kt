/*
 * Shared listener that closes whichever dialog DialogUtils.mDialog currently holds.
 */
package com.dramevex.baixu.ui.activity

import android.view.View

import com.dramevex.baixu.util.DialogUtils

object TimePopDismissClick : View.OnClickListener {
    override fun onClick(v: View?) {
        DialogUtils.mDialog.dismiss()
    }
}
