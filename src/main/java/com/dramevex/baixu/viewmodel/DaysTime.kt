/*
 * Holds a time label with an optional click state and can be written to a Parcel or a Java object
 * stream; writeToParcel and createFromParcel must keep the same field order.
 */
package com.dramevex.baixu.viewmodel

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class DaysTime(
    var timeName: String = "",
    var clickStatus: Boolean? = null
) :
    Parcelable, Serializable {

    /**
     * 反序列化时必须要有个对象
     */
    companion object CREATOR : Parcelable.Creator<DaysTime> {
        override fun createFromParcel(parcel: Parcel) = DaysTime(
            parcel.readString()!!,
            // a leading non-zero int marks a present clickStatus value
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null
        )

        override fun newArray(size: Int): Array<out DaysTime?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Writes timeName, then 1 followed by the status (1 for true, 0 for false) when clickStatus is
     * set, or a single 0 when it is null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timeName)
        val status = clickStatus
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (status) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

}
