package com.dramevex.baixu.oss

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.dramevex.library.common.base.appContext
import com.dramevex.library.net.api.NetUrl
import java.io.File
import java.util.UUID

/**
 * File uploads to object storage with the Aliyun OSS SDK. The endpoint is the app's base URL
 * (system property baixu.baseUrl, default NetUrl.DEV_URL); objects go to
 * `PUT <baseUrl><bucket>/<objectKey>` (path style) and are read back at that same URL.
 */
class OssUpdloadManager private constructor() {

    private var oss: OSS? = null

    private var endpoint: String? = null

    /** Creates the OSS client (once per base URL; later calls do nothing). */
    @Synchronized
    fun initOSS() {
        if (oss != null && endpoint == baseUrl()) return
        endpoint = baseUrl()
        val conf = ClientConfiguration()
        conf.setConnectionTimeout(15 * 1000)
        conf.setSocketTimeout(30 * 1000)
        conf.setMaxErrorRetry(1)
        conf.setPathStyleAccessEnable(true)
        oss = OSSClient(appContext, baseUrl().trimEnd('/'), OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET), conf)
    }

    /**
     * Uploads file as a new object named prefix + a random id + the file's extension (e.g.
     * "avatar_3f2a….jpg") and returns the object's full URL. Blocks; call it off the main thread.
     * @throws com.alibaba.sdk.android.oss.ClientException when the upload cannot be sent
     * @throws com.alibaba.sdk.android.oss.ServiceException when the storage refuses it
     */
    fun upload(prefix: String, file: File): String {
        initOSS()
        val extension = file.name.substringAfterLast('.', "")
        val objectKey = prefix + UUID.randomUUID().toString().replace("-", "") +
                (if (extension.isEmpty()) "" else ".$extension")
        oss!!.putObject(PutObjectRequest(BUCKET, objectKey, file.absolutePath))
        return baseUrl().trimEnd('/') + "/" + BUCKET + "/" + objectKey
    }

    private fun baseUrl(): String = System.getProperty("baixu.baseUrl") ?: NetUrl.DEV_URL

    companion object {
        private const val BUCKET = "baixu"

        /** The storage here takes any key; these only let the SDK sign its requests. */
        private const val ACCESS_KEY_ID = "baixu-app"
        private const val ACCESS_KEY_SECRET = "baixu-app"

        private val instance = OssUpdloadManager()

        @JvmStatic
        fun getInstance(): OssUpdloadManager = instance
    }
}
