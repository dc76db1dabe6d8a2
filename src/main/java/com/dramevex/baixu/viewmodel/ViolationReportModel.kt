/*
 * Backs a violation-report form. Three observable text fields hold the user's input.
 * getDynamicEnumList loads one page of LJDynamicEnum entries into dynamicEnumData, and
 * getReportAdd submits an LJReport and publishes the reply in reportData.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.base.LJReport
import com.dramevex.baixu.viewmodel.model.ups.LJDynamicEnum
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.core.databinding.StringObservableField
import com.dramevex.library.net.entity.base.ApiPagerResponse

class ViolationReportModel : BaseUploadVM() {
    val textRemarks = StringObservableField()
    val textRealName = StringObservableField()
    val textPhone = StringObservableField()

    var page: Int = 1
    var dynamicEnumData =
        MutableLiveData<ApiPagerResponse<LJDynamicEnum>>()
    var reportData = MutableLiveData<LJReport>()

    /**
     * 分页获取动态枚举列表
     */
    fun getDynamicEnumList() {
        rxHttpRequest {
            // Reads page as it stands. Nothing in this class changes it, so callers set it before
            // calling.
            onRequest = {
                this@ViolationReportModel.dynamicEnumData.value =
                    LJDynamicEnum(dynamicEnumId = 100).list(page)
            }
            loadingType = 0
            requestCode = LJDynamicEnum().requestListUrl()
        }
    }

    /**
     * 提交举报
     */
    fun getReportAdd(report: LJReport) {
        rxHttpRequest {
            // reportData is set only if add() returns. Observers then see the value add() returns,
            // not the report passed in.
            onRequest = {
                this@ViolationReportModel.reportData.value =
                    report.add()
            }
            loadingType = 0
            requestCode = LJReport().requestAddUrl()
        }
    }

}
