// Stands in for RxLife-Coroutine's rxLifeScope (androidx.lifecycle.rxLifeScope); it runs on kotlinx-coroutines in viewModelScope / lifecycleScope.
package androidx.lifecycle

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** Coroutines bound to a ViewModel's or LifecycleOwner's scope, with error/start/finally callbacks. */
class RxLifeScope internal constructor(private val scope: CoroutineScope) {

    /**
     * Runs [block] on Dispatchers.Main.immediate: it starts (and builds its request) before launch
     * returns, as callers that reuse one query object in a loop need. [onStart] runs first; any
     * failure of [block] or of the coroutines it starts (cancellation included) goes to [onError];
     * [onFinally] runs last.
     */
    fun launch(
        block: suspend CoroutineScope.() -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onFinally: (() -> Unit)? = null
    ): Job = scope.launch(Dispatchers.Main.immediate) {
        try {
            onStart?.invoke()
            coroutineScope { block() }
        } catch (e: Throwable) {
            if (onError != null) onError(e) else if (e !is CancellationException) e.printStackTrace()
        } finally {
            onFinally?.invoke()
        }
    }
}

val ViewModel.rxLifeScope: RxLifeScope
    get() = RxLifeScope(viewModelScope)

val LifecycleOwner.rxLifeScope: RxLifeScope
    get() = RxLifeScope(lifecycleScope)
