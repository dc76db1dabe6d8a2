/*
 * Parcelable record of a resource: id, type, URL and two Int timestamps.
 */
package com.dramevex.baixu.viewmodel

import android.os.Parcel
import android.os.Parcelable

/**
 * 资源
 */
data class SkillResource(
        val id: Int,
        //类型
        val type: Int,
        //资源url
        val resourceUrl: String,
        //创建时间
        val createTime: Int,
        //更新时间
        val updateTime: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads fields in the same order they are written here; reordering either
        // side shifts every later field.
        parcel.writeInt(id)
        parcel.writeInt(type)
        parcel.writeString(resourceUrl)
        parcel.writeInt(createTime)
        parcel.writeInt(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SkillResource> {
        override fun createFromParcel(parcel: Parcel) = SkillResource(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt())
        override fun newArray(size: Int): Array<SkillResource?> = arrayOfNulls(size)
    }
}
