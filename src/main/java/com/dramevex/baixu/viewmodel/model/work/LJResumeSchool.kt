/*
 * Represents one school entry on a resume and carries its own remote calls. The info, list,
 * delete, update and add methods turn this object's fields into request parameters with MapUtil,
 * send them to a URL built from the host and model names, and suspend until the reply is parsed
 * into this type or a page of it. The info, list and delete methods use GET, while update and add
 * post JSON. As a Parcelable, the object can be passed between Android components; writeToParcel
 * and createFromParcel must keep the same field order.
 */
package com.dramevex.baixu.viewmodel.model.work

import android.os.Parcel
import android.os.Parcelable
import com.dramevex.baixu.util.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

data class LJResumeSchool(
    var id: Int = 0,//序号
    var resumeId: Int = 0,//简历id
    var name: String = "",//学校名称
    var education: String = "",//学历信息
    var remark: String = "",//专业信息
    var detail: Boolean?=null,
    var noPaging: Boolean?=null,
    var updateTime: String? = null,
    var createTime: String? = null,
    var beginTime: String? = null,//开始时间
    var endTime: String? = null,//结束时间
    var mResumeId: Int? = null
) : WorkReq<LJResumeSchool>(), Parcelable {
    /**
     * This model name goes into every NetUrl builder below, together with the "work" host name
     * from WorkReq.
     */
    override fun getModelName(): String = "resumeSchool"

    /**
     * The fields currently set on this instance are sent as parameters, so they decide which
     * record the server returns.
     */
    override suspend fun info(): LJResumeSchool {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(useNotNull = true, t = this@LJResumeSchool))
            .toParser(object : ResponseParser<LJResumeSchool>() {})
            .await()
    }

    /**
     * The page number goes into the URL from NetUrl.urlList, and the fields still travel as
     * parameters. The reply is parsed as a paged wrapper, not as a single record.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJResumeSchool> {
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(useNotNull = true, t = this@LJResumeSchool))
            .toParser(object : ResponseParser<ApiPagerResponse<LJResumeSchool>>() {})
            .await()
    }

    override suspend fun delete(): LJResumeSchool {
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(useNotNull = true, t = this@LJResumeSchool))
            .toParser(object : ResponseParser<LJResumeSchool>() {})
            .await()
    }

    override suspend fun update(): LJResumeSchool {
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(useNotNull = true, t = this@LJResumeSchool))
            .toParser(object : ResponseParser<LJResumeSchool>() {})
            .await()
    }

    override suspend fun add(): LJResumeSchool {
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(useNotNull = true, t = this@LJResumeSchool))
            .toParser(object : ResponseParser<LJResumeSchool>() {})
            .await()
    }


    /**
     * 实现 Parcelable.Creator<T> 重新定义创建的对象
     * 该对象名称不得改变
     */
    companion object CREATOR : Parcelable.Creator<LJResumeSchool> {
        /**
         * Values are read in exactly the order writeToParcel wrote them, so changing one side
         * alone shifts every later field. The three non-null assertions cover name, education and
         * remark, which are written from non-null properties.
         */
        override fun createFromParcel(parcel: Parcel): LJResumeSchool {
            return LJResumeSchool(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<LJResumeSchool?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For the nullable fields detail, noPaging and mResumeId, a 1 or 0 presence flag is written,
     * and the value follows only when present. For example, mResumeId = 7 writes 1 then 7, while
     * null writes just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(resumeId)
        parcel.writeString(name)
        parcel.writeString(education)
        parcel.writeString(remark)
        if (detail != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (detail!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (noPaging != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (noPaging!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(updateTime)
        parcel.writeString(createTime)
        parcel.writeString(beginTime)
        parcel.writeString(endTime)
        if (mResumeId != null) {
            parcel.writeInt(1)
            parcel.writeInt(mResumeId!!)
        } else {
            parcel.writeInt(0)
        }
    }


}
