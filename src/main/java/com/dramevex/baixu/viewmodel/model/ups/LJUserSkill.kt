/*
 * Carries one service a user offers, with its category, price, remark, images and owner, and makes
 * its requests for model "userSkill" on host "ups". Each method sends this object's parameters
 * from MapUtil.objectToMap(true, this) to a URL built by NetUrl and suspends in await for the
 * parsed reply. Reads and delete go as GET, and add and update go as JSON POST.
 */
package com.dramevex.baixu.viewmodel.model.ups

import com.dramevex.baixu.util.MapUtil
import com.dramevex.baixu.viewmodel.ImageUrl
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import java.io.Serializable
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 用户技能（发布的服务）
 */
data class LJUserSkill(
    var id: Int = 0,
    var userId: Int = 0,
    var productCategoryId: Int = 0,
    var productCategoryName: String = "",
    var money: Number = 0.0,
    var remark: String = ""
) : UpsReq<LJUserSkill>(), Serializable {
    /**
     * resources and user are body properties, so the generated equals, hashCode and copy ignore
     * them, and copy() returns an object with both set to null.
     */
    var resources: ArrayList<ImageUrl>? = null
    var user: LJUser? = null

    override fun getModelName(): String = "userSkill"

    override suspend fun info(): LJUserSkill {
        return RxHttp.get(NetUrl.urlInfo(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserSkill>() {})
            .await()
    }

    override suspend fun list(page: Int): ApiPagerResponse<LJUserSkill> {
        return RxHttp.get(NetUrl.urlList(getHostName(), getModelName(), page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJUserSkill>>() {})
            .await()
    }

    override suspend fun delete(): LJUserSkill {
        return RxHttp.get(NetUrl.urlDelete(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserSkill>() {})
            .await()
    }

    override suspend fun update(): LJUserSkill {
        return RxHttp.postJson(NetUrl.urlUpdate(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserSkill>() {})
            .await()
    }

    override suspend fun add(): LJUserSkill {
        return RxHttp.postJson(NetUrl.urlAdd(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserSkill>() {})
            .await()
    }
}
