/*
 * A user-coupon record that also acts as its own request. Each network method turns the instance's
 * properties into parameters with MapUtil.objectToMap, sends them to a URL built from hostName and
 * the model name, and suspends until the parsed response arrives. The class also implements
 * Parcelable: writeToParcel emits fields in a fixed order, and the nested Creator must read them
 * back in that same order. equals, hashCode and toString cover only the fourteen fields from id to
 * updateTime, leaving out the six trailing Boolean flags and the attached coupon.
 */
package com.dramevex.baixu.viewmodel.model.ups

import android.os.Parcel
import android.os.Parcelable
import com.dramevex.baixu.util.MapUtil
import com.dramevex.baixu.viewmodel.CouponBean
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import java.io.Serializable
import java.util.ArrayList
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * @ApiTitle:用户领取的优惠券接口
 */
data class LJUserCoupon(
    var id: Int=0,
    var userId: Int=0,/** 兑换的用户id*/
    var couponId: Int=0,/** 兑换的折扣券id*/
    var objectId: Int=0,/** 关联对象id*/
    var status: Int=0,/** 使用状态*/
    var name: String="",/** 名称*/
    var remark: String="",/** 说明*/
    var money: Number?=null,/** 抵用金额*/
    var detail: Boolean?=null,/** 是否详细信息*/
    var noPaging: Boolean?=null,/** 查询不需要分页*/
    var limitBeginTime: String?=null,/** 使用期限开始时间*/
    var limitEndTime: String?=null,
    var createTime: String?=null,/** 保存时间*/
    var updateTime: String?=null,/** 更新时间*/
    var isUsed: Boolean? = null,
    var isExpired: Boolean? = null,
    var retrieveCoupon: Boolean? = null,
    var retrieveStatus: Boolean? = null,
    var enable: Boolean? = null,
    var valid: Boolean? = null
) : UpsReq<LJUserCoupon>(),Parcelable, Serializable{

    /**
     * Every NetUrl builder below takes this value together with hostName, so all requests from
     * this class target the same model path.
     */
    override fun getModelName(): String = "userCoupon"

    //附加属性
    var coupon: CouponBean? = null


    /**
     * Sends a GET with the current properties as parameters. The anonymous ResponseParser subclass
     * keeps the generic type available at runtime, so the body can be parsed into LJUserCoupon.
     */
    override suspend fun info(): LJUserCoupon {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserCoupon>() {}).await()
    }

    /**
     * Uses the same parameters as info, but the page goes into the URL and the result is parsed as
     * a pager wrapper.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJUserCoupon> {
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJUserCoupon>>() {})
            .await()
    }

    /**
     * Hits the same URL as list but parses the body as a plain ArrayList, so it only works when
     * the server returns a bare array.
     */
    suspend fun listData(page: Int): ArrayList<LJUserCoupon>{
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ArrayList<LJUserCoupon>>() {})
            .await()
    }

    /**
     * Deletion is sent as a GET, so the server identifies the record from the properties passed as
     * parameters.
     */
    override suspend fun delete(): LJUserCoupon {
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserCoupon>() {})
            .await()
    }

    /**
     * postJson sends the properties as a JSON body instead of query parameters.
     */
    override suspend fun update(): LJUserCoupon {
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserCoupon>() {})
            .await()
    }

    override suspend fun add(): LJUserCoupon {
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserCoupon>() {})
            .await()
    }

    override fun toString(): String {
        return "LJUserCoupon(id=$id, userId=$userId, couponId=$couponId, objectId=$objectId, status=$status, name=$name, remark=$remark, money=$money, detail=$detail, noPaging=$noPaging, limitBeginTime=$limitBeginTime, limitEndTime=$limitEndTime, createTime=$createTime, updateTime=$updateTime)"
    }

    /**
     * Writes the five ints first, then the two strings, then money, the two presence-flagged
     * Booleans, the four time strings and the six tagged Booleans; createFromParcel reads them in
     * that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeInt(couponId)
        parcel.writeInt(objectId)
        parcel.writeInt(status)
        parcel.writeString(name)
        parcel.writeString(remark)
        // writeSerializable accepts null, so an unset money survives the round trip as null.
        parcel.writeSerializable(money as Serializable?)
        // Each nullable Boolean is stored as a presence int followed by a value. For example,
        // detail=false writes 1,0, detail=true writes 1,1, and null writes only 0.
        if (detail != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (detail!!) 1 else 0)
        } else parcel.writeInt(0)

        if (noPaging != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (noPaging!!) 1 else 0)
        } else parcel.writeInt(0)

        parcel.writeString(limitBeginTime)
        parcel.writeString(limitEndTime)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
        // writeValue stores a type tag with each value, so null and Boolean values can be read
        // back without a separate presence int.
        parcel.writeValue(isUsed)
        parcel.writeValue(isExpired)
        parcel.writeValue(retrieveCoupon)
        parcel.writeValue(retrieveStatus)
        parcel.writeValue(enable)
        parcel.writeValue(valid)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LJUserCoupon> {
        override fun createFromParcel(parcel: Parcel): LJUserCoupon {
            // Arguments follow constructor order, which must match the write order exactly, or
            // later fields shift.
            return LJUserCoupon(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Number?,
                if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else {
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
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?
            )
        }

        override fun newArray(size: Int): Array<LJUserCoupon?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LJUserCoupon> = Creator()
    }

    /**
     * Combines the same fourteen fields that equals compares, multiplying by 31 at each step, so
     * equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + userId
        result = 31 * result + couponId
        result = 31 * result + objectId
        result = 31 * result + status
        result = 31 * result + name.hashCode()
        result = 31 * result + remark.hashCode()
        result = 31 * result + (money?.hashCode() ?: 0)
        result = 31 * result + (detail?.hashCode() ?: 0)
        result = 31 * result + (noPaging?.hashCode() ?: 0)
        result = 31 * result + (limitBeginTime?.hashCode() ?: 0)
        result = 31 * result + (limitEndTime?.hashCode() ?: 0)
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + (updateTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LJUserCoupon) return false
        if (id != other.id) return false
        if (userId != other.userId) return false
        if (couponId != other.couponId) return false
        if (objectId != other.objectId) return false
        if (status != other.status) return false
        if (name != other.name) return false
        if (remark != other.remark) return false
        // This compares the boxed values with equals, so money=5 as an Int and money=5 as a Long
        // are not equal.
        if (money != other.money) return false
        if (detail != other.detail) return false
        if (noPaging != other.noPaging) return false
        if (limitBeginTime != other.limitBeginTime) return false
        if (limitEndTime != other.limitEndTime) return false
        if (createTime != other.createTime) return false
        if (updateTime != other.updateTime) return false
        return true
    }
}
