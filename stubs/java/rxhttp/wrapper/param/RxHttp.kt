// Stands in for RxHttp's request builder (rxhttp.wrapper.param.RxHttp); it hands each request on to OkHttp.
package rxhttp.wrapper.param

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import com.dramevex.library.net.api.NetUrl
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.Buffer
import okio.ForwardingSink
import okio.buffer
import okio.source
import rxhttp.wrapper.entity.Progress
import java.io.File
import java.io.IOException

/**
 * One request being built: GET (params go to the query), POST JSON (params are the JSON body)
 * or POST form (params are form fields, multipart once a part is added).
 */
class RxHttp private constructor(private val kind: Kind, private val url: String?) {

    internal enum class Kind { GET, POST_JSON, POST_FORM }

    private class Part(val context: Context, val name: String, val uri: Uri)

    private val params = LinkedHashMap<String, Any?>()
    private val parts = ArrayList<Part>()
    private var uploadScope: CoroutineScope? = null
    private var uploadProgress: (suspend (Progress) -> Unit)? = null

    fun add(key: String, value: Any?): RxHttp {
        params[key] = value
        return this
    }

    fun <K> addAll(map: Map<String, K?>?): RxHttp {
        map?.let { params.putAll(it) }
        return this
    }

    fun addPart(context: Context, name: String, uri: Uri): RxHttp {
        parts.add(Part(context, name, uri))
        return this
    }

    internal fun setUploadProgress(scope: CoroutineScope, progress: suspend (Progress) -> Unit) {
        uploadScope = scope
        uploadProgress = progress
    }

    /** Full URL: relative URLs are put after the base URL setting. */
    internal fun fullUrl(): String {
        val u = url ?: ""
        if (u.startsWith("http://", true) || u.startsWith("https://", true)) return u
        // Unlike RxHttp, which puts the domain from its @DefaultDomain setting before a relative
        // URL, this stub takes the base from the system property baixu.baseUrl, else
        // NetUrl.DEV_URL; trailing and leading slashes are trimmed so exactly one joins them, e.g.
        // a base ending in "/" and the url "/a/b" give base + "/a/b".
        val base = System.getProperty("baixu.baseUrl") ?: NetUrl.DEV_URL
        return base.trimEnd('/') + "/" + u.trimStart('/')
    }

    internal fun buildRequest(): Request {
        val builder = Request.Builder()
        when (kind) {
            Kind.GET -> {
                val httpUrl = fullUrl().toHttpUrl().newBuilder()
                params.forEach { (k, v) -> if (v != null) httpUrl.addQueryParameter(k, paramText(v)) }
                builder.url(httpUrl.build()).get()
            }
            Kind.POST_JSON -> {
                val json = gson.toJson(params)
                builder.url(fullUrl()).post(withProgress(json.toRequestBody(JSON)))
            }
            Kind.POST_FORM -> {
                val body: RequestBody = if (parts.isEmpty()) {
                    val form = FormBody.Builder()
                    params.forEach { (k, v) -> if (v != null) form.add(k, paramText(v)) }
                    form.build()
                } else {
                    val multi = MultipartBody.Builder().setType(MultipartBody.FORM)
                    params.forEach { (k, v) -> if (v != null) multi.addFormDataPart(k, paramText(v)) }
                    parts.forEach { multi.addFormDataPart(it.name, fileName(it), partBody(it)) }
                    multi.build()
                }
                builder.url(fullUrl()).post(withProgress(body))
            }
        }
        return builder.build()
    }

    /** Runs the call on Dispatchers.IO and hands the response to [block]; non-2xx replies fail. */
    internal suspend fun <T> execute(block: (Response) -> T): T = runInterruptible(Dispatchers.IO) {
        executeBlocking().use { response -> block(response) }
    }

    /** Blocking call, for callers already on an IO thread. */
    internal fun executeBlocking(): Response {
        val response = okHttpClient().newCall(buildRequest()).execute()
        // A non-2xx reply fails with a plain IOException naming the code, message and URL, where
        // RxHttp throws its HttpStatusCodeException; the response is closed before the throw, so
        // its body cannot be read.
        if (!response.isSuccessful) {
            response.close()
            throw IOException("HTTP ${response.code} ${response.message}: ${response.request.url}")
        }
        return response
    }

    private fun paramText(v: Any): String = when (v) {
        is String, is Number, is Boolean, is Char -> v.toString()
        else -> gson.toJson(v)
    }

    private fun isFileUri(uri: Uri) = uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE

    private fun fileName(part: Part): String =
        part.uri.lastPathSegment?.substringAfterLast('/') ?: part.name

    private fun partBody(part: Part): RequestBody {
        val uri = part.uri
        if (isFileUri(uri)) {
            val file = File(uri.path ?: "")
            return file.asRequestBody(guessType(file.name))
        }
        val resolver = part.context.contentResolver
        val type = resolver.getType(uri)?.toMediaTypeOrNull() ?: guessType(fileName(part))
        return object : RequestBody() {
            override fun contentType(): MediaType? = type

            override fun contentLength(): Long =
                resolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: -1L

            override fun writeTo(sink: BufferedSink) {
                val input = resolver.openInputStream(uri)
                    ?: throw IOException("cannot open $uri")
                input.source().use { sink.writeAll(it) }
            }
        }
    }

    private fun guessType(name: String): MediaType? {
        val ext = name.substringAfterLast('.', "").lowercase()
        val mime = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
        return (mime ?: "application/octet-stream").toMediaTypeOrNull()
    }

    /** Wraps the body so each written percent is sent to the upload progress callback. */
    private fun withProgress(body: RequestBody): RequestBody {
        val scope = uploadScope ?: return body
        val progress = uploadProgress ?: return body
        return object : RequestBody() {
            private var lastPercent = -1

            override fun contentType(): MediaType? = body.contentType()

            override fun contentLength(): Long = body.contentLength()

            override fun writeTo(sink: BufferedSink) {
                val total = contentLength()
                val counting = object : ForwardingSink(sink) {
                    var written = 0L
                    override fun write(source: Buffer, byteCount: Long) {
                        super.write(source, byteCount)
                        written += byteCount
                        val percent = if (total > 0) (written * 100 / total).toInt() else 0
                        if (percent > lastPercent) {
                            lastPercent = percent
                            val p = Progress(percent, written, total)
                            scope.launch { progress(p) }
                        }
                    }
                }
                val buffered = counting.buffer()
                body.writeTo(buffered)
                buffered.flush()
            }
        }
    }

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()
        internal val gson = Gson()

        @Volatile
        private var client: OkHttpClient? = null

        @JvmStatic
        fun init(okHttpClient: OkHttpClient) {
            client = okHttpClient
        }

        /** The client set by [init]; a plain one when init was not called. */
        internal fun okHttpClient(): OkHttpClient =
            client ?: synchronized(this) { client ?: OkHttpClient().also { client = it } }

        @JvmStatic
        fun get(url: String?): RxHttp = RxHttp(Kind.GET, url)

        @JvmStatic
        fun postJson(url: String?): RxHttp = RxHttp(Kind.POST_JSON, url)

        @JvmStatic
        fun postForm(url: String?): RxHttp = RxHttp(Kind.POST_FORM, url)
    }
}
