/*
 * Thread that only posts a Message with the activity's UPVOICE code to its handler, signalling the
 * voice upload finished.
 */
package com.dramevex.baixu.ui.activity

import android.os.Message

//通知页面语音上传完成
class UpVoiceThread(private val callback: VoiceUploadCallback) : Thread(){
    override fun run() {
        try {
            val message = Message()
            message.what=callback.activity.UPVOICE
            callback.activity.handler.sendMessage(message)

        }catch (e:InterruptedException){
            e.printStackTrace()
        }
    }
}
