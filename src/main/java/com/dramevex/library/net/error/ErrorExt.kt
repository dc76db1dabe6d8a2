package com.dramevex.library.net.error

import com.google.gson.JsonParseException
import rxhttp.wrapper.exception.ParseException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/** Text for the user about this failure. */
val Throwable.msg: String
    get() = when (this) {
        is ParseException -> message ?: "请求失败"
        is UnknownHostException, is ConnectException -> "当前网络不可用，请检查你的网络设置"
        is SocketTimeoutException -> "连接超时，请稍后再试"
        is IOException -> "网络不给力，请稍后再试"
        is JsonParseException -> "数据解析错误"
        is CancellationException -> "请求已取消"
        else -> message ?: toString()
    }

/** The server's error code for a [ParseException], -1 for any other failure. */
val Throwable.code: Int
    get() = (this as? ParseException)?.errorCode?.toIntOrNull() ?: -1
