/*
 * Models a shop's product SKU that also acts as its own API request. Each network method turns
 * this object into a map with MapUtil.objectToMap and sends it. GET calls send the map as query
 * parameters and postJson calls send it as a JSON body. The URL comes from NetUrl, using the
 * "product" host name inherited from ProductReq and the model name "shopProductSku". Parcelable
 * support writes the constructor fields in a fixed order, and the nested Creator reads them back
 * in that same order.
 */
package com.dramevex.baixu.viewmodel.model.product

import android.os.Parcel
import android.os.Parcelable
import com.dramevex.baixu.util.MapUtil
import com.dramevex.baixu.viewmodel.ImageUrl
import com.dramevex.baixu.viewmodel.ObjectTags
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Only these constructor properties take part in equals, hashCode, copy and the Parcel format.
 */
data class LJShopProductSku(
    var id: Int = 0,
    var shopId: Int = 0,
    var productId: Int = 0,
    var productSkuId: Int = 0,
    var sort: Int = 0,
    var saleCount: Int = 0,
    var name: String = "",
    var remark: String = "",
    //是否开发票0 不开 1 开发票
    var invoiceSupport: Boolean?=null,
    //发布状态：0，草稿；1，已发布
    var publishStatus: Int = 0,
    var shopProductStatus: Int = 0,
    //开票类型支持 0：纸质发票；1：电子发票
    var invoiceTypeSupport: Int = 0,
    //开票类型支持 餐饮：1；食品：2
    var invoiceContentSupport: String = "",
    var money: Number?=null,
    var createTime: String?=null,
    var detail: Boolean?=null,
    var updateTime: String = "",
    var retrieveProduct: Boolean? = null
):ProductReq<LJShopProductSku>(),Parcelable {
    /**
     * The body properties below are not written by writeToParcel, so they are lost when the object
     * passes through a Parcel.
     */
    var product : LJProduct?=null
    var productSkus : ArrayList<LJProductSku>?=null
    var resources : ArrayList<ImageUrl>?=null
    var resourcesInfo : ArrayList<ImageUrl>?=null
    var objectTags : ArrayList<ObjectTags>?=null
    /**
     * Combined with getHostName inside each NetUrl call to build every endpoint of this model.
     */
    override fun getModelName(): String {
        return "shopProductSku"
    }

    /**
     * The fields of this object act as the lookup parameters, and the parsed server object is
     * returned.
     */
    override suspend fun info(): LJShopProductSku {
        return RxHttp.get(NetUrl.urlInfo(getHostName(),  getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJShopProductSku>() {})
            .await()
    }

    /**
     * The page number goes into the URL, and the result is a paged wrapper of shop SKUs.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJShopProductSku> {
        return RxHttp.get(NetUrl.urlList(getHostName(),  getModelName(),page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJShopProductSku>>() {})
            .await()
    }

    /**
     * Uses GET like info, so the identifying fields travel as query parameters rather than a body.
     */
    override suspend fun delete(): LJShopProductSku {
        return RxHttp.get(NetUrl.urlDelete(getHostName(), getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJShopProductSku>() {})
            .await()
    }

    override suspend fun update(): LJShopProductSku {
        // Unlike the GET calls, postJson sends the mapped fields as a JSON body.
        return RxHttp.postJson(NetUrl.urlUpdate(getHostName(),  getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJShopProductSku>() {})
            .await()
    }

    override suspend fun add(): LJShopProductSku {
        return RxHttp.postJson(NetUrl.urlAdd(getHostName(),  getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJShopProductSku>() {})
            .await()
    }

    /**
     * The write order here must match the argument order read in Creator.createFromParcel exactly,
     * or every later field is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(shopId)
        parcel.writeInt(productId)
        parcel.writeInt(productSkuId)
        parcel.writeInt(sort)
        parcel.writeInt(saleCount)
        parcel.writeString(name)
        parcel.writeString(remark)
        // A nullable Boolean becomes a presence flag plus an optional value: null writes 0, true
        // writes 1,1, and false writes 1,0.
        if (invoiceSupport!=null){
            parcel.writeInt(1)
            parcel.writeInt(if (invoiceSupport!!) 1 else 0)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeInt(publishStatus)
        parcel.writeInt(shopProductStatus)
        parcel.writeInt(invoiceTypeSupport)
        parcel.writeString(invoiceContentSupport)
        // Number is Serializable, so money, including null, goes through writeSerializable and is
        // cast back on read.
        parcel.writeSerializable(money)
        parcel.writeString(createTime)
        if (detail!=null){
            parcel.writeInt(1)
            parcel.writeInt(if (detail!!) 1 else 0)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(updateTime)
        if (retrieveProduct!=null){
            parcel.writeInt(1)
            parcel.writeInt(if (retrieveProduct!!) 1 else 0)
        }else{
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LJShopProductSku> {
        /**
         * Arguments are positional in constructor order. The `!!` reads match the non-null String
         * fields, which always write a string.
         */
        override fun createFromParcel(parcel: Parcel): LJShopProductSku {
            return LJShopProductSku(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt()!=0) parcel.readInt()!=0 else null,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readSerializable() as Number?,
                parcel.readString(),
                if (parcel.readInt()!=0) parcel.readInt()!=0 else null,
                parcel.readString()!!,
                if (parcel.readInt()!=0) parcel.readInt()!=0 else null)
        }

        override fun newArray(size: Int): Array<LJShopProductSku?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LJShopProductSku> = Creator()
    }

    /**
     * 添加预约单
     */
    suspend fun addReservationOrder(): LJShopProductSku {
        // A custom action whose last URL segment is "addReservationOrder", posting this SKU as
        // JSON.
        return RxHttp.postJson(NetUrl.urlCus(getHostName(),  getModelName(),"addReservationOrder"))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJShopProductSku>() {})
            .await()
    }
}
