package com.dramevex.library.common.ext

import android.view.View

/**
 * Sets [onClick] on every view in [views]; a second click on the same view within [interval]
 * milliseconds of the last accepted one is ignored.
 */
fun setOnclickNoRepeat(vararg views: View?, interval: Long = 500, onClick: (View) -> Unit) {
    views.forEach { view ->
        var lastClick = 0L
        view?.setOnClickListener { v ->
            val now = System.currentTimeMillis()
            if (lastClick == 0L || now - lastClick >= interval) {
                lastClick = now
                onClick(v)
            }
        }
    }
}

/** Same as [setOnclickNoRepeat] for the views of this array. */
@JvmName("setOnclickNoRepeatOnArray")
fun Array<out View?>.setOnclickNoRepeat(interval: Long = 500, onClick: (View) -> Unit) {
    setOnclickNoRepeat(*this, interval = interval, onClick = onClick)
}
