package com.dramevex.baixu.global

import com.dramevex.baixu.viewmodel.GlobalData
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the logged-in account's token as the `token` header; requests go out unchanged when no
 * account (or no token) is held.
 */
class CusHeadInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = GlobalData.accountData.value?.auth?.token
        if (token.isNullOrEmpty()) return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("token", token).build())
    }
}
