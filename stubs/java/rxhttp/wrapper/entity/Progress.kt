// Stands in for RxHttp's Progress; the transfer it describes is handed on to OkHttp.
package rxhttp.wrapper.entity

/** Transfer progress: [progress] in percent (0..100), bytes done and total bytes (-1 if unknown). */
open class Progress(
    val progress: Int,
    val currentSize: Long,
    val totalSize: Long
) {
    override fun toString(): String = "Progress(progress=$progress, currentSize=$currentSize, totalSize=$totalSize)"
}
