/*
 * Holds a tag record linked to another object so it can pass through an Android Parcel or Java
 * serialization. writeToParcel and Creator must agree on one field order: eight ints, then five
 * strings. The data class supplies equals, hashCode and copy over all thirteen constructor
 * properties.
 */
package com.dramevex.baixu.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ObjectTags(
    var id: Int = 0,//订单标签ID
    var objectType: Int = 0,
    var objectId: Int = 0,//订单ID作品ID的关联
    var objectKey: Int = 0,
    var contentType: Int = 0,
    var type: Int = 0,
    var sort: Int = 0,//排序
    var priority: Int = 0,//排序值
    var name: String = "",
    var content: String = "",
    var remark: String = "",//备注
    var createTime: String? = null,
    var updateTime: String? = null
) : Parcelable, Serializable {

    override fun describeContents() = 0

    /**
     * Fields are written in constructor order. createFromParcel reads them back by position, so
     * reordering or adding a field here needs the same change in Creator.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeInt(objectType)
        writeInt(objectId)
        writeInt(objectKey)
        writeInt(contentType)
        writeInt(type)
        writeInt(sort)
        writeInt(priority)
        writeString(name)
        writeString(content)
        writeString(remark)
        writeString(createTime)
        writeString(updateTime)
    }

    class Creator : Parcelable.Creator<ObjectTags> {
        /**
         * The non-null assertions on name, content and remark hold because writeToParcel writes
         * those three from non-null String properties.
         */
        override fun createFromParcel(source: Parcel): ObjectTags = ObjectTags(
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString(),
            source.readString()
        )

        override fun newArray(size: Int): Array<ObjectTags?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable framework looks
         * up by that exact name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ObjectTags> = Creator()
    }
}
