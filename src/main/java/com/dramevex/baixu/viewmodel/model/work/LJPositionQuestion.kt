/*
 * A question record tied to a position that sends itself to a remote API and can be passed between
 * Android components as a Parcelable. Each network method builds a URL from getModelName() and the
 * host, adds the map MapUtil makes from this object as request parameters, and suspends until
 * RxHttp returns a parsed response. The parcel layout written by writeToParcel must be read back
 * field for field by Creator. Properties declared in the class body are not part of that layout.
 */
package com.dramevex.baixu.viewmodel.model.work

import android.os.Parcel
import android.os.Parcelable
import com.dramevex.baixu.util.MapUtil
import com.dramevex.baixu.viewmodel.QuestionAnswer
import com.dramevex.baixu.viewmodel.model.ups.LJUser
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Every constructor parameter has a default, so an empty instance can be filled in field by field
 * before a request.
 */
data class LJPositionQuestion(
    var id: Int = 0,
    var sort: Int = 0,
    var parentId: Int = 0,
    var userId: Int = 0,
    var positionId: Int = 0,
    var question: String = "",
    var answer: String = "",
    var status: Int = 0,
    var remark: String = "",
    var detail: Boolean? = null,
    var noPaging: Boolean? = null,
    var updateTime: String? = null,
    var createTime: String? = null,
    var beginTime: String? = null,
    var endTime: String? = null
) : WorkReq<LJPositionQuestion>(), Parcelable {
    /**
     * The four ID-building calls below all take this name, so it selects the endpoint for every
     * request.
     */
    override fun getModelName(): String {
        return "positionQuestion"
    }

    override suspend fun info(): LJPositionQuestion {
        val modelName = getModelName()
        // modelName is a non-null String, so the let block always runs. The anonymous
        // ResponseParser subclass fixes the result type as a type argument.
        return RxHttp.get(modelName?.let { NetUrl.urlInfo(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJPositionQuestion>() {})
            .await()
    }

    /**
     * Only list takes a page number, and it goes into the URL instead of the parameter map.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJPositionQuestion> {
        val modelName = getModelName()
        return RxHttp.get(modelName?.let { NetUrl.urlList(getHostName(), it, page) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJPositionQuestion>>() {})
            .await()
    }

    /**
     * Delete is sent as a GET, with this object's fields as the query.
     */
    override suspend fun delete(): LJPositionQuestion {
        val modelName = getModelName()
        return RxHttp.get(modelName?.let { NetUrl.urlDelete(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJPositionQuestion>() {})
            .await()
    }

    /**
     * Sends the same request as delete, but keeps the response body as a String instead of a
     * record.
     */
    suspend fun deleteTwo(): String {
        val modelName = getModelName()
        return RxHttp.get(modelName?.let { NetUrl.urlDelete(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<String>() {})
            .await()
    }

    override suspend fun update(): LJPositionQuestion {
        val modelName = getModelName()
        // postJson sends the same field map as a JSON body.
        return RxHttp.postJson(modelName?.let { NetUrl.urlUpdate(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJPositionQuestion>() {})
            .await()
    }

    /**
     * The String counterpart of update: same URL and body.
     */
    suspend fun updateTwo(): String {
        val modelName = getModelName()
        return RxHttp.postJson(modelName?.let { NetUrl.urlUpdate(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<String>() {})
            .await()
    }
    override suspend fun add(): LJPositionQuestion {
        val modelName = getModelName()
        return RxHttp.postJson(modelName?.let { NetUrl.urlAdd(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJPositionQuestion>() {})
            .await()
    }
    /**
     * Reading items before it is assigned throws UninitializedPropertyAccessException, so callers
     * check isItems() first.
     */
    lateinit var items: ArrayList<QuestionAnswer>
    fun isItems() = this::items.isInitialized
    /**
     * Declared in the body, so it is left out of equals, copy and the parcel, and resets to false
     * after a round trip.
     */
    var clickStatus=false
    /**
     * Has no initialization check, so it must be assigned before it is read.
     */
    lateinit var user: LJUser

    /**
     * The order of these writes is the contract with createFromParcel, and any change must be
     * mirrored there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(sort)
        parcel.writeInt(parentId)
        parcel.writeInt(userId)
        parcel.writeInt(positionId)
        parcel.writeString(question)
        parcel.writeString(answer)
        parcel.writeInt(status)
        parcel.writeString(remark)
        // Nullable booleans are written as a presence flag followed by the value
        val detail = this.detail
        // For example, true writes 1 then 1, false writes 1 then 0, and null writes only 0.
        if (detail != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (detail) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        val noPaging = this.noPaging
        if (noPaging != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (noPaging) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(updateTime)
        parcel.writeString(createTime)
        parcel.writeString(beginTime)
        parcel.writeString(endTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LJPositionQuestion> {
        override fun createFromParcel(parcel: Parcel): LJPositionQuestion {
            // Each nullable boolean reads a flag and reads the value only when the flag is
            // nonzero. The !! reads are for question, answer and remark, which were written from
            // non-null fields.
            return LJPositionQuestion(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LJPositionQuestion?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LJPositionQuestion> = Creator()
    }


}
