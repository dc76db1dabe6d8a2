/*
 * Loads a product's orders page by page and requests payment for one order, putting each result in
 * LiveData. getBiddingList moves the shared page counter before each request, and doPay publishes
 * the payment string returned for the order and payment way.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse

class BiddingMessageVM : BaseViewModel() {

    var page = 1

    var orderListData = MutableLiveData<ApiPagerResponse<LJOrder>>()

    var payInfo = MutableLiveData<String>()

    fun getBiddingList(refresh: Boolean, productId: Int) {
        if (refresh) {
            page = 1
        } else {
            page += 1
        }
        rxHttpRequest {
            onRequest {
                try {
                    orderListData.value = LJOrder(productId = productId).list(page = page)
                } catch (e: Throwable) {
                    // A failed load-more rolls the counter back, so the next attempt retries the
                    // same page and the error is still rethrown; for example, failing on page 3
                    // leaves page at 2.
                    if (!refresh) page -= 1
                    throw e
                }
            }
            requestCode = LJOrder().requestListUrl()
            loadingType = 0
        }
    }


    fun doPay(orderId: Int, payWay: Int) {
        rxHttpRequest {
            onRequest {
                payInfo.value = LJOrder(orderId = orderId, payWay = payWay).pay()
            }
            requestCode = LJOrder().requestListUrl()
            loadingType = 0
        }
    }
}
