/*
 * Fetches order details, a reservation order and payment info, each through rxHttpRequest, and
 * posts every result to its own LiveData for observers. In each request the LJOrder call runs
 * inside onRequest, and loadingType and requestCode are set in the same block.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.api.NetUrl

class SelfMarketingOrderDialogVM : BaseViewModel() {

    var payInfo = MutableLiveData<String>()
    /**
     * This property shares its name with the getReservationOrder() function, which Kotlin allows
     * because one is a property and the other a function.
     */
    var getReservationOrder = MutableLiveData<LJOrder>()
    var infoOrder = MutableLiveData<LJOrder>()

    /**
     * 获取订单详情
     */
    fun getInfoOrder(id: Int) {
        rxHttpRequest {
            onRequest = { infoOrder.value = LJOrder(id = id, isInfo = true).info() }
            loadingType = 0
            // Unlike the other two requests, requestCode here comes from an LJOrder method instead
            // of a NetUrl constant.
            requestCode = LJOrder().requestInfoUrl()
        }
    }

    /**
     * 获取预约订单
     */
    fun getReservationOrder() {
        rxHttpRequest {
            onRequest = { getReservationOrder.value = LJOrder().getReservationOrder() }
            loadingType = 0
            requestCode = NetUrl.PUSH_ORDERS
        }
    }

    /**
     * 订单支付
     */
    fun doPay(orderId:Int,payWay:Int) {
        rxHttpRequest {
            // Only orderId and payWay go into the LJOrder, and the String that pay() returns
            // becomes payInfo's value.
            onRequest = {
                payInfo.value = LJOrder(orderId = orderId, payWay = payWay).pay()
            }
            loadingType = 0
            requestCode = NetUrl.ORDERS_PAY
        }
    }

}
