package com.dramevex.baixu.viewmodel.model

import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse

/**
 * Base of every request model. Each model sends its own fields as the request and gets itself
 * back, so the five calls below are implemented by each subclass with its own reply type.
 *
 * The requestXxxUrl() functions give the path each call requests, without query parameters.
 * View models tag their requests with them, and screens compare the tag of a failed request
 * against them.
 */
abstract class BaseReq<T> : ReqNames() {

    abstract suspend fun info(): T

    abstract suspend fun list(page: Int): ApiPagerResponse<T>

    abstract suspend fun add(): T

    abstract suspend fun update(): T

    abstract suspend fun delete(): T

    fun requestListUrl(): String = NetUrl.urlCus(hostName, modelName, "list")

    fun requestInfoUrl(): String = NetUrl.urlInfo(hostName, modelName)

    fun requestAddUrl(): String = NetUrl.urlAdd(hostName, modelName)

    fun requestUpdateUrl(): String = NetUrl.urlUpdate(hostName, modelName)

    fun requestDeleteUrl(): String = NetUrl.urlDelete(hostName, modelName)
}
