/*
 * Loads paged order lists, updates order status and deletes orders, running each as a request
 * block through rxHttpRequest and publishing the result into a LiveData for the screen to observe.
 * Both list methods share one page counter and one list LiveData. The page is moved before each
 * request and moved back if a load-more fails, so call order decides which page is requested.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.net.entity.base.ApiPagerResponse

class OrderListFragmentVM : BaseUploadVM() {

    /**
     * Page counter shared by both list methods and starting at 1; a call to either one moves it
     * for the other too.
     */
    var page: Int = 1
    /**
     * Both the user list and the bidder list post here, so an observer cannot tell which query
     * produced a page.
     */
    var orderListData = MutableLiveData<ApiPagerResponse<LJOrder>>()

    /**
     * 删除订单操作的Livedata
     */
    var orderDelete = MutableLiveData<LJOrder>()

    /**
     * 操作订单状态更新操作的Livedata
     */
    var orderUpdate = MutableLiveData<LJOrder>()

    /**
     * 支付成功更新状态
     */
    var orderPayUpdate = MutableLiveData<LJOrder>()


    /**
     * 需要修改的订单状态，以及orderId
     * @param id Int
     * @param status Int
     */
    fun getOrderUpdate(id: Int, status: Int) {
        // Posts to orderUpdate, while the overload below posts the same kind of result to
        // orderPayUpdate; both use the same request code.
        rxHttpRequest {
            onRequest = {
                orderUpdate.value = LJOrder(id, status = status).update()
            }
            this.loadingType = 1
            requestCode = LJOrder().requestUpdateUrl()
        }
    }

    fun getOrderUpdate(mOrder: LJOrder) {
        rxHttpRequest {
            onRequest = {
                orderPayUpdate.value = mOrder.update()
            }
            this.loadingType = 1
            requestCode = LJOrder().requestUpdateUrl()
        }
    }

    /**删除订单*/
    fun getOrderDetele(orderId: Int) {
        rxHttpRequest {
            onRequest = {
                orderDelete.value = LJOrder(orderId).delete()
            }
            this.loadingType = 1
            requestCode = LJOrder().requestDeleteUrl()
        }
    }

    /**
     * @param isInit Boolean 从第一页开始
     * @param status String 请求状态
     * @param showLoadingDialog Boolean
     */
    fun getOrderListStatu(isInit: Boolean, status: String, showLoadingDialog: Boolean = false) {
        if (isInit) {
            page = 1
        } else {
            // Advanced before the request: from page 3 this asks for 4, and if that fails the
            // catch below restores 3 so the next load-more asks for 4 again.
            ++page
        }
        rxHttpRequest {
            onRequest = {
                try {
                    // With no account value the let yields null, and null is posted as the list.
                    orderListData.value = (GlobalData.accountData.value)?.let {
                        LJOrder(userId = it.id, statusStr = status, canPage = true).list(page)
                    }
                } catch (e: Throwable) {
                    if (!isInit) --page
                    throw e
                }
            }
            // The loading dialog only when asked for; refresh and load-more show none.
            this.loadingType =
                if (showLoadingDialog) 0 else 1
            requestCode = LJOrder().requestListUrl()
            this.refreshRequest = isInit
        }
    }

    fun getBidOrderListStatu(isInit: Boolean, status: String, showLoadingDialog: Boolean = false) {
        if (isInit) {
            page = 1
        } else {
            ++page
        }
        rxHttpRequest {
            onRequest = {
                try {
                    orderListData.value = (GlobalData.accountData.value)?.let {
                        // Same paging and rollback as the user list, but it filters orders by
                        // bidderId instead of userId.
                        LJOrder(bidderId = it.id, statusStr = status, canPage = true).list(page)
                    }
                } catch (e: Throwable) {
                    if (!isInit) --page
                    throw e
                }
            }
            this.loadingType =
                if (showLoadingDialog) 0 else 1
            requestCode = LJOrder().requestListUrl()
            this.refreshRequest = isInit
        }
    }
}
