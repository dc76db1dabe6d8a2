/*
 * LJResume is a resume record that can be passed between Android components as a Parcelable and
 * can read and write itself on the server. Its five suspend calls share one pattern: build a URL
 * from getHostName() and the model name, send every field of this object through
 * MapUtil.objectToMap as request parameters, then await a ResponseParser result. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order. Only constructor properties
 * are parceled, so the four body properties come back null after unparceling.
 */
package com.dramevex.baixu.viewmodel.model.work

import android.os.Parcel
import android.os.Parcelable
import com.dramevex.baixu.util.MapUtil
import com.dramevex.baixu.viewmodel.ImageUrl
import com.dramevex.baixu.viewmodel.ResumeAddressBean
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import java.util.ArrayList
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

data class LJResume (
    var id: Int=0,
    var userId: Int=0,
    var addressId:Int = 0,
    var name: String ="",
    var remark: String = "",
    var mailbox: String = "",
    var graduate: String="",
    var highestEducation: String ="",
    var detail: Boolean? = null,
    var noPaging: Boolean? = null,
    var updateTime: String? = null,
    var createTime: String? = null,
    var isSelf: Boolean? = null
): WorkReq<LJResume>(),Parcelable {
    /**
     * Declared in the body, so the data-class equals, hashCode, toString and copy ignore these
     * four, and writeToParcel does not write them.
     */
    var address: ResumeAddressBean? = null
    var resources:ArrayList<ImageUrl>?=null
    var resumeExperiences: ArrayList<LJResumeExperience>? = null
    var resumeSchools: ArrayList<LJResumeSchool>?=null

    /**
     * This name goes into every URL built below, so changing it changes the target of all five
     * requests.
     */
    override fun getModelName(): String = "resume"

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<LJResume> = Creator()
    }

    class Creator : Parcelable.Creator<LJResume> {
        /**
         * The reads must follow the write order in writeToParcel exactly. The five strings use !!,
         * so a null there throws NullPointerException, while updateTime and createTime may be
         * null.
         */
        override fun createFromParcel(parcel: Parcel): LJResume {
            // Nullable booleans are read as a presence flag followed by the value
            return LJResume(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<LJResume?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * For each nullable boolean, detail = false writes 1 then 0, while detail = null writes only
     * 0. The reader then consumes a single int and returns null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeInt(addressId)
        parcel.writeString(name)
        parcel.writeString(remark)
        parcel.writeString(mailbox)
        parcel.writeString(graduate)
        parcel.writeString(highestEducation)

        if (detail!=null){
            parcel.writeInt(1)
            parcel.writeInt(if (detail!!)1 else 0)
        }else{
            parcel.writeInt(0)
        }
        if (noPaging!=null){
            parcel.writeInt(1)
            parcel.writeInt(if (noPaging!!)1 else 0)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(updateTime)
        parcel.writeString(createTime)
        if (isSelf!=null){
            parcel.writeInt(1)
            parcel.writeInt(if (isSelf!!)1 else 0)
        }else{
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the page number goes into the URL itself. Every other field set on this instance
     * travels with the request as a parameter.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJResume> {
        val modelName = getModelName()
        return  RxHttp.get(modelName?.let { NetUrl.urlList(getHostName(),it,page) })
            .addAll(MapUtil.objectToMap(true,this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJResume>>() {}).await()
    }

    /**
     * The returned LJResume is parsed from the server response, and this instance is left
     * unchanged.
     */
    override suspend fun add(): LJResume {
        val modelName = getModelName()
        return  RxHttp.postJson(modelName?.let { NetUrl.urlAdd(getHostName(),it) })
            .addAll(MapUtil.objectToMap(true,this))
            .toParser(object : ResponseParser<LJResume>() {}).await()
    }

    override suspend fun update(): LJResume{
        val modelName = getModelName()
        return  RxHttp.postJson(modelName?.let { NetUrl.urlUpdate(getHostName(),it) })
            .addAll(MapUtil.objectToMap(true,this))
            .toParser(object : ResponseParser<LJResume>() {}).await()
    }

    /**
     * Like info below, this sends a GET with the whole field map, id included, as query
     * parameters.
     */
    override suspend fun delete(): LJResume{
        val modelName = getModelName()
        return  RxHttp.get(modelName?.let { NetUrl.urlDelete(getHostName(),it) })
            .addAll(MapUtil.objectToMap(true,this))
            .toParser(object : ResponseParser<LJResume>() {}).await()
    }

    override suspend fun info(): LJResume {
        val modelName = getModelName()
        return  RxHttp.get(modelName?.let { NetUrl.urlInfo(getHostName(),it) })
            .addAll(MapUtil.objectToMap(true,this))
            .toParser(object : ResponseParser<LJResume>() {}).await()
    }

}
