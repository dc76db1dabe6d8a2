/*
 * Runs user and company requests through rxHttpRequest and publishes each result into a LiveData
 * for observers. Each method builds one request block: onRequest stores the call's result in its
 * LiveData, and loadingType, loadingMessage and requestCode configure the request. Results replace
 * the previous value rather than merging with it.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.ups.LJCompany
import com.dramevex.baixu.viewmodel.model.ups.LJUser
import com.dramevex.baixu.viewmodel.model.ups.LJUserCertificate
import com.dramevex.baixu.viewmodel.request.rxHttpRequest

/**
 *企业入驻ViewModel
 */
class CompanySettleInVM : BaseUploadVM() {
    /**
     * Read only by getCompanyList_2 when it builds its request; nothing here changes it, so
     * callers set it first.
     */
    var page = 1
    private var infoUser = MutableLiveData<LJUser>() //用户信息
    private var addCompany = MutableLiveData<LJCompany?>() //添加企业
    /**
     * Returns the backing MutableLiveData itself, not a read-only view.
     */
    fun getInfoUser() = infoUser
    /**
     * This no-argument overload only exposes the LiveData; the overload taking a company sends the
     * request.
     */
    fun getAddCompany() = addCompany
    var infoCompany = MutableLiveData<LJCompany?>() //获取企业信息
    /**
     * Each emission is the whole list returned by the server.
     */
    val companyList = MutableLiveData<ArrayList<LJCompany>>() //企业列表
    val companyDelete = MutableLiveData<LJCompany?>() //删除企业

    /**获取用户信息*/
    fun getUserInfo() {
        rxHttpRequest {
            onRequest = {
                infoUser.value = LJUser().info()
            }
            loadingType = 0
            requestCode = LJUser().requestInfoUrl()
        }
    }

    /**添加企业信息*/
    fun getAddCompany(company: LJCompany) {
        rxHttpRequest {
            onRequest = {
                addCompany.value = company.add()
            }
            loadingType = 1
            loadingMessage = ""
            requestCode = LJUserCertificate().requestAddUrl()
        }
    }

    /**获取企业信息*/
    fun getInfoCompany(company: LJCompany) {
        rxHttpRequest {
            onRequest = { infoCompany.value = company.info() }
            loadingType = 1
            loadingMessage = ""
            requestCode = LJUserCertificate().requestAddUrl()
        }
    }

    /**企业列表-两重*/
    fun getCompanyList_2() {
        rxHttpRequest {
            onRequest = {
                companyList.value = LJCompany(isApply = true).listTwo(page)
            }
            loadingType = 1
            loadingMessage = ""
            requestCode = LJUserCertificate().requestAddUrl()
        }
    }

    /**删除企业信息*/
    fun getCompanyDelete(companyId: Int) {
        rxHttpRequest {
            // The LJCompany is built with only id set, and delete() runs on that instance.
            onRequest = {
                companyDelete.value = LJCompany(id = companyId).delete()
            }
            loadingType = 1
            loadingMessage = ""
            requestCode = LJUserCertificate().requestAddUrl()
        }
    }

}
