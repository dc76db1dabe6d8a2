/*
 * LJProduct is one product record that serves as both the request and the response for the
 * server's "product" endpoints. Each suspend call builds a URL from getHostName() and the model
 * name through NetUrl, turns this object's properties into request parameters with
 * MapUtil.objectToMap, and awaits a ResponseParser result. The same class is Parcelable, so
 * writeToParcel and CREATOR must keep one field order. Only the values written in writeToParcel
 * cross a Parcel; everything else comes back at its default.
 */
package com.dramevex.baixu.viewmodel.model.product

import android.os.Parcel
import android.os.Parcelable
import com.dramevex.baixu.util.MapUtil
import com.dramevex.baixu.viewmodel.CertificateTypeItem
import com.dramevex.baixu.viewmodel.ImageUrl
import com.dramevex.baixu.viewmodel.ProductCategory
import com.dramevex.baixu.viewmodel.ProductExternals
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.viewmodel.model.ups.LJUser
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import java.util.ArrayList
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * As a data class, only these constructor parameters take part in equals, hashCode, copy and
 * toString; properties declared in the body are ignored by all four.
 */
data class LJProduct(
    var districtName: String = "",
    var districtId: Int = 0,
    var cityId: Int = 0,
    var cityName: String = "",
    var provinceId: Int = 0,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var provinceName: String = "",
    var street: String = "",
    var other: String = "",
    var beginTime: String? = null,
    var bidCount: Int = 0,
    var createTime: String? = null,
    var distance: Number = 0,
    var endTime: String? = null,
    var id: Int = 0,
    var money: Number = 0.0,
    var name: String = "",
    var userName: String = "",
    var phone: String = "",
    var productCategoryId: Int = 0,
    var remark: String = "",
    var status: Int = 0,
    var statuses: String = "",
    var updateTime: String? = null,
    var userId: Int = 0,
    var filter: String = "",
    var isHot: Boolean? = null,
    var detail: Boolean? = null,
    var showhide: Boolean? = null,
    var isSearchRecommend: Boolean? = null,
    var recommendProductId: Int = 0,
    var type: Int? = null,
    var priceDesc: String = "",
    var afterService: String = "",
    var hotIs: Boolean? = null,
    var recommendId: Int? = null,
    var isLoad: Boolean? = null,
    var localPhone: String? = null
) : ProductReq<LJProduct>(), Parcelable, java.io.Serializable {
    /**
     * These body properties are not written to the Parcel, so an instance rebuilt through CREATOR
     * has them as null.
     */
    var refusePhone: Boolean? = null
    var resources: ArrayList<ImageUrl>? = null
    var certificateTypes: ArrayList<CertificateTypeItem>? = null
    var productQuestions: ArrayList<LJProductQuestion>? = null
    var productExternals: ArrayList<ProductExternals>? = null


    /**
     * The isInitialized checks let callers test a lateinit property before reading it; reading an
     * unassigned one throws UninitializedPropertyAccessException.
     */
    val isProduct get() = this::productCategory.isInitialized

    val isOrder get() = this::order.isInitialized

    fun isUser() = this::user.isInitialized

    /**
     * These lateinit references are neither parcelled nor part of data class equality, so they
     * must be set again on a recreated or copied instance.
     */
    lateinit var productCategory: ProductCategory
    lateinit var order: LJOrder
    lateinit var user: LJUser

    /**
     * Sends a GET to the info URL with every property mapped in as a query parameter and parses
     * the reply as a single LJProduct; since getModelName here returns a constant, the let block
     * always runs.
     */
    override suspend fun info() =
            RxHttp.get(getModelName()?.let {
                NetUrl.urlInfo(
                    getHostName(),
                    it
                )
            })
                .addAll(MapUtil.objectToMap(true,this))
                .toParser(object : ResponseParser<LJProduct>() {})
                .await()


    /**
     * Only the page number goes into the list URL; the current field values still travel as
     * parameters and act as the query, and the reply is typed as a paged LJProduct list.
     */
    override suspend fun list(page: Int) =
            RxHttp.get(
                getModelName()?.let {
                    NetUrl.urlList(
                        getHostName(),
                        it,
                        page
                    )
                }
            )
                .addAll(MapUtil.objectToMap(true,this))
                .toParser(object : ResponseParser<ApiPagerResponse<LJProduct>>() {})
                .await()

    /**
     * Builds the same URL shape as listTwo, including size, but keeps the response as a raw String
     * so the caller parses it.
     */
    suspend fun listString(page: Int, size: Int) =
            RxHttp.get(
                getModelName()?.let {
                    NetUrl.urlList(
                        getHostName(),
                        it,
                        page,
                        size
                    )
                }
            )
                .addAll(MapUtil.objectToMap(true,this))
                .toParser(object : ResponseParser<String>() {})
                .await()

    /**
     * Matches listString's request exactly and differs only by parsing into
     * ApiPagerResponse<LJProduct>.
     */
    suspend fun listTwo(page: Int, size: Int) =
            RxHttp.get(
                getModelName()?.let {
                    NetUrl.urlList(
                        getHostName(),
                        it,
                        page,
                        size
                    )
                }
            )
                .addAll(MapUtil.objectToMap(true,this))
                .toParser(object : ResponseParser<ApiPagerResponse<LJProduct>>() {})
                .await()

    /**
     * Delete is issued as a GET, with the object's properties, id among them, passed as parameters
     * rather than a body.
     */
    override suspend fun delete() =
            RxHttp.get(
                getModelName()?.let {
                    NetUrl.urlDelete(
                        getHostName(),
                        it
                    )
                }
            )
                .addAll(MapUtil.objectToMap(true,this))
                .toParser(object : ResponseParser<LJProduct>() {})
                .await()

    /**
     * Posts the properties as JSON to the custom "productUserVirPhone" path under the product
     * model and returns the reply as a String.
     */
    suspend fun productUserPhone() =
            RxHttp.postJson(
                getModelName()?.let {
                    NetUrl.urlCus(
                        getHostName(),
                        it,
                        "productUserVirPhone"
                    )
                }
            )
                .addAll(MapUtil.objectToMap(true,this))
                .toParser(object : ResponseParser<String>() {})
                .await()

    /**
     * Update and add both post the whole object as JSON; the server's returned LJProduct is a new
     * instance and does not change this one.
     */
    override suspend fun update() =
            RxHttp.postJson(
                getModelName()?.let {
                    NetUrl.urlUpdate(
                        getHostName(),
                        it
                    )
                }
            )
                .addAll(MapUtil.objectToMap(true,this))
                .toParser(object : ResponseParser<LJProduct>() {})
                .await()

    override suspend fun add() =
            RxHttp.postJson(
                getModelName()?.let {
                    NetUrl.urlAdd(
                        getHostName(),
                        it
                    )
                }
            )
                .addAll(MapUtil.objectToMap(true,this))
                .toParser(object : ResponseParser<LJProduct>() {})
                .await()

    /**
     * Every URL in this class is built from this value, so changing it moves all seven requests to
     * another model path.
     */
    override fun getModelName(): String? =
            "product"

    /**
     * Zero means the Parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Each write here is matched by a read at the same position in createFromParcel; inserting,
     * removing or reordering one shifts every later value. hotIs, recommendId, isLoad and
     * localPhone are not written and come back at their defaults.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(districtName)
        writeInt(districtId)
        writeInt(cityId)
        writeString(cityName)
        writeInt(provinceId)
        writeDouble(latitude)
        writeDouble(longitude)
        writeString(provinceName)
        writeString(street)
        writeString(other)
        writeString(beginTime)
        writeInt(bidCount)
        writeString(createTime)
        // Number has no Parcel primitive, so it is written as Serializable, which keeps its
        // concrete type: an Int distance of 5 reads back as Int, not Double.
        writeSerializable(distance)
        writeString(endTime)
        writeInt(id)
        writeSerializable(money)
        writeString(name)
        writeString(userName)
        writeString(phone)
        writeInt(productCategoryId)
        writeString(remark)
        writeInt(status)
        writeString(statuses)
        writeString(updateTime)
        writeInt(userId)
        writeString(filter)
        // Each nullable Boolean takes one or two ints. For example isHot = false writes 1 then 0,
        // true writes 1 then 1, and null writes only 0, so the reader must test the flag before
        // reading the value.
        if (isHot !=null) {
            writeInt(1)
            writeInt(if (isHot!!) 1 else 0)
        }else{
            writeInt(0)
        }
        if (detail !=null) {
            writeInt(1)
            writeInt(if (detail!!) 1 else 0)
        }else{
            writeInt(0)
        }
        if (showhide !=null) {
            writeInt(1)
            writeInt(if (showhide!!) 1 else 0)
        }else{
            writeInt(0)
        }
        if (isSearchRecommend !=null) {
            writeInt(1)
            writeInt(if (isSearchRecommend!!) 1 else 0)
        }else{
            writeInt(0)
        }
        writeInt(recommendProductId)
        // The nullable Int uses the same flag scheme: type = 3 writes 1 then 3, and null writes a
        // single 0.
        if (type !=null) {
            writeInt(1)
            writeInt(type!!)
        }else{
            writeInt(0)
        }
        writeString(priceDesc)
        writeString(afterService)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LJProduct> = object : Parcelable.Creator<LJProduct> {
            // Arguments are positional and follow the constructor's order, which writeToParcel
            // also follows. The !! on strings holds because those properties are non-null and were
            // written as non-null. The four unread trailing parameters take their defaults.
            override fun createFromParcel(source: Parcel): LJProduct =
                    LJProduct(
                        source.readString()!!,
                        source.readInt(),
                        source.readInt(),
                        source.readString()!!,
                        source.readInt(),
                        source.readDouble(),
                        source.readDouble(),
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString(),
                        source.readInt(),
                        source.readString(),
                        source.readSerializable() as Number,
                        source.readString(),
                        source.readInt(),
                        source.readSerializable() as Number,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt(),
                        source.readString()!!,
                        source.readInt(),
                        source.readString()!!,
                        source.readString(),
                        source.readInt(),
                        source.readString()!!,
                        // Nullable values are written as a presence flag followed by the value
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readString()!!,
                        source.readString()!!
                    )

            // Creates the typed, null-filled array that Parcel needs when it reads arrays of
            // LJProduct.
            override fun newArray(size: Int): Array<LJProduct?> = arrayOfNulls(size)
        }
    }
}
