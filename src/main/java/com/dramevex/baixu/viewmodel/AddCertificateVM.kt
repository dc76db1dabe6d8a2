/*
 * Fetches the certificate type list through rxHttpRequest and publishes it in certificateTypeData,
 * which callers observe through getCertificateTypeData. The request reads page at call time, so
 * set page before calling getCertificateTypeList.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.base.LJCertificateType
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel

class AddCertificateVM: BaseViewModel() {

    var page = 1
    var size = 1000
    private var certificateTypeData = MutableLiveData<List<LJCertificateType>>()
    fun getCertificateTypeData() = certificateTypeData

    /**获取证书类型列表*/
    fun getCertificateTypeList(loadingXml:Boolean = false) {
        rxHttpRequest {
            onRequest = {
                certificateTypeData.value = LJCertificateType(isShowToast = true).listTwo(page)
            }
            // A true loadingXml selects loadingType 2; false or omitted selects 0.
            loadingType = if (loadingXml) 2 else 0
            requestCode = LJCertificateType().requestListUrl()  //请求地址
        }
    }
}
