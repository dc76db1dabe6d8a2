/*
 * Drives the task screens: paged product lists (all, filtered or one user's), the two-level and
 * filter category lists, a task's status change or deletion, and order payment. Each call builds a
 * request model, runs its suspend call inside rxHttpRequest's onRequest block and stores the reply
 * in one MutableLiveData per kind, which screens observe. All four list entry points funnel into
 * getProductList. That method owns the shared page counter and adds the current location through
 * nearHere.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.viewmodel.model.product.LJProduct
import com.dramevex.baixu.viewmodel.model.product.LJProductCategory
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse

/**
 * 任务列表（任务页、任务分类页）和我的需求列表
 */
class TaskFragmentVM : BaseViewModel() {

    /**
     * Page of the last list request; all the list methods share it.
     */
    var page = 1

    /**
     * Every product list method writes here, so the latest reply of any list kind replaces the
     * previous one.
     */
    var taskListData = MutableLiveData<ApiPagerResponse<LJProduct>>()

    /** 分类（两级） */
    var categoryListData = MutableLiveData<ArrayList<LJProductCategory>>()

    /** 筛选用的分类，JSON 数组文本 */
    var taskFilterListData = MutableLiveData<String>()

    var updateProduct = MutableLiveData<LJProduct>()

    var deleteProduct = MutableLiveData<LJProduct>()

    var payInfo = MutableLiveData<String>()

    /**
     * 任务列表：refresh restarts at page 1, otherwise the next page.
     */
    fun getTaskList(refresh: Boolean, loadingXml: Boolean = false) {
        getProductList(refresh, LJProduct(), if (loadingXml) 2 else 0)
    }

    /**
     * 筛选后的任务列表，filter 为条件 JSON 数组
     */
    fun getTaskListFilter(refresh: Boolean, filter: String) {
        getProductList(refresh, LJProduct(filter = filter), 0)
    }

    /**
     * Same as getTaskListFilter without a loading view (pull to refresh and load more).
     */
    fun getTaskListFilterNullLoading(refresh: Boolean, filter: String) {
        getProductList(refresh, LJProduct(filter = filter), 1)
    }

    /**
     * 我的需求：the product carries the query (user, statuses); without one, the logged-in user's
     * tasks.
     */
    fun getMineDemandTaskList(
        refresh: Boolean,
        product: LJProduct = LJProduct(userId = GlobalData.accountData.value?.id ?: 0, detail = true)
    ) {
        // The default product is built anew at each call, so it picks up the account logged in at
        // that moment; with no account its userId is 0. nearHere writes the location into a
        // product passed by the caller.
        getProductList(refresh, product, 1)
    }

    private fun getProductList(refresh: Boolean, product: LJProduct, type: Int) {
        // Refresh resets the counter to 1; otherwise it moves on before the request, so page 2
        // becomes 3.
        if (refresh) page = 1 else page++
        rxHttpRequest {
            onRequest = {
                try {
                    taskListData.value = product.nearHere().list(page)
                } catch (e: Throwable) {
                    // A failed load-more returns the counter to its old value, so the next pull
                    // asks for the same page again; a failed refresh stays on 1.
                    if (!refresh) page--
                    throw e
                }
            }
            // The caller picks the type: the plain and filtered lists pass 0, the mine and
            // null-loading variants pass 1, and getTaskList with loadingXml passes 2.
            loadingType = type
            requestCode = LJProduct().requestListUrl()
            refreshRequest = refresh
        }
    }

    /**
     * 分类列表（两级）
     */
    fun getCategoryListData(loadingXml: Boolean = false) {
        rxHttpRequest {
            onRequest = {
                categoryListData.value = LJProductCategory().listTwo(1, 1000)
            }
            loadingType = if (loadingXml) 2 else 0
            requestCode = LJProductCategory().requestListUrl()
        }
    }

    /**
     * 筛选分类列表
     */
    fun getFilterList() {
        rxHttpRequest {
            onRequest = {
                taskFilterListData.value = LJProductCategory().listString(1, 1000)
            }
            loadingType = 0
            requestCode = LJProductCategory().requestListUrl()
        }
    }

    /**
     * 修改任务状态（100 取消任务）
     */
    fun getUpdateProduct(id: Int, status: Int) {
        rxHttpRequest {
            // Only id and status are given; every other LJProduct field stays at its constructor
            // default.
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
            // Uses the fixed pay URL as the tag rather than one of a model's requestXxxUrl()
            // values.
            requestCode = NetUrl.ORDERS_PAY
        }
    }
}

/** The task query with the current location (GlobalData.currentLocaiton) once one is known, so tasks come with their distance. */
internal fun LJProduct.nearHere() = apply {
    // With no location known yet, latitude and longitude keep the values the product already had.
    // apply returns the same object, so the call chains straight into list().
    GlobalData.currentLocaiton.value?.let {
        latitude = it.latitude
        longitude = it.longitude
    }
}
