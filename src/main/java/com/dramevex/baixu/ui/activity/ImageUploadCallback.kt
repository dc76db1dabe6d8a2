/*
 * On upload success, adds an ImageUrl for each returned URL to activity.mImageUrl and closes the
 * shared progress dialog. It then starts ImageUploadThread to post UPDATE to the activity's
 * handler; on failure it only closes the dialog.
 */
package com.dramevex.baixu.ui.activity

import com.dramevex.baixu.global.OssCallback
import com.dramevex.baixu.util.AppLog
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.viewmodel.ImageUrl

class ImageUploadCallback(val activity: PublishTaskActivity, private val images: List<*>): OssCallback {
    override fun onSuccess(list: MutableList<String>) {
        for (s in list) {
            AppLog.LogD("upload file-->$s")
        }
        println("upload succes")
        for (i in list.indices) {
            activity.mImageUrl.add(ImageUrl(null, 1, 0F, list[i]))
        }

        DialogUtils.mDialog.dismiss()
        ImageUploadThread(this).start()
    }

    override fun onFailure() {
        println("upload onFailure")
        DialogUtils.mDialog.dismiss()
    }

}
