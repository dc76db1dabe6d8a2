package com.dramevex.baixu.global

import com.dramevex.library.net.api.NetUrl

/**
 * Image addresses.
 */
object ImageUtil {

    /** A server image path as a full URL (NetUrl.getPicUrl); null or empty gives "". */
    @JvmStatic
    fun getImageUrl(url: String?): String {
        return if (url.isNullOrEmpty()) "" else NetUrl.getPicUrl(url)
    }
}
