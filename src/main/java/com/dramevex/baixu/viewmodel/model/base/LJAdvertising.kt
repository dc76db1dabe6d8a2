/*
 * Ad slot record and its request model under the base host; the type code picks the slot, and
 * objectId with objectType name what a tap opens. All calls send every field through
 * MapUtil.objectToMap. info and delete use GET, add and update use JSON POST, and list puts the
 * page in the URL.
 */
package com.dramevex.baixu.viewmodel.model.base

import com.dramevex.baixu.util.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 广告位
 * type: 1 首页轮播 2 首页任务分类 3 生活圈 4 我的轮播 6 首页中部
 */
data class LJAdvertising(
    var id: Int = 0,
    var type: Int = 0,
    var name: String = "",
    var imageUrl: String = "",
    /** 点击后打开的对象：objectType 为对象类型，objectId 为对象id */
    var objectId: Int = 0,
    var objectType: Int = 0
) : BasicalReq<LJAdvertising>() {

    /**
     * Model segment "advertising", joined with host "base".
     */
    override fun getModelName(): String = "advertising"

    override suspend fun info(): LJAdvertising {
        return RxHttp.get(NetUrl.urlInfo(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJAdvertising>() {})
            .await()
    }

    /**
     * Any field set on the receiver, such as type, is sent along with the page, and the reply is
     * an ApiPagerResponse.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJAdvertising> {
        return RxHttp.get(NetUrl.urlList(getHostName(), getModelName(), page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJAdvertising>>() {})
            .await()
    }

    /**
     * delete is a GET carrying the field map, like info.
     */
    override suspend fun delete(): LJAdvertising {
        return RxHttp.get(NetUrl.urlDelete(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJAdvertising>() {})
            .await()
    }

    override suspend fun update(): LJAdvertising {
        return RxHttp.postJson(NetUrl.urlUpdate(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJAdvertising>() {})
            .await()
    }

    /**
     * Posts the full field map as JSON and parses the reply back into an LJAdvertising.
     */
    override suspend fun add(): LJAdvertising {
        return RxHttp.postJson(NetUrl.urlAdd(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJAdvertising>() {})
            .await()
    }
}
