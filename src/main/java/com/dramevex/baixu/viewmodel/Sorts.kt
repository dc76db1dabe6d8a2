/*
 * Carries a sort column and direction that can be passed through an Android Parcel or Java
 * serialization, with both fields defaulting to empty strings.
 */
package com.dramevex.baixu.viewmodel

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class Sorts(
    var column: String = "",
    var direction: String = ""
) : Parcelable, Serializable  {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes column before direction; createFromParcel reads them back in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(column)
        parcel.writeString(direction)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sorts> = object : Parcelable.Creator<Sorts> {
            override fun createFromParcel(parcel: Parcel): Sorts {
                return Sorts(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Sorts?> {
                return arrayOfNulls(size)
            }
        }
    }
}
