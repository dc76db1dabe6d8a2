/*
 * Address record, and the request model for the address endpoints under the base host. Each of the
 * five calls sends all fields through MapUtil.objectToMap and parses the reply into the type it
 * returns. info and delete use GET, add and update use JSON POST, and list uses GET with the page
 * in the URL and an ApiPagerResponse reply. Being Serializable, an instance can be put into an
 * Intent or Bundle as it stands.
 */
package com.dramevex.baixu.viewmodel.model.base

import com.dramevex.baixu.util.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import java.io.Serializable
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 地址：用户地址、企业地址里嵌套的地址实体，也在界面之间以 Serializable 传递
 */
data class LJAddress(
    var id: Int = 0,
    var userId: Int = 0,
    var type: Int = 0,
    /** 联系人 */
    var name: String = "",
    var phone: String = "",
    var provinceId: Int = 0,
    var provinceName: String = "",
    var cityId: Int = 0,
    var cityName: String = "",
    var districtId: Int = 0,
    var districtName: String = "",
    var street: String = "",
    /** 详细地址 */
    var other: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var createTime: String? = null,
    var updateTime: String? = null
) : BasicalReq<LJAddress>(), Serializable {

    /**
     * Together with BasicalReq's host "base", URLs are built from "base" and "address".
     */
    override fun getModelName(): String = "address"

    override suspend fun info(): LJAddress {
        return RxHttp.get(NetUrl.urlInfo(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJAddress>() {})
            .await()
    }

    /**
     * Any field set on the receiver goes along as a query parameter next to the page in the URL.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJAddress> {
        return RxHttp.get(NetUrl.urlList(getHostName(), getModelName(), page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJAddress>>() {})
            .await()
    }

    /**
     * delete is a GET carrying the full field map, just like info.
     */
    override suspend fun delete(): LJAddress {
        return RxHttp.get(NetUrl.urlDelete(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJAddress>() {})
            .await()
    }

    /**
     * update and add post the same full field map and differ only in the URL they use.
     */
    override suspend fun update(): LJAddress {
        return RxHttp.postJson(NetUrl.urlUpdate(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJAddress>() {})
            .await()
    }

    override suspend fun add(): LJAddress {
        return RxHttp.postJson(NetUrl.urlAdd(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJAddress>() {})
            .await()
    }
}
