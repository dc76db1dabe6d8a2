/*
 * Holds a calendar date as two strings plus an optional weekday, and can be passed through a
 * Parcel or Java serialization. The Parcel constructor reads fields in the same order that
 * writeToParcel writes them, so the two must change together.
 */
package com.dramevex.baixu.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * @Description 日历
 **/
data class CalendarBean(
    var date: String = "",
    var dateymds: String = "",
    var weekdays: Int? = null
) : Parcelable, Serializable {
    /**
     * Null strings from the parcel become empty, so date and dateymds are never null after a read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        // a non-zero marker precedes a present weekday value
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(dateymds)
        // The local copy lets the null check smart-cast the mutable property to Int.
        val weekdays = weekdays
        if (weekdays != null) {
            parcel.writeInt(1)
            parcel.writeInt(weekdays)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CalendarBean> {
            override fun createFromParcel(parcel: Parcel): CalendarBean {
                return CalendarBean(parcel)
            }

            override fun newArray(size: Int): Array<CalendarBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
