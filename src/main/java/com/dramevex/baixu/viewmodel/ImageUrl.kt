/*
 * Carries one image resource record and lets it cross Android Parcel boundaries or Java
 * serialization. writeToParcel and Creator.createFromParcel must keep the same field order: id,
 * type, length, resourceUrl, objectKey, createTime, updateTime. Changing either side without the
 * other misaligns every later read.
 */
package com.dramevex.baixu.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ImageUrl(var id:Int?=null,var type:Int= 0,var length:Float=0f,var resourceUrl:String="",var objectKey:Int?=null,var createTime:String?=null,var updateTime:String?=null):Parcelable,Serializable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An id of 7 writes 1 then 7, while a null id writes only 0, so the reader consumes a
        // second int only after a non-zero flag.
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:run{
            parcel.writeInt(0)
        }
        parcel.writeInt(type)
        parcel.writeFloat(length)
        // The reader applies !! to this string, so resourceUrl must stay non-null; the two time
        // strings may be written as null.
        parcel.writeString(resourceUrl)
        objectKey?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:run{
            parcel.writeInt(0)
        }
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
    }

    /**
     * No file descriptors are flattened, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ImageUrl> {
        override fun createFromParcel(parcel: Parcel): ImageUrl {
            // Nullable ints are written as a presence flag followed by the value
            return ImageUrl(
                if (parcel.readInt()!=0) parcel.readInt() else null,
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readString()!!,
                if (parcel.readInt()!=0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ImageUrl?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageUrl> = Creator()
    }
}
