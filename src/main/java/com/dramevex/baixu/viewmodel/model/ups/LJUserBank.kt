/*
 * Holds one payout account and uses it as the request for the standard calls, under the UpsReq
 * host with "userBank". MapUtil.objectToMap copies the fields as GET query parameters for info,
 * list and delete, and as a JSON body for update and add. Each call suspends until ResponseParser
 * yields the typed reply. The class implements Serializable, covering its four constructor fields.
 */
package com.dramevex.baixu.viewmodel.model.ups

import com.dramevex.baixu.util.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import java.io.Serializable
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 用户收款账户（bankId 1 为支付宝）
 */
data class LJUserBank(
    var id: Int = 0,
    var bankId: Int = 0,
    var name: String? = null,
    var account: String? = null
) : UpsReq<LJUserBank>(), Serializable {

    /**
     * This is the model segment shared by every URL below.
     */
    override fun getModelName(): String = "userBank"

    /**
     * Fetches one account by GET, with the fields as query parameters.
     */
    override suspend fun info(): LJUserBank {
        return RxHttp.get(NetUrl.urlInfo(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserBank>() {})
            .await()
    }

    /**
     * Sends a paged GET. urlList encodes page, and bankId can narrow the results.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJUserBank> {
        return RxHttp.get(NetUrl.urlList(getHostName(), getModelName(), page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJUserBank>>() {})
            .await()
    }

    /**
     * Sends the delete as a GET, with the identifying fields in the query string.
     */
    override suspend fun delete(): LJUserBank {
        return RxHttp.get(NetUrl.urlDelete(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserBank>() {})
            .await()
    }

    /**
     * Posts all fields, including name and account, as JSON to the update URL.
     */
    override suspend fun update(): LJUserBank {
        return RxHttp.postJson(NetUrl.urlUpdate(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserBank>() {})
            .await()
    }

    /**
     * Posts the same JSON body to the add URL.
     */
    override suspend fun add(): LJUserBank {
        return RxHttp.postJson(NetUrl.urlAdd(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserBank>() {})
            .await()
    }
}
