package com.dramevex.library.common.ext

import android.content.res.Resources

/** This many dp in pixels. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** Same as [dp], as a property (`8.getDp`). */
val Int.getDp: Int
    @JvmName("getDpProperty")
    get() = dp

/** Same as [dp], as a call (`8.getDp()`). */
@JvmName("getDpOf")
fun Int.getDp(): Int = dp

/** Same as [dp], as a plain function (`getDp(8)`). */
@JvmName("dpOfValue")
fun getDp(value: Int): Int = value.dp
