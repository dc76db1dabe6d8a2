/*
 * Loads, deletes, updates and pays for orders, and fetches call numbers and usable coupons,
 * exposing each server result through its own LiveData field for observers. Every method wraps one
 * call on LJOrder or LJUserCoupon in rxHttpRequest, setting onRequest to assign the result, a
 * loadingType, and a requestCode naming the endpoint. The methods share only these fields, so a
 * repeat call to one method replaces its field's earlier value.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.viewmodel.model.ups.LJUserCoupon
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.api.NetUrl

class OrderDetailVM : BaseViewModel() {
    var orderListData = MutableLiveData<LJOrder>()
    var orderDelete = MutableLiveData<LJOrder>()
    var orderUpdate = MutableLiveData<LJOrder>()
    var orderPayUpdate = MutableLiveData<LJOrder>()
    var productUserPhoneData = MutableLiveData<String>()
    var inputPhoneDialData = MutableLiveData<String>()
    var listUserCoupon = MutableLiveData<ArrayList<LJUserCoupon>>()
    var payInfo = MutableLiveData<String>()
    /**
     * loadingXml true selects loadingType 2; false, the default, selects 1. The request object
     * carries the id with isDetail = true.
     */
    fun getOrderInfo(id:Int,loadingXml:Boolean=false){
        rxHttpRequest{
            onRequest = {
                orderListData.value =( LJOrder(id, isDetail = true).info())
            }
            loadingType = if (loadingXml) 2 else 1
            // The endpoint comes from a fresh default LJOrder, not from the instance built with
            // the id.
            requestCode = LJOrder().requestInfoUrl()
        }
    }
    fun getOrderDetele(orderId:Int){
        rxHttpRequest{
            onRequest = {
                orderDelete.value =( LJOrder(orderId).delete())
            }
            loadingType = 1
            requestCode = LJOrder().requestDeleteUrl()
        }

    }
    fun getOrderUpdate(id:Int,status:Int){
        rxHttpRequest{
            onRequest = {
                orderUpdate.value =( LJOrder(id = id,status = status).update())
            }
            loadingType = 1
            requestCode = LJOrder().requestUpdateUrl()
        }
    }
    /**
     * Unlike the id/status overload, this sends the caller's whole order and posts to
     * orderPayUpdate, so orderUpdate observers are not triggered, though both use the same update
     * endpoint.
     */
    fun getOrderUpdate(mOrder : LJOrder){
        rxHttpRequest{
            onRequest = {
                orderPayUpdate.value =(mOrder.update())
            }
            loadingType = 1
            requestCode = LJOrder().requestUpdateUrl()
        }
    }
    fun getProductUserPhoneData(mOrderId : Int){
        rxHttpRequest{
            onRequest = {
                productUserPhoneData.value =(LJOrder(orderId = mOrderId)
                    .orderUserVirPhone())
            }
            loadingType = 1
            requestCode = NetUrl.ORDER_USER_VIRPHONE
        }
    }
    /**
     * Hits the same endpoint as the one-argument overload but adds LocalPhone and posts to
     * inputPhoneDialData, keeping the two results apart.
     */
    fun getProductUserPhoneData(mOrderId : Int,LocalPhone:String){
        rxHttpRequest{
            onRequest = {
                inputPhoneDialData.value =(LJOrder(localPhone = LocalPhone,orderId = mOrderId)
                    .orderUserVirPhone())
            }
            loadingType = 1
            requestCode = NetUrl.ORDER_USER_VIRPHONE
        }
    }
    fun getListUserCoupon_2(){
        rxHttpRequest{
            onRequest = {
                listUserCoupon.value =( LJUserCoupon(enable = true, valid = true).listData(1))
            }
            loadingType = 2
            requestCode = LJUserCoupon().requestListUrl()
        }
    }
    fun doPay(orderId: Int, payWay: Int){
        rxHttpRequest{
            onRequest = {
                payInfo.value =( LJOrder(orderId = orderId, payWay = payWay).pay())
            }
            loadingType = 1
            requestCode = NetUrl.ORDERS_PAY
        }
    }
    /**
     * Adds couponId to the request. Both doPay overloads post to payInfo, so one observer handles
     * payment with or without a coupon.
     */
    fun doPay(orderId: Int, payWay: Int, couponId : Int){
        rxHttpRequest{
            onRequest = {
                payInfo.value =( LJOrder(orderId = orderId, payWay = payWay,couponId = couponId).pay())
            }
            loadingType = 1
            requestCode = NetUrl.ORDERS_PAY
        }
    }
}
