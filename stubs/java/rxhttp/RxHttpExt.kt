// Stands in for RxHttp's coroutine extensions (toParser, awaitString, toDownload, async); each call is handed on to OkHttp.
package rxhttp

import android.content.ContentResolver
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import rxhttp.wrapper.callback.UriFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.entity.ProgressT
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The request, to be run by await() on Dispatchers.IO and read with [parser]. */
fun <T> RxHttp.toParser(parser: Parser<T>): Await<T> {
    val request = this
    return object : Await<T> {
        override suspend fun await(): T = request.execute { parser.onParse(it) }
    }
}

/** Runs the request on Dispatchers.IO and gives the reply body as text. */
suspend fun RxHttp.awaitString(): String = execute { it.body?.string() ?: "" }

/** Starts [await] in [scope] at once and gives its Deferred result. */
fun <T> Await<T>.async(
    scope: CoroutineScope,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT
): Deferred<T> {
    val self = this
    return scope.async(context, start) { self.await() }
}

/**
 * Downloads the reply body to the Uri that [uriFactory] makes; await() gives that Uri.
 * [progress] gets each new percent, run in [context] (the IO thread when null); the last call
 * carries the Uri as its result.
 */
fun RxHttp.toDownload(
    uriFactory: UriFactory,
    context: CoroutineContext? = null,
    progress: (suspend (ProgressT<Uri>) -> Unit)? = null
): Await<Uri> {
    val request = this
    return object : Await<Uri> {
        override suspend fun await(): Uri = withContext(Dispatchers.IO) {
            request.executeBlocking().use { response ->
                val body = response.body ?: throw IOException("empty reply: ${response.request.url}")
                val uri = uriFactory.insert(response)
                val total = body.contentLength()
                var done = 0L
                var lastPercent = -1
                openOutput(uriFactory, uri).use { out ->
                    body.byteStream().use { input ->
                        val buf = ByteArray(8192)
                        while (true) {
                            ensureActive()
                            val n = input.read(buf)
                            if (n < 0) break
                            out.write(buf, 0, n)
                            done += n
                            val percent = if (total > 0) (done * 100 / total).toInt() else 0
                            if (progress != null && percent > lastPercent && percent < 100) {
                                lastPercent = percent
                                report(context, progress, ProgressT(percent, done, total))
                            }
                        }
                    }
                }
                if (progress != null) {
                    report(context, progress, ProgressT(100, done, if (total > 0) total else done, uri))
                }
                uri
            }
        }
    }
}

private suspend fun report(
    context: CoroutineContext?,
    progress: suspend (ProgressT<Uri>) -> Unit,
    value: ProgressT<Uri>
) {
    if (context == null) progress(value) else withContext(context) { progress(value) }
}

private fun openOutput(uriFactory: UriFactory, uri: Uri): OutputStream {
    if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) {
        val file = File(uri.path ?: throw IOException("no path in $uri"))
        file.parentFile?.mkdirs()
        return FileOutputStream(file)
    }
    return uriFactory.context.contentResolver.openOutputStream(uri)
        ?: throw IOException("cannot write $uri")
}
