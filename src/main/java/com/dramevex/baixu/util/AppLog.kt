package com.dramevex.baixu.util

import android.util.Log

/**
 * Log lines under the app's tag. LogD is the same as logD (both spellings are called).
 */
object AppLog {

    private const val TAG = "BaiXu"

    @JvmStatic
    fun logD(msg: String?) {
        Log.d(TAG, msg ?: "null")
    }

    @JvmStatic
    fun LogD(msg: String?) {
        logD(msg)
    }

    @JvmStatic
    fun logE(msg: String?) {
        Log.e(TAG, msg ?: "null")
    }
}
