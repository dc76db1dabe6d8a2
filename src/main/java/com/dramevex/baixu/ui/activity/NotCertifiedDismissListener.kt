/*
 * Dismisses the shared DialogUtils dialog when the not-certified prompt's cancel is tapped.
 */
package com.dramevex.baixu.ui.activity

import android.view.View
import com.dramevex.baixu.util.DialogUtils

/**
 * 未认证取消
 */
private object NotCertifiedDismissListener : View.OnClickListener {
    override fun onClick(v: View) {
        DialogUtils.mDialog.dismiss()
    }
}
