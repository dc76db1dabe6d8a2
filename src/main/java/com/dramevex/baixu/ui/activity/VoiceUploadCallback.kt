/*
 * Handles the voice upload result. On success it stores or updates entries in activity.mVoiceUrl
 * with the recording duration and starts UpVoiceThread. On failure it clears mVoiceUrl and asks
 * the user to re-record.
 */
package com.dramevex.baixu.ui.activity

import android.widget.Toast

import com.dramevex.baixu.global.OssCallback
import com.dramevex.baixu.util.AppLog
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.viewmodel.ImageUrl

class VoiceUploadCallback(val activity: PublishTaskActivity, private val duration: Int): OssCallback {
    override fun onSuccess(list: MutableList<String>) {
        for (s in list) {
            AppLog.LogD("upload file-->$s")
        }
        println("upload succes")
        DialogUtils.mDialog.dismiss()
        if (activity.mVoiceUrl.size == 0) {
            for (i in list.indices) {
                activity.mVoiceUrl.add(ImageUrl(null, 2, duration.toFloat(), list[i]))
            }
        } else {
            // A non-empty list is updated in place by index, so it needs at least list.size
            // entries; one stored entry plus one new URL overwrites entry 0.
            for (k in list.indices) {
                activity.mVoiceUrl[k].resourceUrl = list[k]
                activity.mVoiceUrl[k].length = duration.toFloat()
            }
        }
        UpVoiceThread(this).start()
    }

    override fun onFailure() {
        activity.mVoiceUrl.clear()
        DialogUtils.mDialog.dismiss()
        println("upload onFailure")
        Toast.makeText(activity.mContext, "录音保存失败，请重新录制", Toast.LENGTH_SHORT).show()
    }

}
