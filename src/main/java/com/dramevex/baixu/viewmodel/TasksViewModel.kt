/*
 * Loads a paged task list into LiveData. A refresh restarts from page 0, and the page counter
 * advances only after a page has arrived.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.UserRepository
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse

class TasksViewModel : BaseViewModel() {

    ///页码
    private var pageIndex = 0

    /// 任务列表
    var listData = MutableLiveData<ApiPagerResponse<Any>>()

    fun getList(isRefresh: Boolean, loadingXml: Boolean = false) {
        if (isRefresh) pageIndex =
            0 //第一页开始
        rxHttpRequest<Any> {
            // The counter moves only after the await returns, so a failed load leaves pageIndex
            // unchanged and the next call asks for the same page. For example, after pages 0 and 1
            // load, the next call requests page 2.
            onRequest = {
                listData.value = UserRepository.getList(pageIndex).await()
                pageIndex++
            }
            requestCode = "article/list/%1\$d/json"
            loadingType = if (loadingXml) 2 else 0 ///是否加载loading
            refreshRequest = isRefresh
        }
    }
}
