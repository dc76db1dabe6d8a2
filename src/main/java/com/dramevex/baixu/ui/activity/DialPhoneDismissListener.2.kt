package com.dramevex.baixu.ui.activity

import android.view.View
import com.dramevex.baixu.util.DialogUtils

/**
 * 拨打电话
 *  取消
 */
private object DialPhoneDismissListener : View.OnClickListener {
    /**
     * Stateless singleton; it closes the shared DialogUtils.mDialog, not a captured one.
     */
    override fun onClick(v: View) {
        DialogUtils.mDialog.dismiss()
    }
}
