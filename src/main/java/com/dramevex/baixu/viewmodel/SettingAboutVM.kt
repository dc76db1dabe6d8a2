/*
 * Fetches a paged system-config list of type "apk" into LiveData, and downloads an APK into a
 * timestamp-named file, reporting progress, the saved Uri as a string, or any error through
 * callbacks.
 */
package com.dramevex.baixu.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dramevex.baixu.viewmodel.model.base.LJSystemConfig
import com.dramevex.baixu.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.base.appContext
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.util.Android10DownloadFactory
import kotlinx.coroutines.Dispatchers
import rxhttp.toDownload
import rxhttp.wrapper.entity.ProgressT
import rxhttp.wrapper.param.RxHttp

class SettingAboutVM : BaseViewModel() {
    /**
     * Page number handed to list(page) on each request, starting at 1.
     */
    var page = 1
    var size = 1
    private var systemConfigInfo = MutableLiveData<ApiPagerResponse<LJSystemConfig>>();
    fun getSystemConfigInfo() = systemConfigInfo
    /**
     * The result is written only from onRequest, so observers of getSystemConfigInfo see it after
     * this request runs.
     */
    fun getSystemConfigInfo_2() = rxHttpRequest {
        onRequest = {
            systemConfigInfo.value = LJSystemConfig(type = "apk").list(page)
        }
        loadingType = 0
        requestCode = LJSystemConfig().requestListUrl()
    }

    fun downLoad(
        downLoadData: (ProgressT<Uri>) -> Unit= {},
        downLoadSuccess: (String) -> Unit,
        downLoadError: (Throwable) -> Unit = {}
    ) {
        rxLifeScope.launch({
            // The file name comes from the current time in milliseconds, e.g. 1700000000000.apk,
            // so separate downloads get distinct names.
            val downloadFactory = Android10DownloadFactory(
                appContext,
                "${System.currentTimeMillis()}.apk"
            )
            val dowload =
                RxHttp.get("https://gyxz2.243ty.com/com.tencent.mobileqq.apk").toDownload(
                    downloadFactory,
                    Dispatchers.Main
                ) {
                    downLoadData(it)
                }.await()
            downLoadSuccess.invoke(dowload.toString())
        }, {
            downLoadError.invoke(it)
        })
    }
}
