/*
 * Holds one system-config record and uses the same instance as the request for its five server
 * calls. Each call builds its URL from getHostName() and the model name "systemConfig", adds the
 * instance's fields through MapUtil.objectToMap, then suspends in await() until ResponseParser
 * turns the reply into the declared type. info, list and delete send the fields as GET query
 * parameters. update and add post them as a JSON body. Set the fields that act as filter or
 * payload before calling, then read the result from the return value.
 */
package com.dramevex.baixu.viewmodel.model.base

import com.dramevex.baixu.util.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 运营参数设置（如 apk 版本）
 */
data class LJSystemConfig(
    var id: Int = 0,
    var key: String? = null,
    var type: String? = null,
    /** 参数值（apk 文件路径） */
    var fieldValue: String = "",
    /** 版本号 */
    var remark: String = "",
    /** 1 强制更新 */
    var required: Int = 0,
    var versionRemark: String? = null
) : BasicalReq<LJSystemConfig>() {

    /**
     * This is the path segment that getHostName() joins in every URL built here, so changing it
     * changes all five endpoints at once.
     */
    override fun getModelName(): String = "systemConfig"

    /**
     * Sends a GET to the info URL, with the current field values as query parameters.
     */
    override suspend fun info(): LJSystemConfig {
        // The empty anonymous ResponseParser subclass keeps LJSystemConfig in its superclass
        // signature, where that type argument stays readable at runtime.
        return RxHttp.get(NetUrl.urlInfo(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJSystemConfig>() {})
            .await()
    }

    /**
     * NetUrl.urlList puts page into the URL. The record's fields go along as query filters.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJSystemConfig> {
        return RxHttp.get(NetUrl.urlList(getHostName(), getModelName(), page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJSystemConfig>>() {})
            .await()
    }

    /**
     * Uses GET, like info, so the fields that pick the record travel in the query string.
     */
    override suspend fun delete(): LJSystemConfig {
        return RxHttp.get(NetUrl.urlDelete(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJSystemConfig>() {})
            .await()
    }

    /**
     * Uses postJson, so the fields are sent as a JSON object body rather than as query parameters.
     */
    override suspend fun update(): LJSystemConfig {
        return RxHttp.postJson(NetUrl.urlUpdate(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJSystemConfig>() {})
            .await()
    }

    /**
     * Posts the same JSON body as update, but to the add URL.
     */
    override suspend fun add(): LJSystemConfig {
        return RxHttp.postJson(NetUrl.urlAdd(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJSystemConfig>() {})
            .await()
    }
}
