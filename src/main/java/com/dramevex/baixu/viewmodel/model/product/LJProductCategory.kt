/*
 * Holds one product category and, for first-level categories, its second-level items, plus two UI
 * flags. The same instance is the request for all the calls here, under the host from ProductReq
 * and "productCategory". Fields travel through MapUtil.objectToMap: as GET query parameters for
 * info, list, listTwo, listString and delete, and as a JSON body for update and add. listTwo and
 * listString differ from list in the noPaging flag, an explicit page size, and how the reply is
 * parsed.
 */
package com.dramevex.baixu.viewmodel.model.product

import com.dramevex.baixu.util.MapUtil
import com.dramevex.baixu.viewmodel.ProductCategory
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 商品（任务）分类，两级：一级分类的 items 是它的二级分类
 */
data class LJProductCategory(
    var id: Int = 0,
    var parentId: Int = 0,
    var name: String = "",
    var icon: String = "",
    var isShowToast: Boolean? = null,
    /** 只要可接单的分类 */
    var isTake: Boolean? = null,
    var enabled: Boolean? = null
) : ProductReq<LJProductCategory>() {
    /**
     * 二级分类
     */
    var items: ArrayList<ProductCategory> = ArrayList()

    /**
     * 界面状态：一级分类是否选中（staue）、是否收起（shrinkStatus）
     */
    var staue = false
    /**
     * This is a plain body property, so neither flag takes part in equals, hashCode or copy.
     * Toggling one does not change how two categories compare.
     */
    var shrinkStatus = false

    /**
     * This is the model segment used in every URL here.
     */
    override fun getModelName(): String = "productCategory"

    /**
     * Fetches one category by GET, using the fields as query parameters.
     */
    override suspend fun info(): LJProductCategory {
        return RxHttp.get(NetUrl.urlInfo(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJProductCategory>() {})
            .await()
    }

    /**
     * Sends a paged GET that yields an ApiPagerResponse. For a one-shot full list, listTwo adds
     * noPaging instead.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJProductCategory> {
        return RxHttp.get(NetUrl.urlList(getHostName(), getModelName(), page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJProductCategory>>() {})
            .await()
    }

    /**
     * Same list request, with noPaging=true: the server replies with a bare array.
     */
    suspend fun listTwo(page: Int, size: Int): ArrayList<LJProductCategory> {
        // Uses the urlList overload that takes a size, and adds noPaging after the instance
        // fields. For example, listTwo(1, 50) places 1 and 50 into the URL.
        return RxHttp.get(NetUrl.urlList(getHostName(), getModelName(), page, size))
            .addAll(MapUtil.objectToMap(true, this))
            .add("noPaging", true)
            .toParser(object : ResponseParser<ArrayList<LJProductCategory>>() {})
            .await()
    }

    /**
     * Same request as listTwo, the reply kept as the JSON text of the array.
     */
    suspend fun listString(page: Int, size: Int): String {
        // Sends the same URL and parameters as listTwo, but hands back the raw JSON text for the
        // caller to parse or store.
        return RxHttp.get(NetUrl.urlList(getHostName(), getModelName(), page, size))
            .addAll(MapUtil.objectToMap(true, this))
            .add("noPaging", true)
            .toParser(object : ResponseParser<String>() {})
            .await()
    }

    /**
     * Sends the delete as a GET, with the identifying fields as query parameters.
     */
    override suspend fun delete(): LJProductCategory {
        return RxHttp.get(NetUrl.urlDelete(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJProductCategory>() {})
            .await()
    }

    /**
     * Posts the whole category as JSON to the update URL.
     */
    override suspend fun update(): LJProductCategory {
        return RxHttp.postJson(NetUrl.urlUpdate(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJProductCategory>() {})
            .await()
    }

    /**
     * Posts the same JSON body to the add URL.
     */
    override suspend fun add(): LJProductCategory {
        return RxHttp.postJson(NetUrl.urlAdd(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJProductCategory>() {})
            .await()
    }
}
