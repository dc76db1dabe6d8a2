/*
 * Report of a rule violation and its request model under the base host; objectId and objectType
 * name what is reported, and dynamicEnumId names the chosen reason. All calls send every field
 * through MapUtil.objectToMap. add and update post JSON, info and delete use GET, and list puts
 * the page in the URL and parses an ApiPagerResponse.
 */
package com.dramevex.baixu.viewmodel.model.base

import com.dramevex.baixu.util.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 违规举报
 */
data class LJReport(
    var id: Int = 0,
    /** 被举报对象的id与类型 */
    var objectId: Int = 0,
    var objectType: Int = 0,
    /** 举报原因（动态枚举 100 下的条目） */
    var dynamicEnumId: Int = 0,
    var remark: String = "",
    /** 举报人姓名与联系电话 */
    var realName: String = "",
    var phone: String = ""
) : BasicalReq<LJReport>() {

    /**
     * Model segment "report", joined with host "base".
     */
    override fun getModelName(): String = "report"

    override suspend fun info(): LJReport {
        return RxHttp.get(NetUrl.urlInfo(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJReport>() {})
            .await()
    }

    override suspend fun list(page: Int): ApiPagerResponse<LJReport> {
        return RxHttp.get(NetUrl.urlList(getHostName(), getModelName(), page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJReport>>() {})
            .await()
    }

    /**
     * delete is a GET carrying the full field map.
     */
    override suspend fun delete(): LJReport {
        return RxHttp.get(NetUrl.urlDelete(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJReport>() {})
            .await()
    }

    override suspend fun update(): LJReport {
        return RxHttp.postJson(NetUrl.urlUpdate(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJReport>() {})
            .await()
    }

    /**
     * The reporter's name and phone travel in the same JSON body as the reported object and
     * reason.
     */
    override suspend fun add(): LJReport {
        return RxHttp.postJson(NetUrl.urlAdd(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJReport>() {})
            .await()
    }
}
