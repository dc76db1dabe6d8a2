/*
 * Exposes product detail data as LiveData: one SKU, the result of adding a reservation order, and
 * the user's coupons. Each method runs an rxHttpRequest whose onRequest block stores its result in
 * the matching LiveData, so observers are updated once that call returns.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.product.LJShopProductSku
import com.dramevex.baixu.viewmodel.model.ups.LJUserCoupon
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel

class ProductDetailsVM : BaseViewModel() {

    var page = 1

    var infoShopProductSku = MutableLiveData<LJShopProductSku>()

    var addReservationOrder = MutableLiveData<LJShopProductSku>()

    var listUserCoupon = MutableLiveData<ArrayList<LJUserCoupon>>()

    fun getInfoShopProductSku(id: Int, loadingXml: Boolean = false) {
        rxHttpRequest {
            // Builds a new SKU carrying only the given id with retrieveProduct set, and stores
            // what info() returns.
            onRequest = {
                infoShopProductSku.value = LJShopProductSku(id = id, retrieveProduct = true).info()
            }
            loadingType = if (loadingXml) 2 else 0
            requestCode = LJShopProductSku().requestInfoUrl()
        }
    }

    /**
     *  添加预约订单
     */
    fun getAddReservationOrder(Reservation: LJShopProductSku) {
        rxHttpRequest {
            onRequest = {
                addReservationOrder.value = Reservation.addReservationOrder()
            }
            loadingType = 1
            requestCode = LJShopProductSku().requestInfoUrl()
        }
    }

    fun getListUserCoupon_2() {
        rxHttpRequest {
            // Always asks listData for page 1, since the page field is not read in this method.
            onRequest = {
                listUserCoupon.value = LJUserCoupon(
                    retrieveCoupon = true,
                    retrieveStatus = true
                ).listData(1)
            }
            loadingType = 2
            requestCode = LJUserCoupon().requestListUrl()
        }
    }


}
