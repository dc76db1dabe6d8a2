/*
 * Defines a position-category record that serves both as a parcelable value and as the query for
 * its own REST calls. Each network method builds a URL from hostName and the model name
 * "positionCategory". It adds every field, via MapUtil.objectToMap, as request parameters, then
 * parses and awaits a typed response. Reads and deletes use GET, while add and update use
 * postJson. writeToParcel and Creator.createFromParcel must keep the same field order.
 */
package com.dramevex.baixu.viewmodel.model.work

import android.os.Parcel
import android.os.Parcelable

import com.dramevex.baixu.util.MapUtil
import com.dramevex.baixu.viewmodel.PositionCategoryBean
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser

import java.util.ArrayList

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

data class LJPositionCategory(
        var id: Int = 0,
        var parentId: Int = 0,
        var name: String = "",
        var sort: Int = 0,
        var remark: String = "",
        var detail: Boolean? = null,
        var noPaging: Boolean? = null,
        var updateTime: String? = null,
        var createTime: String? = null,
) : WorkReq<LJPositionCategory>(), Parcelable {

    /**
     * These two are declared outside the constructor, so equals, hashCode, copy and toString
     * ignore them, and they are not written to or restored from a Parcel.
     */
    var status = false
    var items: ArrayList<PositionCategoryBean>? = null

    override suspend fun info(): LJPositionCategory {
        return RxHttp.get(modelName?.let { NetUrl.urlInfo(hostName, it) })
                .addAll(MapUtil.objectToMap(true, this))
                .toParser(object : ResponseParser<LJPositionCategory>() {}).await()
    }

    /**
     * Unlike listTwo, this parses the page as an ApiPagerResponse wrapper rather than a bare list.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJPositionCategory> {
        return RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page) })
                .addAll(MapUtil.objectToMap(true, this))
                .toParser(object : ResponseParser<ApiPagerResponse<LJPositionCategory>>() {}).await()
    }

    override suspend fun delete(): LJPositionCategory {
        return RxHttp.get(modelName?.let { NetUrl.urlDelete(hostName, it) })
                .addAll(MapUtil.objectToMap(true, this))
                .toParser(object : ResponseParser<LJPositionCategory>() {}).await()
    }

    override suspend fun update(): LJPositionCategory {
        // postJson sends the field map as a JSON body instead of query parameters.
        return RxHttp.postJson(modelName?.let { NetUrl.urlUpdate(hostName, it) })
                .addAll(MapUtil.objectToMap(true, this))
                .toParser(object : ResponseParser<LJPositionCategory>() {}).await()
    }

    override suspend fun add(): LJPositionCategory {
        return RxHttp.postJson(modelName?.let { NetUrl.urlAdd(hostName, it) })
                .addAll(MapUtil.objectToMap(true, this))
                .toParser(object : ResponseParser<LJPositionCategory>() {}).await()
    }

    override fun getModelName(): String = "positionCategory"

    /**
     * This hits the same list URL as list, but parses the result directly into an ArrayList
     * without pagination data.
     */
    suspend fun listTwo(page: Int): ArrayList<LJPositionCategory> {
        return RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page) })
                .addAll(MapUtil.objectToMap(true, this))
                .toParser(object : ResponseParser<ArrayList<LJPositionCategory>>() {}).await()
    }


    class Creator : Parcelable.Creator<LJPositionCategory> {
        /**
         * Fields are read back in the exact order writeToParcel wrote them. For example, detail =
         * false is written as 1,0 and reads back as false, while null is written as 0 and reads
         * back as null.
         */
        override fun createFromParcel(parcel: Parcel): LJPositionCategory {
            return LJPositionCategory(
                    id = parcel.readInt(),
                    parentId = parcel.readInt(),
                    name = parcel.readString()!!,
                    sort = parcel.readInt(),
                    remark = parcel.readString()!!,
                    detail = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    noPaging = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    updateTime = parcel.readString(),
                    createTime = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LJPositionCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LJPositionCategory> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(parentId)
        parcel.writeString(name)
        parcel.writeInt(sort)
        parcel.writeString(remark)
        // nullable booleans are written as a presence flag followed by the value
        detail?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        noPaging?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(updateTime)
        parcel.writeString(createTime)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
