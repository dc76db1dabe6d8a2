/*
 * Holds one resume experience entry and carries it between Android components and the server.
 * Writing to a Parcel and reading back in Creator must use the same field order: three non-null
 * strings after two Ints, then flagged Booleans, four nullable strings and a flagged Int. Each
 * suspend request builds its URL from hostName and modelName, sends this object's own fields as
 * parameters, and parses the reply into this type or a page of it; info, list and delete use GET
 * while update and add post JSON.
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

data class LJResumeExperience(
    var id: Int = 0,
    var resumeId: Int = 0,
    var name: String = "",
    var position: String = "",
    var remark: String = "",

    var detail: Boolean? = null,
    var noPaging: Boolean? = null,
    var updateTime: String? = null,
    var createTime: String? = null,
    var beginTime: String? = null,
    var endTime: String? = null,
    var mResumeId: Int? = null
) : WorkReq<LJResumeExperience>(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LJResumeExperience> = Creator()
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them; any mismatch shifts every later
     * field.
     */
    class Creator : Parcelable.Creator<LJResumeExperience> {
        override fun createFromParcel(parcel: Parcel): LJResumeExperience {
            return LJResumeExperience(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) {
                    // A flag of 1 means a value follows, and any nonzero Int there becomes true.
                    parcel.readInt() != 0
                } else {
                    // A flag of 0 means nothing else was written for this field, so it stays null.
                    null
                },
                if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else {
                    null
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<LJResumeExperience?> {
            return arrayOfNulls(size)
        }
    }


    override suspend fun info(): LJResumeExperience {
        // The entry's own fields become query parameters, so set id or filters before calling.
        return RxHttp.get(modelName?.let { NetUrl.urlInfo(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJResumeExperience>() {})
            .await()
    }

    override suspend fun list(page: Int): ApiPagerResponse<LJResumeExperience> {
        // The page number goes into the URL; the other filters come from this object's fields.
        return RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJResumeExperience>>() {})
            .await()
    }

    override suspend fun delete(): LJResumeExperience {
        return RxHttp.get(modelName?.let { NetUrl.urlDelete(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJResumeExperience>() {})
            .await()
    }

    override suspend fun update(): LJResumeExperience {
        // postJson sends the same field map as a JSON body instead of query parameters.
        return RxHttp.postJson(modelName?.let { NetUrl.urlUpdate(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJResumeExperience>() {})
            .await()
    }

    override suspend fun add(): LJResumeExperience {
        return RxHttp.postJson(modelName?.let { NetUrl.urlAdd(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJResumeExperience>() {})
            .await()
    }

    override fun getModelName(): String = "resumeExperience"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Creator reads in this order, so a new field must go in the same position in both.
        parcel.writeInt(id)
        parcel.writeInt(resumeId)
        parcel.writeString(name)
        parcel.writeString(position)
        parcel.writeString(remark)

        // nullable Booleans are written as a presence flag followed by the value
        if (detail != null) {
            parcel.writeInt(1)
            // The value is 1 for true and 0 for false.
            detail?.apply { if (this) parcel.writeInt(1) else parcel.writeInt(0) }
        } else {
            parcel.writeInt(0)
        }
        if (noPaging != null) {
            parcel.writeInt(1)
            noPaging?.apply { if (this) parcel.writeInt(1) else parcel.writeInt(0) }
        } else {
            parcel.writeInt(0)
        }
        // writeString accepts null, so these four need no flag, unlike name, position and remark,
        // which Creator reads with !!.
        parcel.writeString(updateTime)
        parcel.writeString(createTime)
        parcel.writeString(beginTime)
        parcel.writeString(endTime)
        // Same presence-flag scheme as the Booleans: a null id writes a single 0, and 7 writes 1
        // then 7.
        if (mResumeId != null) {
            parcel.writeInt(1)
            parcel.writeInt(mResumeId!!)
        } else {
            parcel.writeInt(0)
        }
    }


}
