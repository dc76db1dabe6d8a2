package com.dramevex.library.common.ext

import android.util.Log

private const val LOG_TAG = "BaiXu"

/** Logs this string at debug level. */
fun String.logD(tag: String = LOG_TAG) {
    Log.d(tag, this)
}

/** Logs [msg] at debug level; [tag] is a tag string, or an object whose class name is the tag. */
fun logD(tag: Any?, msg: String?) {
    Log.d(tagOf(tag), msg ?: "null")
}

/** Logs this string at error level. */
fun String.logE(tag: String = LOG_TAG) {
    Log.e(tag, this)
}

/** Logs this string at assert level. */
fun String.logA(tag: String = LOG_TAG) {
    Log.println(Log.ASSERT, tag, this)
}

private fun tagOf(tag: Any?): String = when (tag) {
    null -> LOG_TAG
    is String -> tag
    else -> tag.javaClass.simpleName
}
