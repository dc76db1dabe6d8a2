package com.dramevex.library.net.util

import android.content.Context
import android.net.Uri
import android.os.Environment
import okhttp3.Response
import rxhttp.wrapper.callback.UriFactory
import java.io.File

/**
 * Download target for RxHttp: the file [fileName] in the app's external files Download folder.
 */
class Android10DownloadFactory(
    context: Context,
    private val fileName: String
) : UriFactory(context) {

    override fun insert(response: Response): Uri {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?: File(context.filesDir, Environment.DIRECTORY_DOWNLOADS)
        dir.mkdirs()
        return Uri.fromFile(File(dir, fileName))
    }
}
