/*
 * Fetches pages of life-circle content for one status id and publishes each page through
 * lifeCircleData for observers to render.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.base.LJLifeCircle
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse

class LifeCircleVM : BaseViewModel() {

    var page = 1

    var lifeCircleData: MutableLiveData<ApiPagerResponse<LJLifeCircle>> = MutableLiveData()

    /**
     *@descaription 根据生活圈类型获取内容列表
     */
    fun getlifeCircleData(refresh: Boolean, statusId: Int, loadingXml: Boolean = false) {
        // The counter moves before the request: a refresh resets it to 1, and a load-more advances
        // it, so page 3 becomes a request for page 4.
        if (refresh) page = 1 else page++
        rxHttpRequest {
            onRequest = {
                try {
                    lifeCircleData.value =
                        LJLifeCircle(0, statusId, deleted = false, detail = true).list(page)
                } catch (e: Throwable) {
                    // A failed load-more undoes the advance, so a retry asks for page 4 again; the
                    // error is then rethrown to rxHttpRequest.
                    if (!refresh) page--
                    throw e
                }
            }
            loadingType = if (loadingXml) 2 else 0
            requestCode = LJLifeCircle().requestListUrl()
            refreshRequest = refresh
        }
    }
}
