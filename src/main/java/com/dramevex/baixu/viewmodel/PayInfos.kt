/*
 * Holds one payment record and lets it pass between Android components as a Parcelable or through
 * Java serialization. writeToParcel and Creator.createFromParcel are a matched pair that write and
 * read every field in constructor order. Adding, removing or reordering a property needs the same
 * change on both sides, or later values are read from the wrong positions.
 */
package com.dramevex.baixu.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * 支付信息实体类
 */
data class PayInfos(

    var id: Int? = null,
    var userId: Int? = null,
    var orderNo: String = "",
    var serialNo: String = "",
    var tradeNo: String = "",
    var money: Number = 0.00,
    var way: Int? = null,
    var status: Int? = null,
    var createTime: String? = null,
    var updateTime: String? = null
):Parcelable,
    Serializable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayInfos> = Creator()
    }

    class Creator : Parcelable.Creator<PayInfos> {

        // Nullable Int fields are preceded by a presence flag (1 = present, 0 = null)
        override fun createFromParcel(parcel: Parcel): PayInfos {
            // Arguments are positional and must follow writeToParcel exactly. For example, id=null
            // and userId=5 are written as 0, 1, 5: the first flag 0 gives null, and the next flag
            // 1 makes the following read return 5.
            return PayInfos(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Number,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString()
            )
        }


        override fun newArray(size: Int): Array<PayInfos?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } else {
            parcel.writeInt(0)
        }
        if (userId != null) {
            parcel.writeInt(1)
            parcel.writeInt(userId!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(orderNo)
        parcel.writeString(serialNo)
        parcel.writeString(tradeNo)
        // money is written as a serialized object so that any Number subtype survives, and the
        // reader casts it back to Number.
        parcel.writeSerializable(money)
        if (way != null) {
            parcel.writeInt(1)
            parcel.writeInt(way!!)
        } else {
            parcel.writeInt(0)
        }
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
    }
}
