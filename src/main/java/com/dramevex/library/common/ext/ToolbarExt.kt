package com.dramevex.library.common.ext

import android.app.Activity
import com.dramevex.library.widget.toolbar.CustomToolBar

/**
 * Shows [title] in the middle of the bar and sets the back button: [onBack] when given, otherwise
 * it finishes the activity the bar belongs to.
 */
fun CustomToolBar.initBack(
    title: String? = "",
    onBack: (CustomToolBar) -> Unit = { (it.context as? Activity)?.finish() }
): CustomToolBar {
    setCenterTitle(title)
    setOnBackClick { onBack(this) }
    return this
}
