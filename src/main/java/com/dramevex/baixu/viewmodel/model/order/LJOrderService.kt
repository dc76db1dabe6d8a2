/*
 * Represents one service entry of an order and performs its remote info, list, delete, update and
 * add calls with RxHttp under the model name "orderService". Every call adds this object's fields
 * as parameters via MapUtil.objectToMap and decodes the reply with its matching LJOrderService
 * parser; info, list and delete use GET, while update and add post JSON. The six constructor
 * fields are parcelled in one fixed order.
 */
package com.dramevex.baixu.viewmodel.model.order

import android.os.Parcel
import android.os.Parcelable
import com.dramevex.baixu.util.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 订单服务内容
 */
data class LJOrderService(

    var id: Int = 0,
    var serviceType: Int = 0,
    var orderId: Int = 0,
    var name: String = "",
    var status: Int = 0,
    var remark: String = ""
) : OrderReq<LJOrderService>(), Parcelable {

    override suspend fun info(): LJOrderService {
        return RxHttp.get(NetUrl.urlInfo(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(LJOrderServiceInfoParser())
            .await()
    }

    override suspend fun list(page: Int): ApiPagerResponse<LJOrderService> {
        // The page number is placed in the URL by NetUrl.urlList, and the result is a pager
        // wrapper of entries.
        return RxHttp.get(NetUrl.urlList(getHostName(), getModelName(), page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(LJOrderServiceListParser())
            .await()
    }

    override suspend fun delete(): LJOrderService {
        return RxHttp.get(NetUrl.urlDelete(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(LJOrderServiceDeleteParser())
            .await()
    }

    override suspend fun update(): LJOrderService {
        return RxHttp.postJson(NetUrl.urlUpdate(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(LJOrderServiceUpdateParser())
            .await()
    }

    override suspend fun add(): LJOrderService {
        return RxHttp.postJson(NetUrl.urlAdd(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(LJOrderServiceAddParser())
            .await()
    }

    override fun getModelName(): String {
        return "orderService"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match createFromParcel, which reads three ints, a string, an int
        // and a string exactly as written here.
        parcel.writeInt(id)
        parcel.writeInt(serviceType)
        parcel.writeInt(orderId)
        parcel.writeString(name)
        parcel.writeInt(status)
        parcel.writeString(remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LJOrderService> {
        override fun createFromParcel(parcel: Parcel): LJOrderService {
            return LJOrderService(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LJOrderService?> {
            return arrayOfNulls(size)
        }
    }
}
