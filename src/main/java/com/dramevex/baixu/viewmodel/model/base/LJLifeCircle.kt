/*
 * Represents a life-circle record that also serves as its own request: each network method sends
 * this object's fields to an endpoint built from the model name and host name, then suspends until
 * the response is parsed back into LJLifeCircle or a page of them. Read calls use GET, while add
 * and update post JSON. The object can also be passed between Android components, so writeToParcel
 * and Creator must agree on field order.
 */
package com.dramevex.baixu.viewmodel.model.base

import android.os.Parcel
import android.os.Parcelable
import com.dramevex.baixu.util.MapUtil
import com.dramevex.baixu.viewmodel.ImageUrl
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

data class LJLifeCircle(
    var id: Int = 0,
    var lifeCircleCategoryId: Int = 0,
    var name: String = "",
    var content: String = "",
    var remark: String = "",
    var createTime: String = "",
    var updateTime: String = "",
    var webUrl: String = "",
    var deleted: Boolean = false,
    var detail: Boolean = false,
    var pageIndex: Int = 0,
    var pageSize: Int = 0,
    var viewcount: Int = 0,
    var readed: Boolean = false,
    var statusId: Int? = null,
    var isShow: Boolean? = null,
    var recommendIs: Boolean? = null
) : BasicalReq<LJLifeCircle>(), Parcelable {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it, and it
     * is never parceled.
     */
    var resources: ArrayList<ImageUrl>? = null
    /**
     * This name is inserted into every endpoint URL built below.
     */
    override fun getModelName(): String {
        return "lifeCircle"
    }

    override suspend fun delete(): LJLifeCircle {//删除对象，直接返回数据
        // Every field is added as a request parameter; await suspends the caller until the
        // response is parsed or the request fails.
        return RxHttp.get(getModelName()?.let { NetUrl.urlDelete(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<LJLifeCircle>() {}).await()
    }

    override suspend fun update(): LJLifeCircle {//更新，直接返回该对象
        // postJson sends the same field map as a JSON body.
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlUpdate(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<LJLifeCircle>() {}).await()
    }

    override suspend fun info(): LJLifeCircle {//详情，直接返回该对象
        return RxHttp.get(getModelName()?.let { NetUrl.urlInfo(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<LJLifeCircle>() {}).await()
    }

    override suspend fun add(): LJLifeCircle {//添加，直接返回该对象
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlAdd(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<LJLifeCircle>() {}).await()
    }


    override suspend fun list(page: Int): ApiPagerResponse<LJLifeCircle> {
        return RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJLifeCircle>>() {})
            .await()
    }


    /**
     * Same as list, but size is also passed to NetUrl.urlList, so the caller chooses the page
     * size.
     */
    suspend fun listTwo(page: Int, size: Int): ApiPagerResponse<LJLifeCircle> {
        return RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page, size) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJLifeCircle>>() {})
            .await()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0. statusId, isShow and recommendIs are not written, so a copy
     * read back has them null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            writeInt(lifeCircleCategoryId)
            writeString(name)
            writeString(content)
            writeString(remark)
            writeString(createTime)
            writeString(updateTime)
            writeString(webUrl)
            writeInt(if (deleted) 1 else 0)
            writeInt(if (detail==true) 1 else 0)
            writeInt(pageIndex)
            writeInt(pageSize)
            writeInt(viewcount)
            writeInt(if (readed) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<LJLifeCircle> {
        /**
         * Reads values positionally in the exact order writeToParcel wrote them. The !! assumes
         * every string was written non-null, which holds for the non-null string fields.
         */
        override fun createFromParcel(parcel: Parcel) = LJLifeCircle(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<LJLifeCircle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LJLifeCircle> = Creator()
    }
}
