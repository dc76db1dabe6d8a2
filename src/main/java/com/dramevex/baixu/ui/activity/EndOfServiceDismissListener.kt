/*
 * Click handler that dismisses the dialog currently held by DialogUtils.mDialog.
 */
package com.dramevex.baixu.ui.activity

import android.view.View
import com.dramevex.baixu.util.DialogUtils

internal object EndOfServiceDismissListener : View.OnClickListener {
    override fun onClick(view: View?) {
        DialogUtils.mDialog.dismiss()
    }
}
