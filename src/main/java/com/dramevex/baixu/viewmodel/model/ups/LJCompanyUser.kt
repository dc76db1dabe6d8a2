/*
 * Holds one company-staff link and uses it as the request for the standard calls plus listTwo,
 * under the UpsReq host with "companyUser". The withUser and withCompany flags go out with the
 * other fields through MapUtil.objectToMap. They are sent as query parameters on GET and as a JSON
 * body on postJson. users sits outside the constructor, so equals, hashCode and copy ignore it.
 */
package com.dramevex.baixu.viewmodel.model.ups

import com.dramevex.baixu.util.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 企业员工
 */
data class LJCompanyUser(
    var id: Int = 0,
    var companyId: Int = 0,
    var withUser: Boolean? = null,
    var withCompany: Boolean? = null
) : UpsReq<LJCompanyUser>() {
    /**
     * Stays null until a parsed reply or the caller sets it, so check for null before reading.
     */
    var users: ArrayList<LJUser>? = null

    /**
     * This is the model segment used by every URL below.
     */
    override fun getModelName(): String = "companyUser"

    /**
     * Fetches one record by GET, with companyId and the flags as query parameters.
     */
    override suspend fun info(): LJCompanyUser {
        return RxHttp.get(NetUrl.urlInfo(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJCompanyUser>() {})
            .await()
    }

    /**
     * Sends a paged GET. urlList encodes page, and companyId can narrow the results to one
     * company.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJCompanyUser> {
        return RxHttp.get(NetUrl.urlList(getHostName(), getModelName(), page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJCompanyUser>>() {})
            .await()
    }

    /**
     * Same list request, with noPaging=true: the server replies with a bare array.
     */
    suspend fun listTwo(page: Int): ArrayList<LJCompanyUser> {
        // Adds noPaging after the instance fields and parses the bare array. page is still passed
        // to urlList.
        return RxHttp.get(NetUrl.urlList(getHostName(), getModelName(), page))
            .addAll(MapUtil.objectToMap(true, this))
            .add("noPaging", true)
            .toParser(object : ResponseParser<ArrayList<LJCompanyUser>>() {})
            .await()
    }

    /**
     * Sends the delete as a GET, with the identifying fields in the query string.
     */
    override suspend fun delete(): LJCompanyUser {
        return RxHttp.get(NetUrl.urlDelete(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJCompanyUser>() {})
            .await()
    }

    /**
     * Posts all fields as a JSON body to the update URL.
     */
    override suspend fun update(): LJCompanyUser {
        return RxHttp.postJson(NetUrl.urlUpdate(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJCompanyUser>() {})
            .await()
    }

    /**
     * Posts the same JSON body to the add URL.
     */
    override suspend fun add(): LJCompanyUser {
        return RxHttp.postJson(NetUrl.urlAdd(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJCompanyUser>() {})
            .await()
    }
}
