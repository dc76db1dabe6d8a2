/*
 * Exposes the product category list and follow/unfollow results as LiveData for observers. Each
 * public method builds an rxHttpRequest: its onRequest block fetches the data and stores it in the
 * matching LiveData, and requestCode is taken from the model's URL method. page is read inside the
 * list request, so set it before calling getProductCategoryList.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.product.LJProductCategory
import com.dramevex.baixu.viewmodel.model.ups.LJUserSubscription
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel

/**
 * 功能：任务分类视图模型
 */
class TaskCategoryVM : BaseViewModel() {

    /**
     * Passed to listString together with a fixed page size of 1000; nothing here changes it, so
     * callers must advance it themselves.
     */
    var page = 1

    /**
     * Holds the raw String returned by listString, not parsed category objects.
     */
    var productCategoryData: MutableLiveData<String> = MutableLiveData()
    //添加到关注数据
    var addUserSubscription: MutableLiveData<LJUserSubscription> = MutableLiveData()
    //取消关注数据
    var deleteUserSubscription: MutableLiveData<LJUserSubscription> = MutableLiveData()

    /**
     * 获取产品分类列表
     */
    fun getProductCategoryList(loadingXml: Boolean = false) {
        rxHttpRequest {
            onRequest = {
                productCategoryData.value = LJProductCategory(isTake = true).listString(page, 1000)
            }

            // Passing loadingXml = true gives loadingType 2; the default call
            // getProductCategoryList() gives 0.
            loadingType = if (loadingXml) {
                2
            } else {
                0
            }

            requestCode = LJProductCategory().requestListUrl()
        }
    }

    /**
     * 关注分类
     */
    fun getAddUserSubscription(mSubscription: LJUserSubscription) {
        rxHttpRequest {
            onRequest = {
                addUserSubscription.value = mSubscription.add()
            }

            loadingType = 0

            requestCode = LJUserSubscription().requestAddUrl()
        }
    }

    /**
     * 取消关注分类
     */
    fun getDeleteUserSubscription(mSubscription: LJUserSubscription) {
        rxHttpRequest {
            onRequest = {
                deleteUserSubscription.value = mSubscription.delete()
            }

            loadingType = 0

            requestCode = LJUserSubscription().requestDeleteUrl()
        }
    }
}
