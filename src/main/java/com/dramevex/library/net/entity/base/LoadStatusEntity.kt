package com.dramevex.library.net.entity.base

/**
 * A failed request as the screen sees it: [requestCode] names the request (callers compare it with
 * the model's requestXxxUrl()), [errorCode] and [errorMessage] come from [throwable],
 * [isRefresh] tells a first-page load from a later page.
 *
 * [errorMessage] is a plain field with a separate [getErrorMessage] so both spellings work.
 */
class LoadStatusEntity(
    val requestCode: String,
    val throwable: Throwable,
    val errorCode: Int,
    @JvmField val errorMessage: String,
    val isRefresh: Boolean = false,
    val loadingType: Int = 0
) {
    fun getErrorMessage(): String = errorMessage

    override fun toString(): String =
        "LoadStatusEntity(requestCode=$requestCode, errorCode=$errorCode, errorMessage=$errorMessage, isRefresh=$isRefresh, loadingType=$loadingType)"
}
