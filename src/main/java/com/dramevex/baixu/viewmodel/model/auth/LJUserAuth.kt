/*
 * Request model for login credentials: the object is filled with a login type and the fields that
 * type needs, then sent. Each call turns all its fields into parameters with MapUtil.objectToMap.
 * info, list and delete send them as GET parameters, while add, update, login and logout post them
 * as JSON. login parses its reply as an LJUser instead of this type.
 */
package com.dramevex.baixu.viewmodel.model.auth

import com.dramevex.baixu.util.MapUtil
import com.dramevex.baixu.viewmodel.model.ups.LJUser
import com.dramevex.baixu.viewmodel.model.ups.UpsReq
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import java.io.Serializable
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 登录凭证：登录返回的 LJUser 里的 auth 带着 token（请求头 token 用它）
 * loginType: 10 密码 20 验证码 30 微信
 */
data class LJUserAuth(
    var loginType: Int? = null,
    var id: Int = 0,
    /** 短信验证码或微信授权码 */
    var code: String? = null,
    var password: String? = null,
    var unionId: String? = null,
    var openId: String? = null,
    var phone: String? = null,
    var token: String? = null,
    /** 注册/绑定手机号时带上的微信授权码，把该微信绑定到此账号 */
    var wechatCode: String? = null
) : UpsReq<LJUserAuth>(), Serializable {

    /**
     * Model segment that every URL built below joins with the UpsReq host name.
     */
    override fun getModelName(): String = "auth"

    override suspend fun info(): LJUserAuth {
        return RxHttp.get(NetUrl.urlInfo(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserAuth>() {})
            .await()
    }

    /**
     * The page goes into the URL through urlList, and the fields go in as query parameters.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJUserAuth> {
        return RxHttp.get(NetUrl.urlList(getHostName(), getModelName(), page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJUserAuth>>() {})
            .await()
    }

    /**
     * delete is a GET like info and carries the same field map.
     */
    override suspend fun delete(): LJUserAuth {
        return RxHttp.get(NetUrl.urlDelete(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserAuth>() {})
            .await()
    }

    override suspend fun update(): LJUserAuth {
        return RxHttp.postJson(NetUrl.urlUpdate(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserAuth>() {})
            .await()
    }

    override suspend fun add(): LJUserAuth {
        return RxHttp.postJson(NetUrl.urlAdd(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserAuth>() {})
            .await()
    }

    /**
     * 登录（密码、验证码或微信），返回带 auth 的用户
     */
    suspend fun login(): LJUser {
        // Posts to the custom path login/user under this model; the reply is parsed as LJUser, not
        // LJUserAuth.
        return RxHttp.postJson(NetUrl.urlCus(getHostName(), getModelName(), "login/user"))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUser>() {})
            .await()
    }

    /**
     * 退出登录：作废当前 token
     */
    suspend fun logout(): LJUserAuth {
        // Posts the same full field map as the other calls to the custom path logout and parses
        // the reply back into LJUserAuth.
        return RxHttp.postJson(NetUrl.urlCus(getHostName(), getModelName(), "logout"))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserAuth>() {})
            .await()
    }
}
