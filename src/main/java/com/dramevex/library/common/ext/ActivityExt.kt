package com.dramevex.library.common.ext

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/** Starts [cls]. */
fun Activity.toStartActivity(cls: Class<*>) {
    startActivity(Intent(this, cls))
}

/** Starts [cls]. */
fun Fragment.toStartActivity(cls: Class<*>) {
    startActivity(Intent(requireContext(), cls))
}

/** Shows [message] in a dialog with one button that closes it. */
fun Activity.showDialogMessage(message: String?) {
    showMessageDialog(this, message)
}

/** Shows [message] in a dialog with one button that closes it. */
fun Fragment.showDialogMessage(message: String?) {
    showMessageDialog(requireContext(), message)
}

private fun showMessageDialog(context: Context, message: String?) {
    AlertDialog.Builder(context)
        .setMessage(message)
        .setPositiveButton("确定", null)
        .show()
}
