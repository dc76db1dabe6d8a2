/*
 * Fetches certificate and order data through rxHttpRequest and publishes each result into its own
 * LiveData for observers. The certificate list is requested for the current page with a page size
 * of 1000. Adding or updating an order sends a caller-built order and posts the returned order.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.viewmodel.model.ups.LJUserCertificate
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.core.databinding.StringObservableField
import com.dramevex.library.net.entity.base.ApiPagerResponse

class TaskBiddingViewModel : BaseViewModel() {

    /**
     * Page number passed to listTwo; getUserCertificateList never changes it, so callers must set
     * it beforehand.
     */
    var page = 1

    val biddingIllustrate = StringObservableField()
    val collectCommission = StringObservableField()

    var addOrder = MutableLiveData<LJOrder>()
    var updateOrder = MutableLiveData<LJOrder>()
    var userCertificateData = MutableLiveData<ApiPagerResponse<LJUserCertificate>>()

    fun getUserCertificateList() {
        rxHttpRequest {
            onRequest = {
                userCertificateData.value = LJUserCertificate().listTwo(page, 1000)
            }
            // The certificate list uses loading type 0, while both order calls use 1.
            loadingType = 0
            requestCode = LJUserCertificate().requestListUrl()
        }
    }

    fun getAddOrder(order: LJOrder) {
        rxHttpRequest {
            onRequest = {
                addOrder.value = order.add()
            }
            loadingType = 1
            requestCode = LJOrder().requestAddUrl()
        }
    }

    fun getUpdateOrder(order: LJOrder) {
        rxHttpRequest {
            onRequest = {
                updateOrder.value = order.update()
            }
            loadingType = 1
            requestCode = LJOrder().requestUpdateUrl()
        }
    }

}
