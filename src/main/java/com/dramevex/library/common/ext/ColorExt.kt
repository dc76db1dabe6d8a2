package com.dramevex.library.common.ext

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.dramevex.library.common.base.appContext

/** The colour of resource [color]. */
@ColorInt
fun getColorExt(@ColorRes color: Int): Int = ContextCompat.getColor(appContext, color)

/** The colour of this colour resource. */
@ColorInt
@JvmName("getColorExtOf")
fun Int.getColorExt(): Int = getColorExt(this)
