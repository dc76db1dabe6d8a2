// Stands in for RxHttp's upload-progress extension; the upload itself is handed on to OkHttp.
package rxhttp.wrapper.param

import kotlinx.coroutines.CoroutineScope
import rxhttp.wrapper.entity.Progress

/**
 * Reports the request body's upload progress (once per new percent) to [progress], launched in
 * [coroutine].
 */
fun RxHttp.upload(coroutine: CoroutineScope, progress: suspend (Progress) -> Unit): RxHttp {
    setUploadProgress(coroutine, progress)
    return this
}
