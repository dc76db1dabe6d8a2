/*
 * Models one wallet transaction (type, amount, serial number, status and time) and fetches or
 * changes it under model "userWalletFlow" on host "ups". Each method turns this object into
 * parameters with MapUtil.objectToMap(true, this), sends them to the NetUrl URL, and suspends in
 * await for the parsed reply; list pages come wrapped in ApiPagerResponse. Unlike the other models
 * here it does not implement Serializable, so it cannot be put in a Bundle or Intent as
 * Serializable.
 */
package com.dramevex.baixu.viewmodel.model.ups

import com.dramevex.baixu.util.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 钱包流水
 */
data class LJUserWalletFlow(
    var id: Int = 0,
    var walletId: Int = 0,
    /** 查询某用户的流水 */
    var idUser: Int? = null,
    /** 查询某类流水，2 为提现 */
    var typeState: Int? = null,
    var type: Int = 0,
    var name: String = "",
    var phone: String = "",
    var money: Number = 0.0,
    var serialNo: String = "",
    var status: Int = 0,
    var createTime: String? = null
) : UpsReq<LJUserWalletFlow>() {

    override fun getModelName(): String = "userWalletFlow"

    override suspend fun info(): LJUserWalletFlow {
        return RxHttp.get(NetUrl.urlInfo(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserWalletFlow>() {})
            .await()
    }

    override suspend fun list(page: Int): ApiPagerResponse<LJUserWalletFlow> {
        return RxHttp.get(NetUrl.urlList(getHostName(), getModelName(), page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJUserWalletFlow>>() {})
            .await()
    }

    override suspend fun delete(): LJUserWalletFlow {
        return RxHttp.get(NetUrl.urlDelete(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserWalletFlow>() {})
            .await()
    }

    override suspend fun update(): LJUserWalletFlow {
        return RxHttp.postJson(NetUrl.urlUpdate(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserWalletFlow>() {})
            .await()
    }

    override suspend fun add(): LJUserWalletFlow {
        return RxHttp.postJson(NetUrl.urlAdd(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserWalletFlow>() {})
            .await()
    }
}
