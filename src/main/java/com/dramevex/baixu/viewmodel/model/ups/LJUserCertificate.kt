/*
 * Describes one certificate a user holds and makes its server calls under model name
 * "userCertificate" on host "ups". Each call builds its URL from NetUrl with getHostName() and
 * getModelName(). It adds the map that MapUtil.objectToMap(true, this) makes from this object,
 * then suspends in await until the reply is parsed into the type the anonymous ResponseParser
 * subclass names. So the fields set before a call shape the request, the call must run in a
 * coroutine, and a failed request comes out of await as an exception.
 */
package com.dramevex.baixu.viewmodel.model.ups

import com.dramevex.baixu.util.MapUtil
import com.dramevex.baixu.viewmodel.ImageUrl
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import java.io.Serializable
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 用户证书（certificateTypeId 1 为实名认证的身份证）
 */
data class LJUserCertificate(
    var id: Int = 0,
    var userId: Int = 0,
    var certificateTypeId: Int = 0,
    var name: String = "",
    var realName: String = "",
    var certificateNo: String = "",
    /** 审核状态 */
    var status: Int = 0
) : UpsReq<LJUserCertificate>(), Serializable {
    /**
     * Declared in the class body, so resources and clickStatus stay out of the data-class equals,
     * hashCode, toString and copy: two certificates that differ only here compare equal, and
     * copy() leaves them at their initial values.
     */
    var resources: ArrayList<ImageUrl>? = null

    /**
     * 界面状态：竞标时是否选中该证书
     */
    var clickStatus = false

    override fun getModelName(): String = "userCertificate"

    override suspend fun info(): LJUserCertificate {
        return RxHttp.get(NetUrl.urlInfo(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserCertificate>() {})
            .await()
    }

    override suspend fun list(page: Int): ApiPagerResponse<LJUserCertificate> {
        return RxHttp.get(NetUrl.urlList(getHostName(), getModelName(), page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJUserCertificate>>() {})
            .await()
    }

    /**
     * Same list request with an explicit page size (1000 for "all").
     */
    suspend fun listTwo(page: Int, size: Int): ApiPagerResponse<LJUserCertificate> {
        // Both page and size go into the list URL, and the reply is the same pager type that list
        // returns.
        return RxHttp.get(NetUrl.urlList(getHostName(), getModelName(), page, size))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJUserCertificate>>() {})
            .await()
    }

    override suspend fun delete(): LJUserCertificate {
        return RxHttp.get(NetUrl.urlDelete(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserCertificate>() {})
            .await()
    }

    override suspend fun update(): LJUserCertificate {
        return RxHttp.postJson(NetUrl.urlUpdate(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserCertificate>() {})
            .await()
    }

    override suspend fun add(): LJUserCertificate {
        return RxHttp.postJson(NetUrl.urlAdd(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserCertificate>() {})
            .await()
    }
}
