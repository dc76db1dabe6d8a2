/*
 * Exposes the user profile, home banner ads and a company list as LiveData for the mine tab. Each
 * fetch method builds an rxHttpRequest block that sets a loading type and request code, then
 * writes the loaded value into its LiveData inside onRequest. getCompanyList_2 reads page, so
 * callers set page before calling it.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.base.LJAdvertising
import com.dramevex.baixu.viewmodel.model.ups.LJCompany
import com.dramevex.baixu.viewmodel.model.ups.LJUser
import com.dramevex.baixu.viewmodel.model.ups.LJUserCertificate
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.net.entity.base.ApiPagerResponse

class TabMineVM : BaseUploadVM() {
    /**
     * Page number passed to listTwo; starts at 1 and nothing in this class changes it.
     */
    var page = 1
    var infoUser = MutableLiveData<LJUser>()
    val companyList = MutableLiveData<ArrayList<LJCompany>>()
    //首页广告列表
    var homeBannerData = MutableLiveData<ApiPagerResponse<LJAdvertising>>()
    fun getUserInfo() = rxHttpRequest {
        loadingType = 0
        requestCode = LJUser().requestInfoUrl()
        onRequest = {
            infoUser.value = LJUser().info()
        }
    }
    //首页广告
    fun getHomeBannerList() = rxHttpRequest {
        loadingType = 0
        requestCode = LJAdvertising().requestListUrl()
        onRequest = {
            homeBannerData.value = LJAdvertising(type = 4).list(1)
        }
    }
    //企业列表2
    fun getCompanyList_2() = rxHttpRequest {
        loadingType = 1
        loadingMessage=""
        requestCode = LJUserCertificate().requestAddUrl()
        onRequest = {
            companyList.value = LJCompany(isAll = true).listTwo(page)
        }
    }
}
