/*
 * Fetches the order the platform pushes and pays for an order, each through rxHttpRequest bound to
 * this view model with loadingType 0, posting the results to LiveData the dialog observes.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.api.NetUrl

/**
 * 平台推送订单弹窗
 */
class PushOrderDialogVM : BaseViewModel() {

    var payInfo: MutableLiveData<String> = MutableLiveData()

    var platformQuickServiceOrder: MutableLiveData<LJOrder> = MutableLiveData()

    /**
     * 平台快车订单
     */
    fun getPlatformQuickServiceOrder_2() = rxHttpRequest<LJOrder>(this) {
        requestCode = NetUrl.PUSH_ORDERS
        loadingType = 0
        onRequest = {
            platformQuickServiceOrder.value = LJOrder().platformQuickServiceOrder()
        }
    }

    /**
     * 订单支付
     */
    fun doPay(orderId: Int, payWay: Int) = rxHttpRequest<LJOrder>(this) {
        requestCode = NetUrl.ORDERS_PAY
        loadingType = 0
        // Here the pay way is passed to LJOrder as payType, and the String result goes to payInfo.
        onRequest = {
            payInfo.value = LJOrder(orderId = orderId, payType = payWay).pay()
        }
    }
}
