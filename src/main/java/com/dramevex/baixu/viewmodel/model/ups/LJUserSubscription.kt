/*
 * Represents a user's subscription to an object, given by objectId and objectType, and makes its
 * requests for model "userSubscription" on host "ups". Every method adds MapUtil.objectToMap(true,
 * this) to a URL built by NetUrl and suspends in await for the parsed reply, so the fields set
 * beforehand decide what is asked. There are two list forms: list parses a pager, and listTwo
 * parses a plain array.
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
 * 用户订阅（关注）：objectType 2 为商品分类
 */
data class LJUserSubscription(
    var id: Int = 0,
    var userId: Int = 0,
    var objectId: Int = 0,
    var objectType: Int = 0,
    var objectName: String = "",
    var enabled: Boolean? = null
) : UpsReq<LJUserSubscription>(), Serializable {
    /**
     * 界面状态
     */
    var showhide = false
    /**
     * showhide and clickStatus are body properties. They are left out of data-class equals and
     * hashCode, and copy() resets both to false.
     */
    var clickStatus = false

    override fun getModelName(): String = "userSubscription"

    override suspend fun info(): LJUserSubscription {
        return RxHttp.get(NetUrl.urlInfo(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserSubscription>() {})
            .await()
    }

    override suspend fun list(page: Int): ApiPagerResponse<LJUserSubscription> {
        return RxHttp.get(NetUrl.urlList(getHostName(), getModelName(), page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJUserSubscription>>() {})
            .await()
    }

    /**
     * Same list request, with noPaging=true: the server replies with a bare array.
     */
    suspend fun listTwo(page: Int): ArrayList<LJUserSubscription> {
        // page still goes into the URL. The noPaging flag is added after the object's own
        // parameters, and the reply is parsed as an ArrayList instead of ApiPagerResponse, so
        // callers get the items without any page data.
        return RxHttp.get(NetUrl.urlList(getHostName(), getModelName(), page))
            .addAll(MapUtil.objectToMap(true, this))
            .add("noPaging", true)
            .toParser(object : ResponseParser<ArrayList<LJUserSubscription>>() {})
            .await()
    }

    override suspend fun delete(): LJUserSubscription {
        return RxHttp.get(NetUrl.urlDelete(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserSubscription>() {})
            .await()
    }

    override suspend fun update(): LJUserSubscription {
        return RxHttp.postJson(NetUrl.urlUpdate(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserSubscription>() {})
            .await()
    }

    override suspend fun add(): LJUserSubscription {
        return RxHttp.postJson(NetUrl.urlAdd(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserSubscription>() {})
            .await()
    }
}
