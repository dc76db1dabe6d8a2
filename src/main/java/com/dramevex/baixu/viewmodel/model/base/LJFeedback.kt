/*
 * Feedback entry and its request model under the base host. add posts remark, type and the other
 * fields as JSON through MapUtil.objectToMap. info and delete send the fields as GET parameters,
 * and list adds the page to the URL and returns an ApiPagerResponse.
 */
package com.dramevex.baixu.viewmodel.model.base

import com.dramevex.baixu.util.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 意见反馈
 */
data class LJFeedback(
    var id: Int = 0,
    /** 反馈内容 */
    var remark: String = "",
    var createTime: String? = null,
    /** 反馈类型（所选类型的文字） */
    var type: String = ""
) : BasicalReq<LJFeedback>() {

    /**
     * Model segment "feedback"; through BasicalReq the URLs use host "base".
     */
    override fun getModelName(): String = "feedback"

    override suspend fun info(): LJFeedback {
        return RxHttp.get(NetUrl.urlInfo(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJFeedback>() {})
            .await()
    }

    /**
     * Fields set on the receiver are sent next to the page as query parameters.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJFeedback> {
        return RxHttp.get(NetUrl.urlList(getHostName(), getModelName(), page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJFeedback>>() {})
            .await()
    }

    /**
     * delete is a GET carrying the field map.
     */
    override suspend fun delete(): LJFeedback {
        return RxHttp.get(NetUrl.urlDelete(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJFeedback>() {})
            .await()
    }

    override suspend fun update(): LJFeedback {
        return RxHttp.postJson(NetUrl.urlUpdate(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJFeedback>() {})
            .await()
    }

    /**
     * The reply is parsed back into an LJFeedback, the same type as the one sent.
     */
    override suspend fun add(): LJFeedback {
        return RxHttp.postJson(NetUrl.urlAdd(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJFeedback>() {})
            .await()
    }
}
