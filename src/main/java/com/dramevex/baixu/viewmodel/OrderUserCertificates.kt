/*
 * Holds a certificate entry tied to an order, and can be parceled or serialized. clickStatus is
 * declared outside the constructor, so equals, hashCode and toString ignore it and the Parcel does
 * not carry it, but Java serialization keeps it.
 */
package com.dramevex.baixu.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class OrderUserCertificates(
    var id: Int = 0,
    var orderId: Int = 0,
    var userCertificateId: Int = 0,
    var name: String? = null,
    var remark: String? = null,
    var createTime: String? = null,
    var updateTime: String? = null
) : Parcelable, Serializable {
    /**
     * A copy made by Creator or copy() starts as false, whatever the source held.
     */
    var clickStatus=false
    override fun describeContents() = 0

    /**
     * Three ints, then four nullable strings, in the exact order createFromParcel reads them. A
     * null string round-trips as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeInt(orderId)
        writeInt(userCertificateId)
        writeString(name)
        writeString(remark)
        writeString(createTime)
        writeString(updateTime)
    }

    class Creator : Parcelable.Creator<OrderUserCertificates> {
        override fun createFromParcel(source: Parcel): OrderUserCertificates =
            OrderUserCertificates(
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )

        override fun newArray(size: Int): Array<OrderUserCertificates?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderUserCertificates> = Creator()
    }
}
