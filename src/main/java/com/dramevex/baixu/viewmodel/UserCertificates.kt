/*
 * Carries one user certificate record between Android components and through Java serialization.
 * Parcelable writes the nine fields to a Parcel in declaration order, and the nested Creator
 * rebuilds them in that same order.
 */
package com.dramevex.baixu.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class UserCertificates(
    var id: Int = 0,
    var userId: Int = 0,
    var certificateTypeId: Int = 0,
    var realName: String = "",
    var name: String = "",
    var certificateNo: String = "",
    var status: Int = 0,
    var createTime: String = "",
    var updateTime: String = ""
) : Parcelable, Serializable {

    /**
     * Field order here must match the reads in createFromParcel exactly, so adding or reordering a
     * property means changing both lists.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeInt(certificateTypeId)
        parcel.writeString(realName)
        parcel.writeString(name)
        parcel.writeString(certificateNo)
        parcel.writeInt(status)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserCertificates> {
        override fun createFromParcel(parcel: Parcel): UserCertificates {
            // Each !! throws if a null string is read. writeToParcel only writes the non-null
            // String properties, so a Parcel it produced passes these checks.
            return UserCertificates(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserCertificates?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserCertificates> = Creator()
    }
}
