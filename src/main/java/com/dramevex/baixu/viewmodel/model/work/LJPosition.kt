/*
 * Models a job position that serves as both the request and the parsed reply for the "position"
 * model's info, list, delete, update and add calls, and can be passed between Android components
 * as a Parcelable. Each network method turns this instance's fields into request parameters with
 * MapUtil. It sends them through RxHttp to a URL that NetUrl builds from the host name and model
 * name, then parses the reply with a ResponseParser. Parceling writes the constructor fields in a
 * fixed order, and CREATOR reads them back in that same order.
 */
package com.dramevex.baixu.viewmodel.model.work

import android.os.Parcel
import android.os.Parcelable
import com.dramevex.baixu.util.MapUtil
import com.dramevex.baixu.viewmodel.PositionCategoryBean
import com.dramevex.baixu.viewmodel.model.ups.LJCompany
import com.dramevex.baixu.viewmodel.model.ups.LJUser
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import kotlin.jvm.JvmField
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Only these constructor properties take part in the generated equals, hashCode, copy and
 * toString, and only they are parceled; company, positionCategory and user are lost after a parcel
 * round trip.
 */
data class LJPosition(
        var id: Int = 0,
        var userId: Int = 0,
        var companyId: Int = 0,
        var positionCategoryId: Int = 0,
        var status: Int = 0,
        var latitude: Number = 0,
        var longitude: Number = 0,
        var distance: Number = 0,
        var salaryMax: Number? = null,
        var salaryMin: Number? = null,
        var provinceId: Int = 0,
        var provinceName: String = "",
        var cityId: Int = 0,
        var cityName: String = "",
        var districtId: Int = 0,
        var districtName: String = "",
        var educationRequire: String = "",
        var phone: String = "",
        var other: String = "",
        var street: String = "",
        var name: String = "",
        var mailbox: String = "",
        var filter: String = "",
        var deliveryCount: Int = 0,
        var remark: String = "",
        var detail: Boolean? = null,
        var noPaging: Boolean? = null,
        var updateTime: String? = null,
        var createTime: String? = null,
        var beginTime: String? = null,
        var endTime: String? = null,
) : WorkReq<LJPosition>(), Parcelable {
    var company: LJCompany? = null
    /**
     * Reading positionCategory before it is assigned throws UninitializedPropertyAccessException,
     * so callers should check isPositionCategory() first; user and isUser() follow the same rule.
     */
    lateinit var positionCategory: PositionCategoryBean
    fun isPositionCategory() = this::positionCategory.isInitialized
    lateinit var user: LJUser
    fun isUser() = this::user.isInitialized
    /**
     * Sends a GET with this object's fields as parameters and returns the record the server sends
     * back, not this instance.
     */
    override suspend fun info(): LJPosition {
        return RxHttp.get(getModelName()?.let { NetUrl.urlInfo(getHostName(), it) })
                .addAll<Any>(MapUtil.objectToMap<LJPosition>(true, this))
                .toParser(object : ResponseParser<LJPosition>() {})
                .await()
    }

    /**
     * The page argument goes into the list URL, while the fields of this instance are sent as
     * filter parameters.
     */
    override suspend fun list(page:Int): ApiPagerResponse<LJPosition> {
        return RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page) })
                .addAll<Any>(MapUtil.objectToMap<LJPosition>(true, this))
                .toParser(object : ResponseParser<ApiPagerResponse<LJPosition>>() {})
                .await()
    }

    override suspend fun delete(): LJPosition {
        return RxHttp.get(getModelName()?.let { NetUrl.urlDelete(getHostName(), it) })
                .addAll<Any>(MapUtil.objectToMap<LJPosition>(true, this))
                .toParser(object : ResponseParser<LJPosition>() {})
                .await()
    }

    /**
     * update and add use postJson, so the same field map is sent as a JSON body rather than as GET
     * parameters.
     */
    override suspend fun update(): LJPosition {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlUpdate(getHostName(), it) })
                .addAll<Any>(MapUtil.objectToMap<LJPosition>(true, this))
                .toParser(object : ResponseParser<LJPosition>() {})
                .await()
    }

    override suspend fun add(): LJPosition {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlAdd(getHostName(), it) })
                .addAll<Any>(MapUtil.objectToMap<LJPosition>(true, this))
                .toParser(object : ResponseParser<LJPosition>() {})
                .await()
    }
    /**
     * This value is the model segment that every URL builder above receives.
     */
    override fun getModelName() = "position"
    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0
    /**
     * Write order must match createFromParcel field for field; one write added, removed or moved
     * shifts every read after it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(userId)
        out.writeInt(companyId)
        out.writeInt(positionCategoryId)
        out.writeInt(status)
        // Parcel has no writer for Number, so these go through Java serialization, which also
        // keeps the runtime type, such as Int or Double, and writes a null salary as null.
        out.writeSerializable(latitude)
        out.writeSerializable(longitude)
        out.writeSerializable(distance)
        out.writeSerializable(salaryMax)
        out.writeSerializable(salaryMin)
        out.writeInt(provinceId)
        out.writeString(provinceName)
        out.writeInt(cityId)
        out.writeString(cityName)
        out.writeInt(districtId)
        out.writeString(districtName)
        out.writeString(educationRequire)
        out.writeString(phone)
        out.writeString(other)
        out.writeString(street)
        out.writeString(name)
        out.writeString(mailbox)
        out.writeString(filter)
        out.writeInt(deliveryCount)
        out.writeString(remark)
        // Nullable booleans: a presence flag, then the value if present
        if (detail != null) {
            // For example, detail = false writes 1 then 0, and null writes a single 0, so the
            // number of ints written depends on nullness.
            out.writeInt(1)
            out.writeInt(if (detail!!) 1 else 0)
        } else {
            out.writeInt(0)
        }
        if (noPaging != null) {
            out.writeInt(1)
            out.writeInt(if (noPaging!!) 1 else 0)
        } else {
            out.writeInt(0)
        }
        out.writeString(updateTime)
        out.writeString(createTime)
        out.writeString(beginTime)
        out.writeString(endTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LJPosition> = object : Parcelable.Creator<LJPosition> {
            override fun createFromParcel(parcel: Parcel): LJPosition {
                // Starts from the constructor defaults, so the body-only properties keep their
                // initial state.
                val position = LJPosition()
                position.id = parcel.readInt()
                position.userId = parcel.readInt()
                position.companyId = parcel.readInt()
                position.positionCategoryId = parcel.readInt()
                position.status = parcel.readInt()
                // The cast fails with an exception if the serialized object is not a Number.
                position.latitude = parcel.readSerializable() as Number
                position.longitude = parcel.readSerializable() as Number
                position.distance = parcel.readSerializable() as Number
                position.salaryMax = parcel.readSerializable() as Number?
                position.salaryMin = parcel.readSerializable() as Number?
                position.provinceId = parcel.readInt()
                // Every non-null String field is written as non-null, so these reads are asserted;
                // a parcel that holds a null here throws NullPointerException.
                position.provinceName = parcel.readString()!!
                position.cityId = parcel.readInt()
                position.cityName = parcel.readString()!!
                position.districtId = parcel.readInt()
                position.districtName = parcel.readString()!!
                position.educationRequire = parcel.readString()!!
                position.phone = parcel.readString()!!
                position.other = parcel.readString()!!
                position.street = parcel.readString()!!
                position.name = parcel.readString()!!
                position.mailbox = parcel.readString()!!
                position.filter = parcel.readString()!!
                position.deliveryCount = parcel.readInt()
                position.remark = parcel.readString()!!
                // The presence flag is read first; only when it is non-zero does the else branch
                // read the second int as the value.
                position.detail = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                position.noPaging = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                // Timestamps are nullable, so they are read without an assertion.
                position.updateTime = parcel.readString()
                position.createTime = parcel.readString()
                position.beginTime = parcel.readString()
                position.endTime = parcel.readString()
                return position
            }

            // Required by the Creator contract; the array slots start as null.
            override fun newArray(size: Int): Array<LJPosition?> {
                return arrayOfNulls(size)
            }
        }
    }

}
