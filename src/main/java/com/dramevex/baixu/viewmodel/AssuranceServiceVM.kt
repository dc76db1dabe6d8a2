/*
 * Loads insurance details and lists through rxHttpRequest blocks and publishes each result into
 * its own LiveData for observers. Each loader sets the request body, a loading type and a request
 * code; the two list loaders read the shared page field at call time.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.external.LJInsurance
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse

/**
 * @ClassName: AssuranceServiceVM
 */
class AssuranceServiceVM : BaseViewModel() {
    /**
     * Shared by both list loaders, so callers must set it before calling either one.
     */
    var page = 1
    var infoInsurance = MutableLiveData<String>()
    var insuranceList = MutableLiveData<ApiPagerResponse<LJInsurance>>()
    var insuranceOrderList = MutableLiveData<ApiPagerResponse<LJInsurance>>()
    fun getInfoInsurance(id: Int, loadingXml: Boolean = false) {
        rxHttpRequest {
            onRequest = {
                infoInsurance.value = LJInsurance(id = id).infoTwo()
            }
            // 2 shows the XML loading view, 1 the plain loading dialog
            loadingType = if (loadingXml) 2 else 1
            requestCode = LJInsurance().requestInfoUrl()
        }
    }

    fun getListInsuranceOrder() {
        rxHttpRequest {
            onRequest = {
                insuranceOrderList.value = LJInsurance().orderList(page)
            }
            loadingType = 0
            requestCode = LJInsurance().requestListUrl()
        }
    }

    fun getListInsurance(loadingXml: Boolean = false) {
        rxHttpRequest {
            // Builds the list from an LJInsurance with iscancel and status set, unlike the order
            // list.
            onRequest = {
                insuranceList.value = LJInsurance(iscancel = true, status = 5).list(page)
            }
            loadingType = if (loadingXml) 2 else 1
            // Uses the same request code as getListInsuranceOrder.
            requestCode = LJInsurance().requestListUrl()
        }
    }
}
