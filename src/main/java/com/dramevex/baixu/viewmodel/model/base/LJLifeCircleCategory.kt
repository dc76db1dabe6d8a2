/*
 * A parcelable life-circle category record that doubles as its own network request. Each CRUD call
 * sends the map that MapUtil.objectToMap(true, this) builds from this object to a URL made from
 * hostName and the model name, and parses the reply into this type or a page of it. The parcel
 * write and read orders must match field for field. Equality, hashing and text output cover the
 * eight constructor fields only.
 */
package com.dramevex.baixu.viewmodel.model.base

import android.os.Parcel
import android.os.Parcelable
import com.dramevex.baixu.util.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

data class LJLifeCircleCategory(var id: Int = 0,
                           var parentId: Int = 0,
                           var sort: Int = 0,
                           var name: String = "",
                           var icon: String = "",
                           var reIcon: String = "",
                           var createTime: String = "",
                           var updateTime: String = ""): BasicalReq<LJLifeCircleCategory>(), Parcelable {

    /**
     * Declared outside the constructor, so it is never parcelled, compared or hashed, and a parcel
     * round trip resets it to false.
     */
    var showHide = false

    /**
     * Sends a GET with this object's map as parameters and parses the body as one category; await
     * suspends until the reply arrives.
     */
    override suspend fun info(): LJLifeCircleCategory {
        return RxHttp.get(modelName?.let { NetUrl.urlInfo(hostName, it) })
            .addAll(MapUtil.objectToMap(true,this))
            .toParser(object : ResponseParser<LJLifeCircleCategory>() {})
            .await()}

    /**
     * The page number goes into the URL, and the reply is parsed as a paged wrapper of categories.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJLifeCircleCategory> {
        return RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page) })
            .addAll(MapUtil.objectToMap(true,this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJLifeCircleCategory>>() {})
            .await()
    }

    /**
     * Uses GET as well, with the same parameter map as info.
     */
    override suspend fun delete(): LJLifeCircleCategory {
        return RxHttp.get(modelName?.let { NetUrl.urlDelete(hostName, it) })
            .addAll(MapUtil.objectToMap(true,this))
            .toParser(object : ResponseParser<LJLifeCircleCategory>() {})
            .await()
    }

    /**
     * Uses postJson, so the map is sent as a JSON body rather than query parameters; add does the
     * same.
     */
    override suspend fun update(): LJLifeCircleCategory {
        return RxHttp.postJson(modelName?.let { NetUrl.urlUpdate(hostName, it) })
            .addAll(MapUtil.objectToMap(true,this))
            .toParser(object : ResponseParser<LJLifeCircleCategory>() {})
            .await()
    }

    override suspend fun add(): LJLifeCircleCategory {
        return RxHttp.postJson(modelName?.let { NetUrl.urlAdd(hostName, it) })
            .addAll(MapUtil.objectToMap(true,this))
            .toParser(object : ResponseParser<LJLifeCircleCategory>() {})
            .await()
    }



    /**
     * Kotlin reads this getter as modelName, so each URL above is built with this segment.
     */
    override fun getModelName(): String = "lifeCircleCategory"

    class Creator : Parcelable.Creator<LJLifeCircleCategory> {
        /**
         * Reads three ints, then five strings, in the order writeToParcel writes them; each !!
         * throws if a null string was read.
         */
        override fun createFromParcel(parcel: Parcel): LJLifeCircleCategory {
            return LJLifeCircleCategory(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LJLifeCircleCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LJLifeCircleCategory> = Creator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is LJLifeCircleCategory && id == other.id && parentId == other?.parentId && sort == other.sort
                && name == other.name && icon == other.icon && reIcon == other.reIcon && createTime == other.createTime
                && updateTime == other.updateTime
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with multiplier 31, using the same fields as
        // equals, so equal objects hash alike.
        var result = id
        result = 31 * result + parentId
        result = 31 * result + sort
        result = 31 * result + name.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + reIcon.hashCode()
        result = 31 * result + createTime.hashCode()
        result = 31 * result + updateTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "LJLifeCircleCategory(id=$id, parentId=$parentId, sort=$sort, name=$name, icon=$icon, " +
                "reIcon=$reIcon, createTime=$createTime, updateTime=$updateTime)"
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(parentId)
        parcel.writeInt(sort)
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeString(reIcon)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
    }

    override fun describeContents(): Int {
        // Returns 0, meaning the parcel carries no file descriptors.
        return 0
    }

}
