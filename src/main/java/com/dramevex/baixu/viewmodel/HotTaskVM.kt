/*
 * Loads task lists for display. Each request method runs rxHttpRequest tagged with LJProduct's
 * list URL. Inside onRequest it stores the list string for page mCurrent, with size entries, in
 * taskListDatas. Both methods share that LiveData, so observers see whichever assignment happened
 * most recently.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.product.LJProduct
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel

class HotTaskVM : BaseViewModel() {

    var page = 1

    /**
     * Page size passed to both list calls; 20 entries per page unless changed before a request.
     */
    var size = 20

    var taskListDatas = MutableLiveData<String>()

    /**
     * mCurrent is the page number requested; the result is the hot-task list built with isHot =
     * true.
     */
    fun getTaskListData(
            mCurrent: Int,
            loadingXml: Boolean = false
    ) {
        rxHttpRequest(this) {
            requestCode = LJProduct().requestListUrl()
            // 2 shows the in-layout loading view, 0 the loading dialog
            loadingType = if (loadingXml) 2 else 0
            onRequest = {
                taskListDatas.value = LJProduct(isHot = true).listString(mCurrent, size)
            }
        }
    }

    /**
     * Same flow as getTaskListData, but the list is built from recommendId instead of the hot
     * flag.
     */
    fun getRecommendedTaskList(
            mCurrent: Int,
            recommendId:Int,
            loadingXml: Boolean = false

    ) {
        rxHttpRequest(this) {
            requestCode = LJProduct().requestListUrl()
            // 2 shows the in-layout loading view, 0 the loading dialog
            loadingType = if (loadingXml) 2 else 0
            onRequest = {
                taskListDatas.value = LJProduct(recommendId = recommendId).listString(mCurrent, size)
            }
        }
    }

}
