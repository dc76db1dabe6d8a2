/*
 * Carries a named value with begin and end bounds and can be written to a Parcel or a Java object
 * stream; the four strings are read back in the order they are written.
 */
package com.dramevex.baixu.viewmodel

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class DistanceTimeEducationBean(
    var name: String? = null,
    var value: String? = null,
    var endValue: String? = null,
    var beginValue: String? = null
) : Parcelable, Serializable {

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and toString;
     * writeToParcel does not write it, so a copy rebuilt from a Parcel has mark null.
     */
    var mark: Int? = null

    /**
     * 反序列化时必须要有个对象
     */
    companion object CREATOR : Parcelable.Creator<DistanceTimeEducationBean> {
        override fun createFromParcel(parcel: Parcel) = DistanceTimeEducationBean(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<out DistanceTimeEducationBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
        parcel.writeString(endValue)
        parcel.writeString(beginValue)
    }


}
