/*
 * Holds one inquiry question or answer and uses it as the request for the standard calls, plus two
 * variants that return the reply text. URLs combine the ProductReq host with "productQuestion".
 * The fields travel through MapUtil.objectToMap, as query parameters for GET and as a JSON body
 * for postJson. items, user and clickStatus sit outside the constructor, so the data class's
 * equals and copy ignore them.
 */
package com.dramevex.baixu.viewmodel.model.product

import com.dramevex.baixu.util.MapUtil
import com.dramevex.baixu.viewmodel.QuestionAnswer
import com.dramevex.baixu.viewmodel.model.ups.LJUser
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 任务的询价问题与回答：回答是 parentId 指向问题的 LJProductQuestion，随问题放在 items 里返回
 */
data class LJProductQuestion(
    var id: Int = 0,
    var parentId: Int = 0,
    var userId: Int = 0,
    var productId: Int = 0,
    var product_id: Int? = null,
    var questionId: Int? = null,
    var question: String = "",
    var answer: String = "",
    /** 1 已采纳 */
    var status: Int = 0,
    var isLoad: Boolean? = null,
    var createTime: String? = null,
    var updateTime: String? = null
) : ProductReq<LJProductQuestion>() {
    /**
     * items and user stay unset unless the reply carries them; check isItems() before reading
     * items.
     */
    lateinit var items: ArrayList<QuestionAnswer>
    /**
     * isInitialized turns true only after items has been assigned. On a new LJProductQuestion it
     * returns false.
     */
    fun isItems() = this::items.isInitialized
    /**
     * This property has no isInitialized helper. Reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var user: LJUser

    /**
     * 界面状态：是否展开删除回复
     */
    var clickStatus = false

    /**
     * This is the model segment shared by every URL below.
     */
    override fun getModelName(): String = "productQuestion"

    /**
     * Fetches one question by GET, selected by the fields set on this instance.
     */
    override suspend fun info(): LJProductQuestion {
        return RxHttp.get(NetUrl.urlInfo(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJProductQuestion>() {})
            .await()
    }

    /**
     * Sends a paged GET. urlList encodes page, and productId or userId can narrow the results.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJProductQuestion> {
        return RxHttp.get(NetUrl.urlList(getHostName(), getModelName(), page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJProductQuestion>>() {})
            .await()
    }

    /**
     * Sends the delete as a GET, with the identifying fields in the query string.
     */
    override suspend fun delete(): LJProductQuestion {
        return RxHttp.get(NetUrl.urlDelete(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJProductQuestion>() {})
            .await()
    }

    /**
     * Posts all fields as JSON, for example status set to 1, to the update URL.
     */
    override suspend fun update(): LJProductQuestion {
        return RxHttp.postJson(NetUrl.urlUpdate(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJProductQuestion>() {})
            .await()
    }

    /**
     * Posts the same JSON body to the add URL. A reply can be added with parentId pointing at its
     * question.
     */
    override suspend fun add(): LJProductQuestion {
        return RxHttp.postJson(NetUrl.urlAdd(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJProductQuestion>() {})
            .await()
    }

    /**
     * Same update request, the reply kept as a String.
     */
    suspend fun updateTwo(): String {
        // Sends the same URL and body as update(), but types the reply data as String, so no
        // LJProductQuestion is built.
        return RxHttp.postJson(NetUrl.urlUpdate(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<String>() {})
            .await()
    }

    /**
     * Same delete request, the reply kept as a String.
     */
    suspend fun deleteTwo(): String {
        // Sends the same GET as delete(), but reads the reply data as a String instead of a parsed
        // question.
        return RxHttp.get(NetUrl.urlDelete(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<String>() {})
            .await()
    }
}
