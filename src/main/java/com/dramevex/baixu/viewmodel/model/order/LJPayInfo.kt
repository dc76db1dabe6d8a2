/*
 * Holds one payment record and uses the same instance as the request for its five standard calls,
 * under the "order" host with model name "payInfo". MapUtil.objectToMap copies the fields into the
 * request. info, list and delete send them as GET query parameters, and update and add post them
 * as JSON. Each call suspends in await() until ResponseParser produces the typed reply, and the
 * result comes back as a new value.
 */
package com.dramevex.baixu.viewmodel.model.order

import com.dramevex.baixu.util.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 支付记录（交易明细）
 */
data class LJPayInfo(
    var id: Int = 0,
    var orderId: Int = 0,
    var orderNo: String = "",
    var serialNo: String = "",
    var tradeNo: String = "",
    var money: Number = 0.0,
    /** 支付方式 2 支付宝 3 微信 */
    var way: Int? = null,
    var status: Int? = null,
    var createTime: String? = null,
    var updateTime: String? = null
) : OrderReq<LJPayInfo>() {

    /**
     * This is the model segment shared by every URL built below.
     */
    override fun getModelName(): String = "payInfo"

    /**
     * Fetches one payment record by GET, with the fields as query parameters.
     */
    override suspend fun info(): LJPayInfo {
        return RxHttp.get(NetUrl.urlInfo(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJPayInfo>() {})
            .await()
    }

    /**
     * Sends a paged query. urlList encodes page, and fields such as orderId or way narrow the
     * results.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJPayInfo> {
        return RxHttp.get(NetUrl.urlList(getHostName(), getModelName(), page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJPayInfo>>() {})
            .await()
    }

    /**
     * Sends the delete as a GET, with the identifying fields in the query string.
     */
    override suspend fun delete(): LJPayInfo {
        return RxHttp.get(NetUrl.urlDelete(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJPayInfo>() {})
            .await()
    }

    /**
     * Posts all fields as a JSON body to the update URL.
     */
    override suspend fun update(): LJPayInfo {
        return RxHttp.postJson(NetUrl.urlUpdate(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJPayInfo>() {})
            .await()
    }

    /**
     * Posts the same JSON body to the add URL and returns the record parsed from the reply.
     */
    override suspend fun add(): LJPayInfo {
        return RxHttp.postJson(NetUrl.urlAdd(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJPayInfo>() {})
            .await()
    }
}
