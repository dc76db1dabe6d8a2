package com.dramevex.library.net.entity.base

import java.io.Serializable

/**
 * One page of a list reply: `{"records":[…],"total":N,"size":S,"current":P,"pages":M}`.
 */
data class ApiPagerResponse<T>(
    var records: ArrayList<T> = arrayListOf(),
    var total: Int = 0,
    var size: Int = 0,
    var current: Int = 0,
    var pages: Int = 0
) : Serializable {

    /** True while pages after [current] remain. */
    fun hasMore(): Boolean = current < pages
}
