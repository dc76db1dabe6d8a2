package com.dramevex.library.common.base

/**
 * A loading view to show ([isShow] true) or hide. [loadingType]: 0 is a loading dialog showing
 * [loadingMessage], 1 no loading view, 2 the in-layout loading view.
 */
data class LoadingEntity(
    val loadingType: Int = 0,
    val loadingMessage: String = "",
    val isShow: Boolean = false,
    val requestCode: String = ""
)
