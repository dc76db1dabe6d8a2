/*
 * LJUser holds a user's profile and also acts as its own request object. Each network method turns
 * the object's fields into a map with MapUtil.objectToMap, sends it to an endpoint built from
 * hostName and the model name, and parses the reply through ResponseParser. Reads (info, list,
 * delete) use GET with query parameters, while writes (update, add, modifyBindPhone) use postJson.
 * Parcelable support writes the constructor fields in a fixed order, and the Parcel constructor
 * must read them back in exactly that order.
 */
package com.dramevex.baixu.viewmodel.model.ups

import android.os.Parcel
import android.os.Parcelable
import com.dramevex.baixu.util.MapUtil
import com.dramevex.baixu.viewmodel.UserCertificates
import com.dramevex.baixu.viewmodel.model.auth.LJUserAuth
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import java.io.Serializable
import java.util.ArrayList
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

data class LJUser(
    var id: Int = 0,
    var realName: String = "",
    var nickName: String = "",
    var companyName: String = "",
    var createTime: String = "",
    var phone: String = "",
    var avatar: String = "",
    var creditScore: Float = 5f,
    var credibility: Float = 5f,
    var satisfactionScore: Float = 5f,
    var address: String = "",
    var gender: Int = 0,
    var provinceId: Int = 0,
    var districtId: Int = 0,
    var payCompletedOrderCount: Int = 0,
    var inServiceOrderCount: Int = 0,
    var myProductCount: Int = 0,
    var myBidCount: Int = 0,
    var cityId: Int = 0,
    var communityId: Int = 0,
    var shareCode: String = "",
    var inviteCode: String = "",
    var detail: Boolean? = null,
    var alipayAccount: String = "",
    var orderCompletedNumber: Int = 0,
    var alipayUserId: String = "",
    var type: Int? = null,
    var code: String = "",
    var oldCode: String = "",
    var unionId: String = "",
    var userName: String = "",
    var isSelf: Boolean? = null
) : UpsReq<LJUser>(), Serializable, Parcelable {

    /**
     * Properties declared in the class body are outside the primary constructor. They are not
     * written to the Parcel and take no part in the data-class equals, hashCode, copy or toString.
     */
    var myCommunities: ArrayList<LJCommunity>? = null
    var myCompanies: ArrayList<LJCompany>? = null
    var community: LJCommunity? = null
    var company: LJCompany? = null
    var userWallets: ArrayList<LJUserWallet>? = null
    var userConfig: LJUserConfig? = null
    var auth: LJUserAuth? = null
    var userCertificates: ArrayList<UserCertificates>? = null

    /**
     * Reads values in exactly the order writeToParcel writes them. For each nullable field, an int
     * flag is read first and the value only when the flag is non-zero. For example, detail = false
     * is written as 1 then 0 and reads back as false. A null detail is written as 0 alone, so the
     * next read is alipayAccount.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    override suspend fun info(): LJUser {
        // The anonymous ResponseParser subclass keeps the generic type LJUser available at runtime
        // so the parser knows what to deserialize. The object's non-empty fields, as chosen by
        // objectToMap, become query parameters.
        return RxHttp.get(modelName?.let { NetUrl.urlInfo(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUser>() {})
            .await()
    }

    /**
     * The page number is placed in the URL by urlList, and the reply is parsed as an
     * ApiPagerResponse wrapping LJUser items.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJUser> {
        return RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJUser>>() {})
            .await()
    }

    /**
     * The delete request is sent as GET, with the fields as query parameters, and it returns the
     * parsed LJUser from the response.
     */
    override suspend fun delete(): LJUser {
        return RxHttp.get(modelName?.let { NetUrl.urlDelete(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUser>() {})
            .await()
    }

    /**
     * Posts the fields as a JSON body to the custom action path "modifyBindPhone" built by urlCus.
     */
    suspend fun modifyBindPhone(): LJUser {
        return RxHttp.postJson(modelName?.let { NetUrl.urlCus(hostName, it,"modifyBindPhone") })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUser>() {})
            .await()
    }

    /**
     * Sends the current field values as JSON to the update endpoint and returns the server's
     * version of the user.
     */
    override suspend fun update(): LJUser {
        return RxHttp.postJson(modelName?.let { NetUrl.urlUpdate(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUser>() {})
            .await()
    }

    override suspend fun add(): LJUser {
        return RxHttp.postJson(modelName?.let { NetUrl.urlAdd(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUser>() {})
            .await()
    }

    /**
     * "user" is the path segment that every NetUrl builder in this class receives.
     */
    override fun getModelName(): String = "user"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(realName)
        parcel.writeString(nickName)
        parcel.writeString(companyName)
        parcel.writeString(createTime)
        parcel.writeString(phone)
        parcel.writeString(avatar)
        parcel.writeFloat(creditScore)
        parcel.writeFloat(credibility)
        parcel.writeFloat(satisfactionScore)
        parcel.writeString(address)
        parcel.writeInt(gender)
        parcel.writeInt(provinceId)
        parcel.writeInt(districtId)
        parcel.writeInt(payCompletedOrderCount)
        parcel.writeInt(inServiceOrderCount)
        parcel.writeInt(myProductCount)
        parcel.writeInt(myBidCount)
        parcel.writeInt(cityId)
        parcel.writeInt(communityId)
        parcel.writeString(shareCode)
        parcel.writeString(inviteCode)
        // Nullable values are written as a presence flag followed by the value
        detail?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (detail!!) 1 else 0)

        } ?: parcel.writeInt(0)
        parcel.writeString(alipayAccount)
        parcel.writeInt(orderCompletedNumber)
        parcel.writeString(alipayUserId)
        // Uses the same flag scheme as detail: type = 3 writes 1 then 3, and null writes only 0.
        type?.let {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        } ?: parcel.writeInt(0)

        parcel.writeString(code)
        parcel.writeString(oldCode)
        parcel.writeString(unionId)
        parcel.writeString(userName)
        // This is the last value written, and it must stay the last value read in the Parcel
        // constructor, or every later read would shift.
        isSelf?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static CREATOR field to rebuild LJUser objects. createFromParcel
     * delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<LJUser> {
        override fun createFromParcel(parcel: Parcel): LJUser {
            return LJUser(parcel)
        }

        /**
         * Returns an array of the requested size with every slot set to null.
         */
        override fun newArray(size: Int): Array<LJUser?> {
            return arrayOfNulls(size)
        }
    }
}
