/*
 * Administrative area record and its request model under the base host; area levels are walked by
 * sending parentId, level or deeps. Besides the paged list, listString sends the same query with
 * noPaging=true and parses a bare ArrayList instead of an ApiPagerResponse. clickStatus is
 * declared in the class body, so it is left out of the data-class equals, hashCode, toString and
 * copy.
 */
package com.dramevex.baixu.viewmodel.model.base

import com.dramevex.baixu.util.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 行政区域
 */
data class LJArea(
    var id: Int = 0,
    var name: String = "",
    /**
     * 上级区域id. Callers set it both as a String ("1") and as an Int id, and it is only ever
     * sent, never read, so it takes either.
     */
    var parentId: Any? = null,
    var level: String? = null,
    /** 需要返回的层级，如 "1,2,3" */
    var deeps: String? = null,
    var sort: Int = 0,
    var createTime: String? = null,
    var updateTime: String? = null
) : BasicalReq<LJArea>() {
    /**
     * 选中状态（界面使用）
     */
    var clickStatus = false

    /**
     * Model segment "area", joined with host "base".
     */
    override fun getModelName(): String = "area"

    override suspend fun info(): LJArea {
        return RxHttp.get(NetUrl.urlInfo(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJArea>() {})
            .await()
    }

    /**
     * Returns the pager wrapper; the page goes into the URL and the fields go in as query
     * parameters.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJArea> {
        return RxHttp.get(NetUrl.urlList(getHostName(), getModelName(), page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJArea>>() {})
            .await()
    }

    /**
     * Same list request, with noPaging=true: the server replies with a bare array.
     */
    suspend fun listString(page: Int): ArrayList<LJArea> {
        // The page still goes into the URL, and noPaging is added after the field map.
        return RxHttp.get(NetUrl.urlList(getHostName(), getModelName(), page))
            .addAll(MapUtil.objectToMap(true, this))
            .add("noPaging", true)
            .toParser(object : ResponseParser<ArrayList<LJArea>>() {})
            .await()
    }

    /**
     * delete is a GET like info, carrying the same field map.
     */
    override suspend fun delete(): LJArea {
        return RxHttp.get(NetUrl.urlDelete(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJArea>() {})
            .await()
    }

    override suspend fun update(): LJArea {
        return RxHttp.postJson(NetUrl.urlUpdate(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJArea>() {})
            .await()
    }

    /**
     * Posts every field as JSON, including parentId in whichever type the caller gave it.
     */
    override suspend fun add(): LJArea {
        return RxHttp.postJson(NetUrl.urlAdd(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJArea>() {})
            .await()
    }
}
