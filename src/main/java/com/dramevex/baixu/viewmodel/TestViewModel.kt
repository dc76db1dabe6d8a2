/*
 * Runs a file download and a multipart upload in lifecycle-bound coroutines, passing progress, the
 * result and any failure to caller-supplied callbacks. The progress and error callbacks default to
 * doing nothing.
 */
package com.dramevex.baixu.viewmodel

import android.net.Uri
import androidx.lifecycle.rxLifeScope
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.base.appContext
import com.dramevex.library.net.util.Android10DownloadFactory
import kotlinx.coroutines.Dispatchers
import rxhttp.awaitString
import rxhttp.toDownload
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.entity.ProgressT
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.upload

class TestViewModel() : BaseViewModel() {

    /**
     * 下载文件功能
     */
    fun downLoad(
            downLoadData: (ProgressT<Uri>) -> Unit={},
            downLoadSuccess: (String) -> Unit,
            downLoadError: (Throwable) -> Unit={}
    ) {
        // The second lambda handles any exception thrown in the first, including a failed await,
        // so failures reach downLoadError instead of escaping the scope.
        rxLifeScope.launch({
            // The file is named by the current time in milliseconds, so each download gets its own
            // name with an .apk suffix.
            val factory = Android10DownloadFactory(
                    appContext,
                    "${System.currentTimeMillis()}.apk"
            )
            // Progress is delivered on Dispatchers.Main, so downLoadData can update views
            // directly.
            val await = RxHttp.get("https://gyxz2.243ty.com/com.tencent.mobileqq.apk")
                    .toDownload(factory, Dispatchers.Main) {
                        //设置进度回调
                        downLoadData(it)
                    }.await()
            downLoadSuccess(await.toString())
        },
                {
                    downLoadError(it)
                },
        )
    }

    /**
     * 文件上传
     * @param filePath String 文件路径
     * @param uploadData Function1<Progress, Unit> 上传进度
     * @param uploadSuccess Function1<String, Unit>  上传成功
     * @param uploadError Function1<Throwable, Unit> 上传失败
     */
    fun upload(
            filePath: String,
            uploadData: (Progress) -> Unit={},
            uploadSuccess: (String) -> Unit,
            uploadError: (Throwable) -> Unit= {}
    ) {
        rxLifeScope.launch({
            // The file is read through appContext from filePath, parsed as a Uri, and sent as the
            // form part named apkFile. upload receives the coroutine scope together with the
            // progress callback.
            val awaitString = RxHttp.postForm("http://files.example/index.php/Api/Pic/uploadPic")
                    .addPart(
                            appContext,
                            "apkFile",
                            Uri.parse(filePath)
                    ).upload(
                            this
                    ) {
                        //设置进度回调
                        uploadData(it)
                    }.awaitString()
            uploadSuccess(awaitString)
        },
                {
                    uploadError(it)
                })
    }

}
