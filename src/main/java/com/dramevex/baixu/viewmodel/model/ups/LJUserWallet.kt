/*
 * Holds a user's wallet data (balance, income totals, bank account and withdrawal fields) and
 * sends it to the server. Each request method builds its URL from getHostName() and the model name
 * "userWallet", adds every property of the current instance as request parameters, and awaits a
 * ResponseParser that turns the reply into a typed result. info, list and delete use GET, while
 * update, add and withdraw post JSON. Parcelable support copies only the first seventeen
 * constructor fields, so the six nullable fields come back as null after a parcel round trip.
 */
package com.dramevex.baixu.viewmodel.model.ups

import android.os.Parcel
import android.os.Parcelable
import com.dramevex.baixu.util.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 用户钱包
 */
data class LJUserWallet(
    var id: Int = 0,
    var userId: Int = 0,
    var companyId: Int = 0,
    var walletRuleId: Int = 0,
    /**
     * 可用金额 (账户余额)
     */
    var money: Number = 0.0,
    /**
     * 累计收入 (账户收益)
     */
    var totalIncome: Number = 0.0,
    /**
     * 当月收益 (账户收益)
     */
    var monthIncome: Number = 0.0,
    /**
     * 昨日收益 (账户收益)
     */
    var yesterdayIncome: Number = 0.0,
    var name: String = "",
    /**
     * 账户备注
     */
    var remark: String = "",
    var walletId: Int = 0,
    var code: String = "",
    var createTime: String = "",
    var updateTime: String = "",
    var userBankAccount: String = "",
    var detail: Boolean = false,
    var userBankType: Int = 0,
    var idUser: Int? = null,
    var isSelf: Boolean? = null,
    var verificationCode: String? = null,
    var bankCard: String? = null,
    var extractMoney: Number? = null,
    var type: Int? = null
) : UpsReq<LJUserWallet>(), Parcelable {

    /**
     * The model name is the path segment that every request URL in this class is built from,
     * passed to NetUrl together with getHostName().
     */
    override fun getModelName(): String {
        return "userWallet"
    }

    /**
     * The whole instance goes out as query parameters, and the reply is parsed into a new
     * LJUserWallet rather than merged into this one.
     */
    override suspend fun info(): LJUserWallet {
        return RxHttp.get(getModelName()?.let { NetUrl.urlInfo(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserWallet>() {})
            .await()
    }

    /**
     * page only shapes the URL through NetUrl.urlList; the parsed reply is an ApiPagerResponse
     * holding wallet entries.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJUserWallet> {
        return RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJUserWallet>>() {})
            .await()
    }

    /**
     * Like info, delete is sent as GET with this instance's properties as parameters.
     */
    override suspend fun delete(): LJUserWallet {
        return RxHttp.get(getModelName()?.let { NetUrl.urlDelete(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserWallet>() {})
            .await()
    }

    override suspend fun update(): LJUserWallet {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlUpdate(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserWallet>() {})
            .await()
    }

    override suspend fun add(): LJUserWallet {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlAdd(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserWallet>() {})
            .await()
    }

    /**
     * 提现
     */
    suspend fun withdraw(): String {
        // Posts this object as JSON to the custom "withdraw" action, and the reply body is parsed
        // as a plain String instead of a wallet.
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlCus(getHostName(), it, "withdraw") })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<String>() {})
            .await()
    }

    override fun describeContents(): Int = 0

    /**
     * Writes seventeen values in constructor order; createFromParcel must read them back in
     * exactly this order and with matching types, or every later field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            writeInt(userId)
            writeInt(companyId)
            writeInt(walletRuleId)
            // The amounts are written with writeSerializable, so reading them restores the same
            // Number subclass that was written, such as Double.
            writeSerializable(money)
            writeSerializable(totalIncome)
            writeSerializable(monthIncome)
            writeSerializable(yesterdayIncome)
            writeString(name)
            writeString(remark)
            writeInt(walletId)
            writeString(code)
            writeString(createTime)
            writeString(updateTime)
            writeString(userBankAccount)
            // detail is stored as 1 or 0 and read back with != 0, so true becomes 1 and then true
            // again.
            writeInt(if (detail) 1 else 0)
            writeInt(userBankType)
        }
    }

    companion object CREATOR : Parcelable.Creator<LJUserWallet> {
        override fun createFromParcel(source: Parcel): LJUserWallet {
            // Arguments are positional and match the first seventeen constructor parameters, so
            // idUser through type take their null defaults. The !! on strings holds because
            // writeToParcel only wrote non-null String fields.
            return LJUserWallet(
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readSerializable() as Number,
                source.readSerializable() as Number,
                source.readSerializable() as Number,
                source.readSerializable() as Number,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readInt()
            )
        }

        /**
         * Parcelable.Creator needs this to allocate typed arrays when wallets are parceled in
         * bulk.
         */
        override fun newArray(size: Int): Array<LJUserWallet?> = arrayOfNulls(size)
    }
}
