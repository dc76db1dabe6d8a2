/*
 * Models an insurance record that also serves as its own request: each network method sends all of
 * the object's fields to an "insurance" endpoint on the "external" host and parses the reply into
 * a new LJInsurance, a paged list of them, or plain text. RxHttp builds each request, and the call
 * suspends until the parsed result arrives. The object can also be passed between Android
 * components as a Parcelable, so writeToParcel and CREATOR must write and read the same fields in
 * the same order.
 */
package com.dramevex.baixu.viewmodel.model.external

import android.os.Parcel
import android.os.Parcelable
import com.dramevex.baixu.util.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 保险
 * */
data class LJInsurance(
    var id: Int = 0,
    var name: String = "",
    var type: Int = 0,
    var money: Number? = null,
    var webUrl: String = "",
    var remark: String = "",
    var orderNo: String = "",
    var detail: Boolean? = null,
    var content: String? = null,
    var noPaging: Boolean? = null,
    var status: Int = 0,
    var distance: Double = 0.0,
    var userDeleted: Int = 0,
    var productUserDeleted: Int = 0,
    var userId: Int = 0,
    var objectId: Int = 0,
    var productId: Int = 0,
    var objectType: Int = 0,

    var updateTime: String? = null,
    var createTime: String? = null,
    var iscancel: Boolean? = null
) : ExternalReq<LJInsurance>(), Parcelable {
    /**
     * Combined with the "external" host name to form every URL built below.
     */
    override fun getModelName(): String = "insurance"

    /**
     * Sends all fields as GET query parameters and returns the parsed reply as a new instance;
     * this object is left unchanged.
     */
    override suspend fun info(): LJInsurance {
        val modelName = getModelName()
        return RxHttp.get(modelName?.let { NetUrl.urlInfo(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJInsurance>() {})
            .await()
    }

    /**
     * Same request as info, but the response is parsed into a String instead of an LJInsurance.
     */
    suspend fun infoTwo(): String {
        val modelName = getModelName()
        return RxHttp.get(modelName?.let { NetUrl.urlInfo(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<String>() {})
            .await()
    }

    /**
     * The page number becomes part of the URL through NetUrl.urlList rather than being sent as a
     * parameter.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJInsurance> {
        val modelName = getModelName()
        return RxHttp.get(modelName?.let { NetUrl.urlList(getHostName(), it, page) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJInsurance>>() {})
            .await()
    }

    /**
     * Unlike list, the page is sent as the pageIndex query parameter alongside the fixed pageSize,
     * and the path ends in the custom action orderList.
     */
    suspend fun orderList(page: Int): ApiPagerResponse<LJInsurance> {
        val modelName = getModelName()
        return RxHttp.get(modelName?.let { NetUrl.urlCus(getHostName(), it, "orderList") })
            .addAll(MapUtil.objectToMap(true, this))
            .add("pageIndex", page)
            .add("pageSize", NetUrl.PAGE_SIZE)
            .toParser(object : ResponseParser<ApiPagerResponse<LJInsurance>>() {})
            .await()
    }

    /**
     * Deletion is sent as a GET request with every field as a query parameter.
     */
    override suspend fun delete(): LJInsurance {
        val modelName = getModelName()
        return RxHttp.get(modelName?.let { NetUrl.urlDelete(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJInsurance>() {})
            .await()
    }

    /**
     * postJson sends the field map as a JSON body rather than as query parameters.
     */
    override suspend fun update(): LJInsurance {
        val modelName = getModelName()
        return RxHttp.postJson(modelName?.let { NetUrl.urlUpdate(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJInsurance>() {})
            .await()
    }

    /**
     * Same JSON POST as update, aimed at the add URL.
     */
    override suspend fun add(): LJInsurance {
        val modelName = getModelName()
        return RxHttp.postJson(modelName?.let { NetUrl.urlAdd(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJInsurance>() {})
            .await()
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR reads the fields back in exactly this order, so any change here must be mirrored
     * there; iscancel has no slot, so an unparcelled copy keeps its default null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(type)
        // Number is Serializable, so money, including null, is written as a serialized object and
        // cast back on read.
        parcel.writeSerializable(money)
        parcel.writeString(webUrl)
        parcel.writeString(remark)
        parcel.writeString(orderNo)
        // A nullable Boolean is written as a presence flag followed by its value: true writes 1,1,
        // false writes 1,0, and null writes only 0.
        detail?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(content)
        noPaging?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeInt(status)
        parcel.writeDouble(distance)
        parcel.writeInt(userDeleted)
        parcel.writeInt(productUserDeleted)
        parcel.writeInt(userId)
        parcel.writeInt(objectId)
        parcel.writeInt(productId)
        parcel.writeInt(objectType)

        parcel.writeString(updateTime)
        parcel.writeString(createTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LJInsurance> = object : Parcelable.Creator<LJInsurance> {
            override fun createFromParcel(`in`: Parcel): LJInsurance {
                // Arguments are positional and follow writeToParcel's order. The !! on name,
                // webUrl, remark and orderNo holds because those are always written from non-null
                // Strings. For detail and noPaging, the second int is read only when the flag is
                // non-zero, so a null value uses one int and a set value uses two.
                return LJInsurance(
                    `in`.readInt(),
                    `in`.readString()!!,
                    `in`.readInt(),
                    `in`.readSerializable() as Number?,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    if (`in`.readInt() != 0) `in`.readInt() != 0 else null,
                    `in`.readString(),
                    if (`in`.readInt() != 0) `in`.readInt() != 0 else null,
                    `in`.readInt(),
                    `in`.readDouble(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readString(),
                    `in`.readString()
                )
            }

            // Parcel uses this to allocate arrays of this type, and every slot starts as null.
            override fun newArray(size: Int): Array<LJInsurance?> {
                return arrayOfNulls(size)
            }
        }
    }
}
