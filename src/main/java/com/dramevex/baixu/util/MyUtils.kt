package com.dramevex.baixu.util

import android.app.Activity

/**
 * Phone number check and screen size.
 */
object MyUtils {

    private val PHONE = Regex("^1[3-9]\\d{9}$")

    /** True for an 11-digit mainland mobile number (1, then 3–9, then nine digits). */
    @JvmStatic
    fun judgePhoneNums(phone: String?): Boolean {
        return phone != null && PHONE.matches(phone)
    }

    /** Screen width in pixels, 0 without an activity. */
    @JvmStatic
    fun getScreenWith(activity: Activity?): Int {
        return activity?.resources?.displayMetrics?.widthPixels ?: 0
    }
}
