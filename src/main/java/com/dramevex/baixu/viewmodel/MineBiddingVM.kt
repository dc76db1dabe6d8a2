/*
 * Loads the signed-in account's bidding orders (statuses 10 and 21) page by page and deletes
 * orders, posting results to LiveData. The page counter persists between calls: a refresh resets
 * it to 1, a load-more increments it, and a failed load-more rolls it back.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse

class MineBiddingVM : BaseViewModel() {
    var page = 1

    var listOrder = MutableLiveData<ApiPagerResponse<LJOrder>>()

    var deleteOrder = MutableLiveData<LJOrder>()


    fun getListOrder( refresh: Boolean, loadingXml: Boolean = false) {
        page = when (refresh) {
            true -> {
                1
            }
            else -> {
                page + 1
            }
        }
        rxHttpRequest {
            onRequest = {
                try {
                    listOrder.value =
                        GlobalData.accountData.value?.id?.let { userId ->
                            LJOrder(userId = userId, statuses = "10,21", isBidding = true).list(page)
                        }
                } catch (e: Throwable) {
                    // Undo the increment so a retry requests the same page: if loading page 3
                    // fails, page returns to 2 and the next load-more asks for 3 again.
                    if (!refresh) page -= 1
                    throw e
                }
            }
            loadingType =
                when (loadingXml) {
                    true -> {
                        2
                    }
                    else -> {
                        0
                    }
                }
            requestCode = LJOrder().requestListUrl()
        }
    }


    fun getDeleteOrder(orderId:Int) {
        rxHttpRequest {
            onRequest = {
                deleteOrder.value =
                    LJOrder(orderId).delete()
            }
            loadingType = 1
            requestCode = LJOrder().requestDeleteUrl()
        }
    }

}
