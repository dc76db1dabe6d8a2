/*
 * Holds one user-address slot and uses it as the request for the standard calls, under the UpsReq
 * host with "userAddress". The fields travel through MapUtil.objectToMap as GET query parameters
 * for info, list and delete, and as a JSON body for update and add. isDefaulted gives a non-null
 * view of the nullable defaulted field. address sits outside the constructor, so the data class's
 * equals and copy leave it out.
 */
package com.dramevex.baixu.viewmodel.model.ups

import com.dramevex.baixu.util.MapUtil
import com.dramevex.baixu.viewmodel.model.base.LJAddress
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import java.io.Serializable
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 用户地址：type 1-4 是四个固定的地址位，地址本身在 address 里
 */
data class LJUserAddress(
    var id: Int = 0,
    var userId: Int = 0,
    var addressId: Int = 0,
    var type: Int = 0,
    var defaulted: Boolean? = null,
    var remark: String = "",
    var createTime: String? = null,
    var updateTime: String? = null
) : UpsReq<LJUserAddress>(), Serializable {
    /**
     * Stays null until a reply or the caller sets it, and is not part of equals or copy.
     */
    var address: LJAddress? = null

    /**
     * The same flag as defaulted, read as a plain Boolean.
     */
    var isDefaulted: Boolean
        get() = defaulted == true
        set(value) {
            // Writes go straight into defaulted, so after isDefaulted = false, defaulted holds
            // false rather than null. Reads map null to false.
            defaulted = value
        }

    /**
     * This is the model segment used by every URL this class builds.
     */
    override fun getModelName(): String = "userAddress"

    /**
     * Fetches one address slot by GET, with the fields as query parameters.
     */
    override suspend fun info(): LJUserAddress {
        return RxHttp.get(NetUrl.urlInfo(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserAddress>() {})
            .await()
    }

    /**
     * Sends a paged GET. urlList encodes page, and userId or type can filter the results.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJUserAddress> {
        return RxHttp.get(NetUrl.urlList(getHostName(), getModelName(), page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJUserAddress>>() {})
            .await()
    }

    /**
     * Sends the delete as a GET, with the identifying fields in the query string.
     */
    override suspend fun delete(): LJUserAddress {
        return RxHttp.get(NetUrl.urlDelete(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserAddress>() {})
            .await()
    }

    /**
     * Posts all fields as JSON to the update URL, for example defaulted set through isDefaulted.
     */
    override suspend fun update(): LJUserAddress {
        return RxHttp.postJson(NetUrl.urlUpdate(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserAddress>() {})
            .await()
    }

    /**
     * Posts the same JSON body to the add URL.
     */
    override suspend fun add(): LJUserAddress {
        return RxHttp.postJson(NetUrl.urlAdd(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserAddress>() {})
            .await()
    }
}
