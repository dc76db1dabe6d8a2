/*
 * Describes a position category that can hold child categories and a UI selection flag, and can
 * travel as a Parcelable or a Serializable. Only the seven constructor properties go through the
 * parcel, and they are written and read in the same order.
 */
package com.dramevex.baixu.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.util.ArrayList

data class PositionCategoryBean(
    var id: Int = 0,
    var parentId: Int = 0,
    var name: String = "",
    var sort: Int = 0,
    var remark: String = "",

    var updateTime: String? = null,
    var createTime: String? = null,
): Parcelable,
Serializable {

    /**
     * items and clickStatus sit outside the constructor, so the data class leaves them out of
     * equals, hashCode, copy and toString, and they are not parcelled. An instance from
     * createFromParcel has items null and clickStatus false.
     */
    var items: ArrayList<PositionCategoryBean>? = null

    var clickStatus:Boolean=false

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PositionCategoryBean> = Creator()
    }

    class Creator : Parcelable.Creator<PositionCategoryBean> {

        override fun createFromParcel(parcel: Parcel): PositionCategoryBean {
            return PositionCategoryBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }


        override fun newArray(size: Int): Array<PositionCategoryBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeInt(id)
        parcel.writeInt(parentId)
        parcel.writeString(name)
        parcel.writeInt(sort)
        parcel.writeString(remark)
        parcel.writeString(updateTime)
        parcel.writeString(createTime)
    }
}
