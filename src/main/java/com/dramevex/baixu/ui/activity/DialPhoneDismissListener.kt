/*
 * Click handler that closes the dialog held in DialogUtils.mDialog at click time.
 */
package com.dramevex.baixu.ui.activity

import android.view.View
import com.dramevex.baixu.util.DialogUtils

internal object DialPhoneDismissListener : View.OnClickListener {
    override fun onClick(view: View?) {
        DialogUtils.mDialog.dismiss()
    }
}
