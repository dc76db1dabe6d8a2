/*
 * Loads the paged task list, either unfiltered or filtered by a condition array, into two LiveData
 * fields. Each load runs inside rxHttpRequest, and its onRequest block stores the reply. Both
 * loads step the single page counter, so a refresh has to come first to restart at page 1.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.product.LJProduct
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse

/**
 * 搜索任务
 */
class SearchVM : BaseViewModel() {

    /**
     * Page of the last request, moved back when a load-more fails; both lists share it.
     */
    var page = 1

    /** 全部任务 */
    var taskListData = MutableLiveData<ApiPagerResponse<LJProduct>>()

    /** 搜索结果 */
    var searchTaskListData = MutableLiveData<ApiPagerResponse<LJProduct>>()

    fun getTaskList(refresh: Boolean) {
        // Refresh restarts at 1; otherwise the counter moves on before the request, so from page 2
        // the request asks for page 3.
        if (refresh) page = 1 else page++
        rxHttpRequest {
            onRequest = {
                taskListData.value = LJProduct().nearHere().list(page)
            }
            loadingType = 0
            // Both methods use the same product list URL as their tag, so a screen comparing tags
            // cannot tell the two lists apart.
            requestCode = LJProduct().requestListUrl()
            refreshRequest = refresh
        }
    }

    /**
     * filter is the condition JSON array, e.g. [{"name":"keywords","value":"保洁"}].
     */
    fun getSearchTaskListFilter(refresh: Boolean, filter: String, loadingXml: Boolean = false) {
        if (refresh) page = 1 else page++
        rxHttpRequest {
            onRequest = {
                try {
                    searchTaskListData.value = LJProduct(filter = filter).nearHere().list(page)
                } catch (e: Throwable) {
                    // Only a failed load-more steps back. If page 3 fails, the counter returns to
                    // 2, so a retry asks for page 3 again. The error is rethrown so the failure
                    // still leaves onRequest.
                    if (!refresh) page--
                    throw e
                }
            }
            loadingType = if (loadingXml) 2 else 0
            requestCode = LJProduct().requestListUrl()
            refreshRequest = refresh
        }
    }
}
