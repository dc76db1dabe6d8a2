/*
 * Logs each outgoing request and its reply at debug level, then passes the response through
 * unchanged. The request body is printed only when it is readable text and can be written more
 * than once.
 */
package com.dramevex.library.net.interception

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Logs each request (method, URL, headers, body) and its reply (code, time, body) at debug level
 * under the tag "LogInterceptor".
 */
class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val text = StringBuilder()
        text.append("--> ").append(request.method).append(' ').append(request.url).append('\n')
        request.headers.forEach { (name, value) -> text.append(name).append(": ").append(value).append('\n') }
        request.body?.let { body ->
            val contentType = body.contentType()
            val isText = contentType != null && (contentType.type == "text" ||
                contentType.subtype.contains("json") || contentType.subtype.contains("form-urlencoded"))
            // A one-shot body can be written only once, so writing it here would leave nothing for
            // the real call; such bodies and non-text bodies log only their type and length.
            if (isText && !body.isOneShot()) {
                val buffer = Buffer()
                body.writeTo(buffer)
                text.append(buffer.readUtf8()).append('\n')
            } else {
                text.append("(").append(contentType).append(", ").append(body.contentLength()).append(" bytes)\n")
            }
        }
        Log.d(TAG, text.toString())

        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Log.d(TAG, "<-- HTTP FAILED: $e")
            throw e
        }
        val ms = (System.nanoTime() - start) / 1_000_000
        // peekBody copies at most MAX_BODY bytes and leaves the response body unread for the
        // caller.
        Log.d(
            TAG,
            "<-- ${response.code} ${response.message} ${request.url} (${ms}ms)\n" +
                response.peekBody(MAX_BODY).string()
        )
        return response
    }

    private companion object {
        const val TAG = "LogInterceptor"
        const val MAX_BODY = 64L * 1024
    }
}
