/*
 * Backs a life-tips screen with three LiveData feeds (adverts, tip categories and a paged tip
 * list), each filled by an rxHttpRequest block whose onRequest lambda fetches a page and assigns
 * it. Callers drive the tip list's page counter through the refresh flag.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.base.LJAdvertising
import com.dramevex.baixu.viewmodel.model.base.LJLifeCircle
import com.dramevex.baixu.viewmodel.model.base.LJLifeCircleCategory
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse

class CircleLifeVM : BaseViewModel() {

    /**
     * Last tip-list page requested: reset to 1 on refresh, advanced otherwise, and rolled back
     * when that load fails.
     */
    var page = 1

    /**
     * No method in this class changes it, so categories load from its current value.
     */
    var CircleCategoryPage = 1

    //生活小窍门分类数据集合
    var lifeCircleCategoryData = MutableLiveData<ApiPagerResponse<LJLifeCircleCategory>>()

    //广告列表
    var listAdvertising = MutableLiveData<ApiPagerResponse<LJAdvertising>>()

    //生活小窍门次级列表数据集合
    var lifeCircleData = MutableLiveData<ApiPagerResponse<LJLifeCircle>>()

    fun getListAdvertising(loadingXml: Boolean = false) {
        rxHttpRequest {
            // Adverts are fetched with type 3 and always page 1.
            onRequest = {
                listAdvertising.value = LJAdvertising(type = 3).list(1)
            }
            loadingType = if (loadingXml) 2 else 0
            requestCode = LJAdvertising().requestListUrl()
        }
    }

    fun getLifeCircleCategoryData(loadingXml: Boolean = false) {
        rxHttpRequest {
            onRequest = {
                lifeCircleCategoryData.value = LJLifeCircleCategory().list(CircleCategoryPage)
            }
            loadingType = if (loadingXml) 2 else 0
            requestCode = LJLifeCircleCategory().requestListUrl()
        }
    }

    /**
     * 生活小窍门次级列表数据
     * @param refresh 触发刷新
     * @param statusId 索引
     * @param loadingXml 加载
     */
    fun getlifeCircleData(refresh: Boolean, statusId: Int, loadingXml: Boolean = false) {
        if (refresh) page = 1
        else page++
        rxHttpRequest {
            onRequest = {
                try {
                    lifeCircleData.value = LJLifeCircle(statusId = statusId, isShow = true).list(page)
                } catch (e: Throwable) {
                    // Undo the increment so a failed load-more retries the same page: if page 3
                    // fails, the counter returns to 2 and the next call asks for 3 again.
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
