/*
 * SMS verification request model under the base host; type picks the purpose and phone the target.
 * Beyond the five standard calls, send posts the fields to the send path and returns the reply as
 * a String. checkPhoneCode posts phone, code and type to its own path and parses the reply as an
 * LJSms.
 */
package com.dramevex.baixu.viewmodel.model.base

import com.dramevex.baixu.util.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 短信验证码
 * type: 1 注册 2 验证码登录 4 提现 5 换绑手机
 */
data class LJSms(
    var code: String? = null,
    var phone: String? = null,
    var type: Int = 0
) : BasicalReq<LJSms>() {

    /**
     * Model segment "sms", joined with host "base".
     */
    override fun getModelName(): String = "sms"

    override suspend fun info(): LJSms {
        return RxHttp.get(NetUrl.urlInfo(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJSms>() {})
            .await()
    }

    /**
     * Returns an ApiPagerResponse, with the page in the URL and the fields as query parameters.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJSms> {
        return RxHttp.get(NetUrl.urlList(getHostName(), getModelName(), page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJSms>>() {})
            .await()
    }

    override suspend fun delete(): LJSms {
        return RxHttp.get(NetUrl.urlDelete(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJSms>() {})
            .await()
    }

    override suspend fun update(): LJSms {
        return RxHttp.postJson(NetUrl.urlUpdate(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJSms>() {})
            .await()
    }

    override suspend fun add(): LJSms {
        return RxHttp.postJson(NetUrl.urlAdd(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJSms>() {})
            .await()
    }

    /**
     * 发送验证码的地址，也用作请求码
     */
    fun sendCodeUrl(): String = NetUrl.urlCus(getHostName(), getModelName(), "send")

    /**
     * 发送验证码
     */
    suspend fun send(): String {
        // The URL comes from sendCodeUrl, so the address posted here and a tag taken from
        // sendCodeUrl are the same string, and changing the path changes both.
        return RxHttp.postJson(sendCodeUrl())
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<String>() {})
            .await()
    }

    /**
     * 校验验证码
     */
    suspend fun checkPhoneCode(): LJSms {
        // The checkPhoneCode path is built inline, unlike send, so no separate URL function exists
        // to use as its tag.
        return RxHttp.postJson(NetUrl.urlCus(getHostName(), getModelName(), "checkPhoneCode"))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJSms>() {})
            .await()
    }
}
