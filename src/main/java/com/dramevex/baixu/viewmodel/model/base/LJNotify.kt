/*
 * Notification record and its request model under the base host. The same class serves as a single
 * notice, as a category row carrying types and unreadCount, and as the query, where mTypes, readed
 * and unRead choose what comes back. list gives a paged ApiPagerResponse, and listTwo sends the
 * same query with noPaging=true and gets a bare array. updateTwo posts like update but parses an
 * array.
 */
package com.dramevex.baixu.viewmodel.model.base

import com.dramevex.baixu.util.MapUtil
import com.dramevex.baixu.viewmodel.ImageUrl
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 消息通知
 */
data class LJNotify(
    var id: Int = 0,
    /** 按通知类型查询，如 "40,41,50" */
    var mTypes: String? = null,
    var readed: Boolean? = null,
    /** 与 readed 一起查询各分类的未读数 */
    var unRead: Boolean? = null,
    var type: Int = 0,
    /** 分类包含的通知类型 */
    var types: String = "",
    var unreadCount: Int = 0,
    var name: String = "",
    var remark: String = "",
    var objectId: Int = 0,
    /** 毫秒时间戳 */
    var createTime: String = "",
    var updateTime: String? = null
) : BasicalReq<LJNotify>() {
    /**
     * Declared in the class body, so it is left out of the data-class equals, hashCode, toString
     * and copy.
     */
    var resources: ArrayList<ImageUrl>? = null

    /**
     * Model segment "notify", joined with host "base".
     */
    override fun getModelName(): String = "notify"

    override suspend fun info(): LJNotify {
        return RxHttp.get(NetUrl.urlInfo(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJNotify>() {})
            .await()
    }

    /**
     * Fields such as mTypes or readed go in as query parameters next to the page in the URL.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJNotify> {
        return RxHttp.get(NetUrl.urlList(getHostName(), getModelName(), page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJNotify>>() {})
            .await()
    }

    /**
     * 各分类的通知（未读数），noPaging=true：服务端直接返回数组
     */
    suspend fun listTwo(page: Int): ArrayList<LJNotify> {
        // The page goes into the URL even though noPaging is added after the field map.
        return RxHttp.get(NetUrl.urlList(getHostName(), getModelName(), page))
            .addAll(MapUtil.objectToMap(true, this))
            .add("noPaging", true)
            .toParser(object : ResponseParser<ArrayList<LJNotify>>() {})
            .await()
    }

    override suspend fun delete(): LJNotify {
        return RxHttp.get(NetUrl.urlDelete(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJNotify>() {})
            .await()
    }

    override suspend fun update(): LJNotify {
        return RxHttp.postJson(NetUrl.urlUpdate(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJNotify>() {})
            .await()
    }

    override suspend fun add(): LJNotify {
        return RxHttp.postJson(NetUrl.urlAdd(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJNotify>() {})
            .await()
    }

    /**
     * 全部标为已读：不带 id 的 update，服务端返回数组
     */
    suspend fun updateTwo(): ArrayList<LJNotify> {
        // Same URL and same JSON body as update; only the reply type differs, so a reply that is
        // an array needs this call instead of update.
        return RxHttp.postJson(NetUrl.urlUpdate(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ArrayList<LJNotify>>() {})
            .await()
    }
}
