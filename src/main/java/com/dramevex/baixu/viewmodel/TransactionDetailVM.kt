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
        // A refresh restarts at page 1. Otherwise the next page is fetched, and page only advances
        // once the request succeeds, so page always names the last page loaded.
        val nextPage: Int
        if (refresh) {
            nextPage = 1
        } else {
            nextPage = page + 1
        }
        // Each response replaces payInfoListData's value rather than appending to it.
        rxHttpRequest {
            onRequest = {
                // page moves before the value is set, as the observer reads it.
                val result = LJPayInfo().list(nextPage)
                page = nextPage
                this@TransactionDetailVM.payInfoListData.value = result
            }
            loadingType = if (loadingXml) 2 else 0
            requestCode = LJPayInfo().requestListUrl()
            refreshRequest = refresh
        }
    }
}
