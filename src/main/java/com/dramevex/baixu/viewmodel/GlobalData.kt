/*
 * A process-wide singleton holding the signed-in user, the current location, certificate types,
 * product categories and search history in LiveData. initData reads the account and the
 * call-agreement flag back from SharedPreferences, so it must run before isLogin is checked, or
 * the user looks signed out. Each reload method sets its LiveData and saves the same value, which
 * keeps memory and storage in step. Login state depends only on whether accountData holds a value.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.jpush.im.android.api.JMessageClient
import com.baidu.mapapi.model.LatLng
import com.dramevex.baixu.util.SharedPreferencesUtils
import com.dramevex.baixu.viewmodel.model.base.LJCertificateType
import com.dramevex.baixu.viewmodel.model.product.LJProductCategory
import com.dramevex.baixu.viewmodel.model.ups.LJUser
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.core.databinding.BooleanObservableField

/**
 * 描述: 全局用户数据
 */

object GlobalData : BaseViewModel() {

    val currentLocaiton = MutableLiveData<LatLng>()
    val accountData = MutableLiveData<LJUser>()
    private val isAgreeCall = BooleanObservableField(true)
    val certificateType = MutableLiveData<ArrayList<LJCertificateType>>()
    val productCategory = MutableLiveData<ArrayList<LJProductCategory>>()
    private val searchHistory = MutableLiveData<ArrayList<String>>()

    fun initData() {
        accountData.value = SharedPreferencesUtils.getObject("sp_key_account_info", LJUser::class.java)
        // When nothing is stored under this key, the flag defaults to true.
        isAgreeCall.set(SharedPreferencesUtils.getSp("sp_key_setting_agree_call", true) as Boolean)
    }

    fun isLogin() = accountData.value != null

    fun isNotLogin() = !isLogin()

    /** Same as isNotLogin(), read as a property. */
    val isNotLogin: Boolean
        /**
         * The JVM getter of this property would also be isNotLogin(), which would clash with the
         * function above, so it gets a different JVM name.
         */
        @JvmName("notLogin") get() = !isLogin()

    /** The accountData LiveData, called as a function. */
    @JvmName("accountDataLiveData")
    fun getAccountData() = accountData

    /**
     * Passing null both signs the user out in memory and saves null, so after the next initData,
     * isLogin returns false.
     */
    fun reloadAccount(value: LJUser?) {
        accountData.value = value
        SharedPreferencesUtils.saveObject("sp_key_account_info", value)
    }

    fun logoutAccount(){
        // The account is cleared only when one is loaded, which avoids a needless LiveData update
        // and storage write.
        if (accountData.value != null){
            accountData.value = null
            SharedPreferencesUtils.saveSp("sp_key_account_info", "")
        }
        // This sits outside the check, so the messaging session is closed on every call, even when
        // no account was loaded.
        JMessageClient.logout()
    }

    fun isCertificateType() = certificateType.value != null

    fun isNotCertificateType() = !isCertificateType()

    fun reloadCertificateType(value: ArrayList<LJCertificateType>?) {
        certificateType.value = value
        SharedPreferencesUtils.saveObject("sp_key_certificate_type_info", value)
    }

    fun isProductCategory() = productCategory.value != null

    fun isNotProductCategory() = !isProductCategory()

    fun reloadProductCategory(value: ArrayList<LJProductCategory>?) {
        productCategory.value = value
        SharedPreferencesUtils.saveObject("sp_key_ProductCategory_type_info", value)
    }

    fun isSearchHistory() = searchHistory.value != null

    fun isNotSearchHistory() = !isSearchHistory()

    /**
     * Unlike the other reload methods, this one takes a non-null list, so the history can be
     * emptied but not set to null here.
     */
    fun reloadSearchHistory(value: ArrayList<String>) {
        searchHistory.value = value
        SharedPreferencesUtils.saveObject("sp_key_SearchHistory_type_info", value)
    }
}
