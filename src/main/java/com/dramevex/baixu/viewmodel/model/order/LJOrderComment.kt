/*
 * Holds one order comment, with its score, text and selected tag ids, and uses it as the request
 * for the five standard calls. URLs combine the "order" host from OrderReq with "orderComment".
 * The fields go out through MapUtil.objectToMap as GET query parameters for info, list and delete,
 * and as a JSON body for update and add. Each call suspends until ResponseParser yields the typed
 * result.
 */
package com.dramevex.baixu.viewmodel.model.order

import com.dramevex.baixu.util.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 订单评价
 */
data class LJOrderComment(
    var id: Int = 0,
    var orderId: Int = 0,
    /** 评分 */
    var score: Int = 0,
    /** 评价内容 */
    var remark: String = "",
    /** 选中的评价标签（动态枚举 120 的 id，逗号分隔） */
    var dynamicEnumIds: String? = null
) : OrderReq<LJOrderComment>() {

    /**
     * This is the model segment used in every URL this class builds.
     */
    override fun getModelName(): String = "orderComment"

    /**
     * Fetches one comment by GET, selected by the fields currently set.
     */
    override suspend fun info(): LJOrderComment {
        return RxHttp.get(NetUrl.urlInfo(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJOrderComment>() {})
            .await()
    }

    /**
     * NetUrl.urlList puts page into the URL. orderId and the other fields go along as query
     * filters.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJOrderComment> {
        return RxHttp.get(NetUrl.urlList(getHostName(), getModelName(), page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJOrderComment>>() {})
            .await()
    }

    /**
     * Sends the delete as a GET, with the identifying fields as query parameters.
     */
    override suspend fun delete(): LJOrderComment {
        return RxHttp.get(NetUrl.urlDelete(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJOrderComment>() {})
            .await()
    }

    /**
     * Posts the whole comment as JSON to the update URL.
     */
    override suspend fun update(): LJOrderComment {
        return RxHttp.postJson(NetUrl.urlUpdate(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJOrderComment>() {})
            .await()
    }

    /**
     * Posts orderId, score, remark and dynamicEnumIds, along with the other fields, as a JSON body
     * to the add URL.
     */
    override suspend fun add(): LJOrderComment {
        return RxHttp.postJson(NetUrl.urlAdd(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJOrderComment>() {})
            .await()
    }
}
