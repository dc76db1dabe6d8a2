/*
 * Carries one coupon record, with its owner, value limits, time window and status, between Android
 * components by implementing both Parcelable and Serializable. writeToParcel flattens every
 * property in a fixed order, and the nested Creator rebuilds the object by reading the same values
 * back in that same order. The CREATOR companion field is how the platform finds the Creator when
 * unparcelling. Because the format is purely positional, the writer and the reader must always
 * change together.
 */
package com.dramevex.baixu.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Every property is mutable and defaults to null, except name and remark, which default to an
 * empty string and can never be null.
 */
data class CouponBean(
    var id:Int? = null,
    var userId:Int? = null,
    var name:String = "",
    var remark:String = "",
    var count:Int? = null,
    var image:String? = null,
    var deadline:String? = null,
    var includeNameType:String? = null,
    var limitBeginTime:String? = null,
    var limitCategoryId:Int? = null,
    var limitEndTime:String? = null,
    var limitHourLength:Number?= null,
    var limitMaxMoney:Number?=null,
    var limitMinMoney:Number?=null,
    var money:Number?=null,
    var limitProductId:Int? = null,
    var limitReceiveCount:Int? = null,
    var nameType:Int? = null,
    var totalCount:Int? = null,
    var type:Int? = null,
    var status:Boolean?= null,
    var createTime:String? = null,
    var updateTime:String? = null,
    ):Parcelable, Serializable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where Android's Parcel code
         * looks for the factory.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CouponBean> = Creator()
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
       return 0
    }

    // Nullable ints and booleans are written as a presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, id = 5 writes the ints 1 and 5, while a null id writes a single 0 and no
        // value slot.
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
        // These two are written without a flag because their type is non-null, which is why the
        // Creator can apply !! when reading them.
        parcel.writeString(name)
        parcel.writeString(remark)
        if (count != null) {
            parcel.writeInt(1)
            parcel.writeInt(count!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(image)
        parcel.writeString(deadline)
        parcel.writeString(includeNameType)
        parcel.writeString(limitBeginTime)
        if (limitCategoryId != null) {
            parcel.writeInt(1)
            parcel.writeInt(limitCategoryId!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(limitEndTime)
        // The Number fields go through Java serialization, so their runtime class, such as Integer
        // or Double, is kept, and a null writes a null marker.
        parcel.writeSerializable(limitHourLength)
        parcel.writeSerializable(limitMaxMoney)
        parcel.writeSerializable(limitMinMoney)
        parcel.writeSerializable(money)
        if (limitProductId != null) {
            parcel.writeInt(1)
            parcel.writeInt(limitProductId!!)
        } else {
            parcel.writeInt(0)
        }
        if (limitReceiveCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(limitReceiveCount!!)
        } else {
            parcel.writeInt(0)
        }
        if (nameType != null) {
            parcel.writeInt(1)
            parcel.writeInt(nameType!!)
        } else {
            parcel.writeInt(0)
        }
        if (totalCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalCount!!)
        } else {
            parcel.writeInt(0)
        }
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        } else {
            parcel.writeInt(0)
        }
        if (status != null) {
            parcel.writeInt(1)
            // Status takes two ints when present: true gives 1,1 and false gives 1,0. A null
            // status gives a single 0.
            parcel.writeInt(if (status!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
    }

    class Creator : Parcelable.Creator<CouponBean> {
        /**
         * The arguments are positional and must follow writeToParcel's order exactly. Any slip
         * shifts every later read. Each flag read decides whether a value read follows, so a null
         * consumes one int and a present value consumes two.
         */
        override fun createFromParcel(parcel: Parcel): CouponBean {
            return CouponBean(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readSerializable() as Number?,
                parcel.readSerializable() as Number?,
                parcel.readSerializable() as Number?,
                parcel.readSerializable() as Number?,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) (parcel.readInt() != 0) else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<CouponBean?> {
            return arrayOfNulls(size)
        }
    }
}
