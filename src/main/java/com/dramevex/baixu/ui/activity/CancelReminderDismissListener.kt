/*
 * Click handler that closes whatever dialog DialogUtils.mDialog holds when tapped.
 */
package com.dramevex.baixu.ui.activity

import android.view.View
import com.dramevex.baixu.util.DialogUtils

internal object CancelReminderDismissListener : View.OnClickListener {
    override fun onClick(view: View?) {
        DialogUtils.mDialog.dismiss()
    }
}
