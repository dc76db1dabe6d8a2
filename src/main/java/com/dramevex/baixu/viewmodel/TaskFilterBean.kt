/*
 * Filter option with a name, an Int value and a begin/end String range, which can be passed either
 * as Parcelable or as Serializable.
 */
package com.dramevex.baixu.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * 功能：任务筛选数据model
 */
data class TaskFilterBean(var name: String = "", var value: Int  = 0, var endValue: String = "", var beginValue: String = ""): Parcelable, Serializable {

    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and the parcel, and comes
     * back as 0 after unparceling.
     */
    var mark: Int = 0

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel: name, value, endValue,
     * beginValue.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(value)
        dest.writeString(endValue)
        dest.writeString(beginValue)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TaskFilterBean> {
            override fun createFromParcel(parcel: Parcel): TaskFilterBean {
                // The !! reads hold because writeToParcel only writes the three non-null String
                // properties.
                return TaskFilterBean(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TaskFilterBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
