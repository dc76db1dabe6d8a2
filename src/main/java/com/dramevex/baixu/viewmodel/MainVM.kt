package com.dramevex.baixu.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dramevex.baixu.viewmodel.model.base.LJSystemConfig
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.viewmodel.model.ups.LJUser
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.base.getAppContext
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.util.Android10DownloadFactory
import kotlinx.coroutines.Dispatchers
import rxhttp.toDownload
import rxhttp.wrapper.entity.ProgressT
import rxhttp.wrapper.param.RxHttp

class MainVM : BaseViewModel() {
    var page = 1
    var size =1
    var payInfo:MutableLiveData<String> = MutableLiveData()
    var infoUser: MutableLiveData<LJUser> = MutableLiveData()
    var getReservationOrder: MutableLiveData<LJOrder> = MutableLiveData()
    var platformQuickServiceOrder: MutableLiveData<LJOrder> = MutableLiveData()
    var systemConfigInfo: MutableLiveData<ApiPagerResponse<LJSystemConfig>> = MutableLiveData()
    /**
     * 用户详情
     */
    fun getUserInfo() = rxHttpRequest<LJUser> (this){
        requestCode = LJUser().requestInfoUrl()
        loadingType = 1
        onRequest = {
            infoUser.value = LJUser().info()
        }
    }

    /**
     * 平台快车订单
     */
    fun getPlatformQuickServiceOrder_2() = rxHttpRequest<LJOrder> (this){
        requestCode = NetUrl.PUSH_ORDERS
        loadingType = 0
        onRequest = {
            platformQuickServiceOrder.value = LJOrder().platformQuickServiceOrder()
        }
    }
    /**
     * 预约订单
     */
    fun getReservationOrder() = rxHttpRequest<LJOrder> (this){
        requestCode = NetUrl.RESERVATION_ORDER
        loadingType = 0
        onRequest = {
            getReservationOrder.value = LJOrder().getReservationOrder()
        }
    }
    /**
     * 订单支付
     */
    fun doPay(orderId:Int,payWay:Int) = rxHttpRequest<LJOrder> (this){
        requestCode = NetUrl.ORDERS_PAY
        loadingType = 0
        onRequest = {
            payInfo.value = LJOrder(orderId= orderId,payType = payWay).pay()
        }
    }
    /**
     * 运营参数设置列表
     */
    fun getSystemConfigInfo_2() = rxHttpRequest<ApiPagerResponse<LJSystemConfig>> (this){
        requestCode = LJSystemConfig().requestListUrl()
        loadingType = 1
        onRequest = {
            systemConfigInfo.value = LJSystemConfig(key = "apk").list(page)
        }
    }

    fun downLoad(
        downLoadData: (ProgressT<Uri>) -> Unit={},
        downLoadSuccess: (String) -> Unit,
        downLoadError: (cause:Throwable) -> Unit={},
    ) {

        rxLifeScope.launch({
            val callFactory = Android10DownloadFactory(getAppContext(), System.currentTimeMillis().toString()+ ".apk")
            RxHttp.get("https://gyxz2.243ty.com/com.tencent.mobileqq.apk")
                .toDownload(callFactory, Dispatchers.Main) {
                   downLoadData.invoke(it)
                }
                .await()
                .let {
                    downLoadSuccess.invoke(it.toString())
                }
        },downLoadError)
    }
}
