package com.dramevex.baixu.viewmodel.request

import androidx.lifecycle.rxLifeScope
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.base.LoadingEntity
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.dramevex.library.net.error.code
import com.dramevex.library.net.error.msg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * What one request does and how the screen shows it.
 * loadingType: 0 = loading dialog, 1 = no loading UI, 2 = in-layout loading view.
 */
class HttpRequestDsl {
    var onRequest: suspend CoroutineScope.() -> Unit = {}
    var requestCode: String = ""
    var loadingType: Int = 0
    var loadingMessage: String = "请求网络中..."
    var refreshRequest: Boolean = false

    /** `onRequest { … }`, the call form of `onRequest = { … }`. */
    fun onRequest(block: suspend CoroutineScope.() -> Unit) {
        onRequest = block
    }
}

/**
 * Runs the request in this VM's rxLifeScope: posts loading show, runs onRequest, posts loading
 * hide, then showSuccess (true for a refresh request), or on failure showError with a LoadStatusEntity.
 */
fun BaseViewModel.rxHttpRequest(requestDslClass: HttpRequestDsl.() -> Unit): Job =
    launchRequest(requestDslClass)

/** Same as the plain form; T names the request's result type for the reader. */
@JvmName("rxHttpRequestTyped")
fun <T> BaseViewModel.rxHttpRequest(requestDslClass: HttpRequestDsl.() -> Unit): Job =
    launchRequest(requestDslClass)

/** Runs the request for [viewModel] (its scope and its loading/error state). */
fun BaseViewModel.rxHttpRequest(viewModel: BaseViewModel, requestDslClass: HttpRequestDsl.() -> Unit): Job =
    viewModel.launchRequest(requestDslClass)

/** Same as the form with a view model; T names the request's result type for the reader. */
@JvmName("rxHttpRequestTyped")
fun <T> BaseViewModel.rxHttpRequest(viewModel: BaseViewModel, requestDslClass: HttpRequestDsl.() -> Unit): Job =
    viewModel.launchRequest(requestDslClass)

private fun BaseViewModel.launchRequest(requestDslClass: HttpRequestDsl.() -> Unit): Job {
    val dsl = HttpRequestDsl().apply(requestDslClass)
    val vm = this
    return rxLifeScope.launch({
        dsl.onRequest(this)
        vm.postLoading(dsl, false)
        vm.loadingChange.showSuccess.value = dsl.refreshRequest
    }, onError = { throwable ->
        vm.postLoading(dsl, false)
        vm.loadingChange.showError.value = LoadStatusEntity(
            dsl.requestCode,
            throwable,
            throwable.code,
            throwable.msg,
            dsl.refreshRequest,
            dsl.loadingType
        )
    }, onStart = {
        vm.postLoading(dsl, true)
    })
}

private fun BaseViewModel.postLoading(dsl: HttpRequestDsl, show: Boolean) {
    loadingChange.loading.value = LoadingEntity(dsl.loadingType, dsl.loadingMessage, show, dsl.requestCode)
}
