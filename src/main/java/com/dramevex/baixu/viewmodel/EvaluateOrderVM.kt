/*
 * Loads a paged list of LJDynamicEnum items and submits an order comment, each through
 * rxHttpRequest, whose onRequest block places the result in a LiveData that the screen observes.
 * Nothing here changes page, so callers set it before each list request.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.order.LJOrderComment
import com.dramevex.baixu.viewmodel.model.ups.LJDynamicEnum
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.net.entity.base.ApiPagerResponse

/**
 * 描述: 评价订单ViewModel
 */

class EvaluateOrderVM : BaseUploadVM() {

    /**
     * Read on every getDynamicEnumList call and never advanced here, so moving to the next page is
     * the caller's job.
     */
    var page = 1
    var dynamicEnumData = MutableLiveData<ApiPagerResponse<LJDynamicEnum>>()
    var addOrderComment = MutableLiveData<LJOrderComment>()


    fun getDynamicEnumList(loadingXml: Boolean = false) {
        rxHttpRequest<ApiPagerResponse<LJDynamicEnum>> {
            onRequest = {
                dynamicEnumData.value = LJDynamicEnum(0, 120).list(page)
            }
            // loadingXml chooses the loading style: true gives type 2 and false gives type 0; the
            // add request below uses type 1.
            loadingType = if (loadingXml) 2 else 0
            requestCode = LJDynamicEnum().requestListUrl()
        }
    }

    fun getAddOrderComment(orderComment: LJOrderComment) {
        rxHttpRequest<LJOrderComment> {
            onRequest = {
                addOrderComment.value = orderComment.add()
            }
            loadingType = 1
            requestCode = LJOrderComment().requestAddUrl()
        }
    }
}
