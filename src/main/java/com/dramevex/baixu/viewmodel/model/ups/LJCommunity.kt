/*
 * Holds one community record and uses it as the request for the standard calls plus listString,
 * all under the UpsReq host with "community". MapUtil.objectToMap adds the fields as GET query
 * parameters for info, list, listString and delete, and as a JSON body for update and add. Each
 * call suspends until ResponseParser returns the typed reply. The class also implements
 * Serializable, so every constructor field is covered by Java serialization.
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
 * 小区
 */
data class LJCommunity(
    var id: Int = 0,
    var name: String = "",
    var sort: Int = 0,
    /** 所在区域的id，逗号分隔 */
    var addressIdList: String? = null,
    var createTime: String? = null
) : UpsReq<LJCommunity>(), Serializable {

    /**
     * This is the model segment used in every URL this class builds.
     */
    override fun getModelName(): String = "community"

    /**
     * Fetches one community by GET, with the field values as query parameters.
     */
    override suspend fun info(): LJCommunity {
        return RxHttp.get(NetUrl.urlInfo(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJCommunity>() {})
            .await()
    }

    /**
     * Sends a paged GET. urlList encodes page, and fields such as name can filter the results.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJCommunity> {
        return RxHttp.get(NetUrl.urlList(getHostName(), getModelName(), page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJCommunity>>() {})
            .await()
    }

    /**
     * Same list request, with noPaging=true: the server replies with a bare array.
     */
    suspend fun listString(page: Int): ArrayList<LJCommunity> {
        // Parses the bare array into LJCommunity objects. page still reaches the URL through
        // urlList, even though noPaging is set afterwards.
        return RxHttp.get(NetUrl.urlList(getHostName(), getModelName(), page))
            .addAll(MapUtil.objectToMap(true, this))
            .add("noPaging", true)
            .toParser(object : ResponseParser<ArrayList<LJCommunity>>() {})
            .await()
    }

    /**
     * Sends the delete as a GET, with the identifying fields as query parameters.
     */
    override suspend fun delete(): LJCommunity {
        return RxHttp.get(NetUrl.urlDelete(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJCommunity>() {})
            .await()
    }

    /**
     * Posts all fields as a JSON body to the update URL.
     */
    override suspend fun update(): LJCommunity {
        return RxHttp.postJson(NetUrl.urlUpdate(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJCommunity>() {})
            .await()
    }

    /**
     * Posts the same JSON body to the add URL.
     */
    override suspend fun add(): LJCommunity {
        return RxHttp.postJson(NetUrl.urlAdd(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJCommunity>() {})
            .await()
    }
}
