// Stands in for RxHttp's awaitable request result; the request behind it is handed on to OkHttp.
package rxhttp.wrapper.coroutines

/** A request that has not run yet; [await] runs it and gives its result. */
interface Await<T> {
    suspend fun await(): T
}
