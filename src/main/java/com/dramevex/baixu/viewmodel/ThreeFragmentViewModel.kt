/*
 * Extends the upload view model with a task title and description, page and size values for a
 * request, and LiveData for a list of certificate types.
 */
package com.dramevex.baixu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.baixu.viewmodel.model.base.LJCertificateType
import com.dramevex.library.common.core.databinding.StringObservableField

class ThreeFragmentViewModel : BaseUploadVM() {
    /// 任务标题
    val taskTitle = StringObservableField()

    /// 任务描述
    val taskDescribe = StringObservableField()


    ///页码
    var page = 1

    ///请求1000条
    var size = 1000
    var certificateTypeData =
        MutableLiveData<List<LJCertificateType>>()
}
