/*
 * Describes one product SKU and sends it to the server for info, paged list, delete, update and
 * add, each a suspending RxHttp call that waits for a parsed reply. Every request turns this
 * object's fields into parameters through MapUtil.objectToMap, so the fields set before a call act
 * as its filter or payload. Endpoints are built by NetUrl from hostName and the model name
 * "productSkus". The class is also Parcelable, and writeToParcel and Creator must keep the same
 * field order.
 */
package com.dramevex.baixu.viewmodel.model.product

import android.os.Parcel
import android.os.Parcelable
import com.dramevex.baixu.util.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

data class LJProductSku(
    var id: Int = 0,
    var productId: Int = 0,
    var publishStatus: Int = 0,
    var sort: Int = 0,
    var name: String = "",
    var remark: String = "",
    var createTime: String? = null,
    var updateTime: String = "",
    var money: Number? = null,
) : ProductReq<LJProductSku>(), Parcelable {

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and the
     * parcel.
     */
    var onClickStatus = false

    override fun getModelName(): String = "productSkus"

    override suspend fun info(): LJProductSku {
        return RxHttp.get(modelName?.let { NetUrl.urlInfo(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJProductSku>() {})
            .await()
    }

    override suspend fun list(page: Int): ApiPagerResponse<LJProductSku> {
        return RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJProductSku>>() {})
            .await()
    }

    /**
     * Delete sends its parameters as a GET request, while update and add use postJson and carry
     * the same fields in a JSON body.
     */
    override suspend fun delete(): LJProductSku {
        return RxHttp.get(modelName?.let { NetUrl.urlDelete(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJProductSku>() {})
            .await()
    }

    override suspend fun update(): LJProductSku {
        return RxHttp.postJson(modelName?.let { NetUrl.urlUpdate(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJProductSku>() {})
            .await()
    }

    override suspend fun add(): LJProductSku {
        return RxHttp.postJson(modelName?.let { NetUrl.urlAdd(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJProductSku>() {})
            .await()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(productId)
        parcel.writeInt(publishStatus)
        parcel.writeInt(sort)
        parcel.writeString(name)
        parcel.writeString(remark)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
        // Money may be null, so it goes through writeSerializable, and Creator reads it back and
        // casts it to Number?.
        parcel.writeSerializable(money as java.io.Serializable?)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LJProductSku> {
        override fun createFromParcel(parcel: Parcel): LJProductSku {
            // Arguments are read in the exact order writeToParcel wrote them. The !! on name,
            // remark and updateTime holds because those fields are non-null when written.
            return LJProductSku(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readSerializable() as Number?
            )
        }

        override fun newArray(size: Int): Array<LJProductSku?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LJProductSku> = Creator()
    }

}
