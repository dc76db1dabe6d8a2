/*
 * Holds an id and name, which can be passed between Android components as a Parcelable or through
 * Java serialization. Only id and name are parcelled. clickStatus sits outside the constructor, so
 * it is false after unparcelling and is ignored by equals, hashCode and copy.
 */
package com.dramevex.baixu.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class AddressListTitle(
    var id:Int = 0,
    var name:String = ""
) : Parcelable, Serializable {
    var clickStatus = false

    /**
     * Reads id then name, the same order writeToParcel writes them; a null name throws from !!.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressListTitle> {
        override fun createFromParcel(parcel: Parcel): AddressListTitle {
            return AddressListTitle(parcel)
        }

        override fun newArray(size: Int): Array<AddressListTitle?> {
            return arrayOfNulls(size)
        }
    }
}
