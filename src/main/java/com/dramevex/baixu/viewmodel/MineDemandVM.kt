/*
 * Loads the logged-in user's published tasks page by page, and updates, deletes and pays for them;
 * every call goes through rxHttpRequest and puts its result into one LiveData the screen observes.
 * page is state shared between list calls: it is moved before the request and moved back if a
 * next-page load fails.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.viewmodel.model.product.LJProduct
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse

/**
 * 我的需求
 */
class MineDemandVM : BaseViewModel() {

    var page = 1

    var taskListData = MutableLiveData<ApiPagerResponse<LJProduct>>()

    var updateProduct = MutableLiveData<LJProduct>()

    var deleteProduct = MutableLiveData<LJProduct>()

    var payInfo = MutableLiveData<String>()

    /**
     * The logged-in user's tasks; refresh restarts at page 1, otherwise the next page.
     */
    fun getMineDemandList(refresh: Boolean, loadingXml: Boolean = false) {
        // Example: with page 3, refresh false requests page 4, while refresh true requests page 1.
        if (refresh) page = 1 else page++
        rxHttpRequest {
            onRequest = {
                try {
                    // Without a logged-in account the userId sent is 0.
                    taskListData.value =
                        LJProduct(userId = GlobalData.accountData.value?.id ?: 0, detail = true).list(page)
                } catch (e: Throwable) {
                    // Restores the page number on a failed load-more so the next attempt asks for
                    // the same page again; a failed refresh leaves page at 1.
                    if (!refresh) page--
                    throw e
                }
            }
            loadingType = if (loadingXml) 2 else 1
            requestCode = LJProduct().requestListUrl()
            refreshRequest = refresh
        }
    }

    /**
     * 修改任务状态（100 取消任务）
     */
    fun getUpdateProduct(id: Int, status: Int) {
        rxHttpRequest {
            onRequest = {
                updateProduct.value = LJProduct(id = id, status = status).update()
            }
            loadingType = 0
            requestCode = LJProduct().requestUpdateUrl()
        }
    }

    /**
     * 删除任务
     */
    fun getDeleteProduct(id: Int) {
        rxHttpRequest {
            onRequest = {
                deleteProduct.value = LJProduct(id = id).delete()
            }
            loadingType = 0
            requestCode = LJProduct().requestDeleteUrl()
        }
    }

    /**
     * 订单支付，payWay 2 支付宝 3 微信
     */
    fun doPay(orderId: Int, payWay: Int) {
        rxHttpRequest {
            onRequest = {
                payInfo.value = LJOrder(orderId = orderId, payWay = payWay).pay()
            }
            loadingType = 0
            requestCode = NetUrl.ORDERS_PAY
        }
    }
}
