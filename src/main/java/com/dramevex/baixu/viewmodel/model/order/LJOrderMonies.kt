/*
 * Represents one external-fund record of an order, performs its remote calls through RxHttp, and
 * travels between components as a Parcelable. Each of info, list, delete, update and add builds a
 * URL from getHostName() and "orderExternal", adds this object's fields via MapUtil.objectToMap,
 * and decodes the reply with its matching LJOrderMonies parser. info, list and delete use GET,
 * while update and add post JSON.
 */
package com.dramevex.baixu.viewmodel.model.order

import android.os.Parcel
import android.os.Parcelable
import com.dramevex.baixu.util.MapUtil
import com.dramevex.baixu.viewmodel.CouponBean
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 外部资金情况
 */
data class LJOrderMonies(

    var id: Int = 0,

    var orderId: Int = 0,

    var detail: Boolean = false,

    var name: String? = null,

    var money: Number? = null,

    var type: Int = 0,

    var remark: String? = null,

    var createTime: String? = null,

    var updateTime: String? = null
) : OrderReq<LJOrderMonies>(), Parcelable {

    /**
     * Declared outside the primary constructor, so data-class equals, hashCode, copy and toString
     * ignore it, and writeToParcel does not write it.
     */
    var coupon: CouponBean? = null

    override suspend fun info(): LJOrderMonies {
        return RxHttp.get(NetUrl.urlInfo(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(LJOrderMoniesInfoParser())
            .await()
    }

    /**
     * The page number is placed in the URL by NetUrl.urlList, and the reply is a pager wrapper of
     * records rather than a single one.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJOrderMonies> {
        return RxHttp.get(NetUrl.urlList(getHostName(), getModelName(), page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(LJOrderMoniesListParser())
            .await()
    }

    override suspend fun delete(): LJOrderMonies {
        return RxHttp.get(NetUrl.urlDelete(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(LJOrderMoniesDeleteParser())
            .await()
    }

    override suspend fun update(): LJOrderMonies {
        return RxHttp.postJson(NetUrl.urlUpdate(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(LJOrderMoniesUpdateParser())
            .await()
    }

    override suspend fun add(): LJOrderMonies {
        return RxHttp.postJson(NetUrl.urlAdd(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(LJOrderMoniesAddParser())
            .await()
    }

    override fun getModelName(): String {
        return "orderExternal"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields must be written in exactly the order createFromParcel reads them; moving one
        // write shifts every value read after it.
        parcel.writeInt(id)
        parcel.writeInt(orderId)
        // detail is stored as an Int, 1 for true and 0 for false, which createFromParcel turns
        // back with readInt() != 0.
        parcel.writeInt(if (detail) 1 else 0)
        parcel.writeString(name)
        // money is a nullable Number, which is Serializable, so it goes through writeSerializable
        // and is cast back to Number? on read.
        parcel.writeSerializable(money)
        parcel.writeInt(type)
        parcel.writeString(remark)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LJOrderMonies> {
        override fun createFromParcel(parcel: Parcel): LJOrderMonies {
            return LJOrderMonies(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readSerializable() as Number?,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LJOrderMonies?> {
            return arrayOfNulls(size)
        }
    }
}
