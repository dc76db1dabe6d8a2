/*
 * Carries a certificate type's id, name and two timestamps through a Parcel or Java serialization,
 * with a mutable clickStatus flag alongside.
 */
package com.dramevex.baixu.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * 证书类型
 */
data class CertificateTypeItem(
    var id: Int = 0,
    var name: String = "",
    var createTime: String = "",
    var updateTime: String = "",
) : Parcelable, Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and the parcel round trip all
     * ignore it, and a restored item starts as false.
     */
    var clickStatus: Boolean = false

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android requires.
     */
    companion object CREATOR : Parcelable.Creator<CertificateTypeItem> {
        override fun createFromParcel(parcel: Parcel): CertificateTypeItem {
            return CertificateTypeItem(parcel)
        }

        override fun newArray(size: Int): Array<CertificateTypeItem?> {
            return arrayOfNulls(size)
        }
    }
}
