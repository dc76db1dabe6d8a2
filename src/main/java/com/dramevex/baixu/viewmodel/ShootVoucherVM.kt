/*
 * Adds an order update to the inherited upload view model, publishing the result of
 * mOrder.update() through updateOrder.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.viewmodel.request.rxHttpRequest

class ShootVoucherVM: BaseUploadVM() {

    var updateOrder = MutableLiveData<LJOrder>()

    fun getUpdateOrder(mOrder: LJOrder){
        rxHttpRequest {
            onRequest = {
                updateOrder.value = mOrder.update()
            }
            // Uses loadingType 1, where SettingVM passes 0.
            loadingType = 1
            requestCode = LJOrder().requestUpdateUrl()
        }
    }
}
