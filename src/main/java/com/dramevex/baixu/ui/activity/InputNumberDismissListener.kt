/*
 * Dismisses the shared DialogUtils dialog when cancel is tapped in the call or leave-number
 * prompt.
 */
package com.dramevex.baixu.ui.activity

import android.view.View
import com.dramevex.baixu.util.DialogUtils

/**
 * 打电话  留号
 *  取消
 */
private object InputNumberDismissListener : View.OnClickListener {
    override fun onClick(v: View) {
        DialogUtils.mDialog.dismiss()
    }
}
