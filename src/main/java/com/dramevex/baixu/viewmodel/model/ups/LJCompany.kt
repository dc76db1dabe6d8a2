/*
 * Models a company record that is both the request and the result: each suspend call sends this
 * object's own fields to a company endpoint on hostName and awaits a reply decoded by a matching
 * ResponseParser subclass. GET is used for info, list, listTwo and delete, and JSON POST for
 * update and add. The object also moves between Android components as a Parcelable, where
 * writeToParcel and Creator must keep one shared field order.
 */
package com.dramevex.baixu.viewmodel.model.ups

import android.os.Parcel
import android.os.Parcelable
import com.dramevex.baixu.util.MapUtil
import com.dramevex.baixu.viewmodel.ImageUrl
import com.dramevex.baixu.viewmodel.model.base.LJAddress
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

data class LJCompany(var id: Int = 0,
                     var userId: Int = 0,
                     var legalPersonName: String = "",
                     var name: String = "",
                     var avatar: String = "",
                     var remark: String = "",
                     var addressId: Int = 0,
                     var status: Int = 0,
                     var createTime: String = "",
                     var updateTime: String = "",
                     var noPaging: Boolean? = null,
                     var isAll: Boolean? = null,
                     var isApply: Boolean? = null) : UpsReq<LJCompany>(), Parcelable {
    /**
     * Not written to the parcel, so a copy made through Creator always has resources null.
     */
    var resources: ArrayList<ImageUrl>? = null

    lateinit var address: LJAddress
    /**
     * Check this before reading address; reading the lateinit property before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    fun isAddress() = ::address.isInitialized

    override fun getModelName(): String {
        return "company"
    }

    /**
     * Sends every field of this object as query parameters and returns the parsed company as a new
     * object rather than filling in this one.
     */
    override suspend fun info(): LJCompany {
        return RxHttp.get(getModelName()?.let { NetUrl.urlInfo(hostName, it) })
                .addAll(MapUtil.objectToMap(true, this))
                .toParser(LJCompanyInfoParser()).await()
    }

    /**
     * Same request shape as info, but against the list URL for the given page, keeping the paging
     * wrapper from ApiPagerResponse.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJCompany> {
        return RxHttp.get(getModelName()?.let { NetUrl.urlList(hostName, it, page) })
                .addAll(MapUtil.objectToMap(true, this))
                .toParser(LJCompanyListParser()).await()
    }

    /**
     * Hits the same URL as list but parses the body as a plain ArrayList, so no paging data comes
     * back.
     */
    suspend fun listTwo(page: Int): ArrayList<LJCompany> {
        return RxHttp.get(getModelName()?.let { NetUrl.urlList(hostName, it, page) })
                .addAll(MapUtil.objectToMap(true, this))
                .toParser(LJCompanyListTwoParser()).await()
    }

    /**
     * Delete is sent as GET, with the fields as query parameters like info.
     */
    override suspend fun delete(): LJCompany {
        return RxHttp.get(getModelName()?.let { NetUrl.urlDelete(hostName, it) })
                .addAll(MapUtil.objectToMap(true, this))
                .toParser(LJCompanyDeleteParser()).await()
    }

    /**
     * Update and add send the fields as a JSON body instead of query parameters.
     */
    override suspend fun update(): LJCompany {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlUpdate(hostName, it) })
                .addAll(MapUtil.objectToMap(true, this))
                .toParser(LJCompanyUpdateParser()).await()
    }

    override suspend fun add(): LJCompany {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlAdd(hostName, it) })
                .addAll(MapUtil.objectToMap(true, this))
                .toParser(LJCompanyAddParser()).await()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeString(legalPersonName)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeString(remark)
        parcel.writeInt(addressId)
        parcel.writeInt(status)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
        // Nullable flag: a presence marker followed by the value
        val noPaging = noPaging
        if (noPaging != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (noPaging) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // Same marker-then-value layout in short form: isAll = false writes 1 then 0, while null
        // writes a single 0.
        isAll?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        isApply?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
    }

    class Creator : Parcelable.Creator<LJCompany> {
        override fun createFromParcel(parcel: Parcel): LJCompany {
            // Reads in exactly the order writeToParcel wrote; reordering either side shifts every
            // later value. Neither address nor resources is in the parcel, so address comes back
            // uninitialized.
            return LJCompany(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null)
        }

        override fun newArray(size: Int): Array<LJCompany?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up a static field named CREATOR, so JvmField exposes it without a getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LJCompany> = Creator()
    }
}
