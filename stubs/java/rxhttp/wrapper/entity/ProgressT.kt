// Stands in for RxHttp's ProgressT; the transfer it describes is handed on to OkHttp.
package rxhttp.wrapper.entity

/** [Progress] that carries the transfer's [result] once it is known (null before). */
class ProgressT<T>(
    progress: Int,
    currentSize: Long,
    totalSize: Long,
    val result: T? = null
) : Progress(progress, currentSize, totalSize)
