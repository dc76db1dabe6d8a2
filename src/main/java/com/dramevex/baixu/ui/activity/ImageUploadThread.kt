/*
 * Runs on its own thread only to send a Message with what set to the activity's UPDATE code
 * through the activity's handler.
 */
package com.dramevex.baixu.ui.activity

import android.os.Message

//通知页面图片上传完成
class ImageUploadThread(private val callback: ImageUploadCallback) : Thread(){
    override fun run() {
        try {
            val message = Message()
            message.what=callback.activity.UPDATE
            callback.activity.handler.sendMessage(message)

        }catch (e:InterruptedException){
            e.printStackTrace()
        }
    }
}
