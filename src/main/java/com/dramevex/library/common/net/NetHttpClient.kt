package com.dramevex.library.common.net

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object NetHttpClient {

    /** An OkHttp builder with the app's timeouts; callers add their interceptors and build it. */
    fun getDefaultOkHttpClient(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
    }
}
