/*
 * Sends one feedback entry through rxHttpRequest with loading type 1 and places the returned
 * LJFeedback in addFeedback for observers.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.base.LJFeedback
import com.dramevex.baixu.viewmodel.request.rxHttpRequest

/**
 * 描述: 反馈ViewModel
 */

class FeedBackVM : BaseUploadVM() {

    var addFeedback = MutableLiveData<LJFeedback>()


    fun getAddFeedback(mFeedback: LJFeedback) {

        rxHttpRequest<LJFeedback> {
            onRequest = {
                addFeedback.value = mFeedback.add()
            }
            loadingType = 1
            requestCode = LJFeedback().requestDeleteUrl()
        }
    }
}
