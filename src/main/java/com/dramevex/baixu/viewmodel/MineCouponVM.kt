/*
 * Loads the user's coupons, queried with the used and expired flags set, into LiveData in one
 * request.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.ups.LJUserCoupon
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel

class MineCouponVM : BaseViewModel() {
    var page = 1

    var listUserCoupon = MutableLiveData<ArrayList<LJUserCoupon>>()

    fun getListUserCoupon(loadingXml: Boolean = false) {
        rxHttpRequest {
            onRequest = {
                listUserCoupon.value =
                    LJUserCoupon(isUsed = true, isExpired = true).listData(1)
            }
            // A true loadingXml selects loading type 2, otherwise type 1.
            loadingType =
                when (loadingXml) {
                    true -> {
                        2
                    }
                    else -> {
                        1
                    }
                }
            requestCode = LJUserCoupon().requestListUrl()
        }
    }
}
