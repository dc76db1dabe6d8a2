package com.dramevex.baixu.global

import androidx.annotation.DrawableRes
import com.dramevex.baixu.R

/**
 * Icons of notification types, grouped as the message categories are (NotifyClassifcationAdapter).
 */
object MsgType {

    /** The icon of a notification type, or null for a type in no category. */
    @DrawableRes
    @JvmStatic
    fun stampToDate(type: Int): Int? {
        return when (type) {
            1 -> R.mipmap.ic_news_notice
            40, 41, 50, 51, 55, 70 -> R.mipmap.ic_news_order
            30 -> R.mipmap.ic_news_cashing
            52, 53, 60 -> R.mipmap.ic_news_task
            10, 20, 21, 22 -> R.mipmap.ic_news_system
            else -> null
        }
    }
}
