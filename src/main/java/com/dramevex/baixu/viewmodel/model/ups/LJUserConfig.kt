/*
 * Holds a user's settings record and sends its requests for model "userConfig" on host "ups".
 * Every method builds its URL from NetUrl, adds the parameters MapUtil.objectToMap(true, this)
 * makes from this object, and suspends in await for the parsed reply. info, delete and list go out
 * as GET, while add and update go out as JSON POST, so an update sends a body built from this
 * object's current state.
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
 * 用户设置
 */
data class LJUserConfig(
    var id: Int = 0,
    var userId: Int = 0
) : UpsReq<LJUserConfig>(), Serializable {

    override fun getModelName(): String = "userConfig"

    override suspend fun info(): LJUserConfig {
        return RxHttp.get(NetUrl.urlInfo(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserConfig>() {})
            .await()
    }

    /**
     * NetUrl.urlList puts page into the URL, and the reply comes wrapped in ApiPagerResponse.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJUserConfig> {
        return RxHttp.get(NetUrl.urlList(getHostName(), getModelName(), page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJUserConfig>>() {})
            .await()
    }

    override suspend fun delete(): LJUserConfig {
        return RxHttp.get(NetUrl.urlDelete(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserConfig>() {})
            .await()
    }

    override suspend fun update(): LJUserConfig {
        return RxHttp.postJson(NetUrl.urlUpdate(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserConfig>() {})
            .await()
    }

    override suspend fun add(): LJUserConfig {
        return RxHttp.postJson(NetUrl.urlAdd(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserConfig>() {})
            .await()
    }
}
