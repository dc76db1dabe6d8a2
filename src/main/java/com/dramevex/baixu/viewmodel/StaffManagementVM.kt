/*
 * Loads one page of a company's users and deletes a single company user, posting each result to
 * its own LiveData for observers; both requests run through rxHttpRequest with loadingType 1.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dramevex.baixu.viewmodel.model.ups.LJCompanyUser
import com.dramevex.baixu.viewmodel.model.ups.LJUserCertificate
import com.dramevex.baixu.viewmodel.request.rxHttpRequest

class StaffManagementVM : BaseUploadVM() {
    /**
     * Page passed to listTwo; it starts at 1 and is never advanced here, so callers set it before
     * requesting.
     */
    var page = 1
    val companyUserList = MutableLiveData<ArrayList<LJCompanyUser>>()
    val companyUserDelete = MutableLiveData<LJCompanyUser>()

    fun getCompanyUserList(companyId: Int) {
        rxHttpRequest {
            onRequest = {
                companyUserList.value =
                    LJCompanyUser(companyId = companyId, withUser = true, withCompany = true).listTwo(page)
            }
            loadingType = 1
            loadingMessage = ""
            requestCode = LJUserCertificate().requestAddUrl()
        }
    }

    fun getCompanyUserDelete(companyUserId: Int) {
        rxHttpRequest {
            onRequest = { companyUserDelete.value = LJCompanyUser(companyUserId).delete() }
            loadingType = 1
            loadingMessage = ""
            requestCode = LJUserCertificate().requestAddUrl()
        }
    }
}
