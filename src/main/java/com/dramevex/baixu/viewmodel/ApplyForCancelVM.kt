/*
 * Holds description and phone text fields and runs an LJOrder update through rxHttpRequest,
 * assigning the result of order.update() to orderUpdate.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.core.databinding.StringObservableField

class ApplyForCancelVM : BaseViewModel() {

    val textDescription=StringObservableField()

    val textPhone=StringObservableField()

    var orderUpdate = MutableLiveData<LJOrder>()
    fun getOrderUpdate(order: LJOrder) = rxHttpRequest {
        onRequest = {
            orderUpdate.value = order.update()
        }
        loadingType = 0
        // The request code is taken from a new LJOrder rather than the order argument, which is
        // used only inside onRequest.
        requestCode = LJOrder().requestUpdateUrl()
    }
}
