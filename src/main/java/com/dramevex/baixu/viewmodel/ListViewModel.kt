/*
 * Pages through a list from UserRepository and publishes each loaded page to listData; pageIndex
 * is zero-based and shared by refresh and load-more calls.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.UserRepository
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse

class ListViewModel : BaseViewModel() {

    var pageIndex = 0

    var listData: MutableLiveData<ApiPagerResponse<Any>> = MutableLiveData()

    fun getList(isRefresh: Boolean, loadingXml: Boolean = false) {
        if (isRefresh) {
            pageIndex = 0
        }
        rxHttpRequest {
            // pageIndex advances only after await returns, so a failed request retries the same
            // index; a refresh requests index 0 and then leaves the counter at 1.
            onRequest = {
                listData.value = UserRepository.getList(pageIndex).await()
                pageIndex++
            }
            loadingType = if (loadingXml) 2 else 0
            requestCode = "article/list/%1\$d/json"
            refreshRequest = isRefresh
        }
    }
}
