/*
 * Holds one dynamic-enum entry and uses it as the request for the standard calls, under the UpsReq
 * host with "dynamicEnum". The fields pass through MapUtil.objectToMap as GET query parameters for
 * info, list and delete, and as a JSON body for update and add. clickStatus lies outside the
 * constructor, so it is not part of equals or copy.
 */
package com.dramevex.baixu.viewmodel.model.ups

import com.dramevex.baixu.util.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 动态枚举：dynamicEnumId 100 为举报原因，120 为评价标签
 */
data class LJDynamicEnum(
    var id: Int = 0,
    var dynamicEnumId: Int = 0,
    var name: String = ""
) : UpsReq<LJDynamicEnum>() {
    /**
     * 界面状态：是否选中
     */
    var clickStatus = false

    /**
     * This is the model segment shared by every URL here.
     */
    override fun getModelName(): String = "dynamicEnum"

    /**
     * Fetches one entry by GET, with the fields as query parameters.
     */
    override suspend fun info(): LJDynamicEnum {
        return RxHttp.get(NetUrl.urlInfo(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJDynamicEnum>() {})
            .await()
    }

    /**
     * Sends a paged GET. Setting dynamicEnumId, for example to 120, narrows the results to that
     * group.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJDynamicEnum> {
        return RxHttp.get(NetUrl.urlList(getHostName(), getModelName(), page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJDynamicEnum>>() {})
            .await()
    }

    /**
     * Sends the delete as a GET, with the identifying fields in the query string.
     */
    override suspend fun delete(): LJDynamicEnum {
        return RxHttp.get(NetUrl.urlDelete(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJDynamicEnum>() {})
            .await()
    }

    /**
     * Posts all fields as a JSON body to the update URL.
     */
    override suspend fun update(): LJDynamicEnum {
        return RxHttp.postJson(NetUrl.urlUpdate(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJDynamicEnum>() {})
            .await()
    }

    /**
     * Posts the same JSON body to the add URL.
     */
    override suspend fun add(): LJDynamicEnum {
        return RxHttp.postJson(NetUrl.urlAdd(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJDynamicEnum>() {})
            .await()
    }
}
