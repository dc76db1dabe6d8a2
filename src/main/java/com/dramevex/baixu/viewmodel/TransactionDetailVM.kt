package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.order.LJPayInfo
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse

class TransactionDetailVM : BaseViewModel() {
    var page: Int = 1
    var payInfoListData =
        MutableLiveData<ApiPagerResponse<LJPayInfo>>()

    /**
     * 分页获取支付记录
     */
    fun getPayInfoList(refresh: Boolean, loadingXml: Boolean = false) {
        // A refresh restarts at page 1. Otherwise the page advances before the request, so page
        // always names the page being fetched.
        if (refresh) {
            page = 1
        } else {
            page++
        }
        // Each response replaces payInfoListData's value rather than appending to it.
        rxHttpRequest {
            onRequest = {
                this@TransactionDetailVM.payInfoListData.value = LJPayInfo().list(page)
            }
            loadingType = if (loadingXml) 2 else 0
            requestCode = LJPayInfo().requestListUrl()
            refreshRequest = refresh
        }
    }
}
