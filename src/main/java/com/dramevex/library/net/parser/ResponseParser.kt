package com.dramevex.library.net.parser

import com.dramevex.library.net.NetConstant
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser

/**
 * Reads the reply envelope `{"code":200,"msg":"…","data":…}` and gives `data` as T.
 * A code other than [NetConstant.SUCCESS_CODE] throws [ParseException] (code, msg).
 * Use it as `object : ResponseParser<T>() {}` so T is known at run time.
 * For T = String a non-string `data` is given as its JSON text, and a missing one as "".
 */
open class ResponseParser<T> : TypeParser<T>() {

    @Suppress("UNCHECKED_CAST")
    override fun onParse(response: Response): T {
        val text = response.body?.string() ?: ""
        val root = try {
            JsonParser.parseString(text)
        } catch (e: Exception) {
            throw ParseException("-1", "数据解析错误", response)
        }
        if (!root.isJsonObject) throw ParseException("-1", "数据解析错误", response)
        val envelope = root.asJsonObject
        val code = envelope.get("code").valueOrNull()?.asInt ?: -1
        val msg = envelope.get("msg").valueOrNull()?.asString
        if (code != NetConstant.SUCCESS_CODE) {
            throw ParseException(code.toString(), msg, response)
        }
        val data = envelope.get("data").valueOrNull()
        if (mType == String::class.java) {
            return when {
                data == null -> ""
                data.isJsonPrimitive && data.asJsonPrimitive.isString -> data.asString
                else -> data.toString()
            } as T
        }
        if (data == null) throw ParseException(code.toString(), "数据为空", response)
        return gson.fromJson(data, mType)
    }

    private fun JsonElement?.valueOrNull(): JsonElement? = if (this == null || isJsonNull) null else this

    companion object {
        private val gson = Gson()
    }
}
