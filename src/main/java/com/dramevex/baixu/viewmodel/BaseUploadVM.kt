package com.dramevex.baixu.viewmodel

import androidx.lifecycle.viewModelScope
import com.dramevex.baixu.global.OssCallback
import com.dramevex.baixu.oss.OssUpdloadManager
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.error.msg
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Base of the view models whose screens upload pictures or recordings. Each file goes to object
 * storage through OssUpdloadManager; the callback gets the stored objects' URLs, on the main thread.
 */
open class BaseUploadVM : BaseViewModel() {

    /**
     * Uploads the picked [medias] (the compressed copy when there is one) one after another; the
     * URLs come back in the same order, as image entries (type 1) for the ImageUrl form. Any
     * failure fails the whole call.
     */
    fun uploadLocalMedias(prefix: String, medias: List<LocalMedia>, cb: OssCallback) {
        upload(prefix, medias.map { File(localPath(it)) }, 1, cb)
    }

    /** Uploads one recorded [file]; the ImageUrl form marks it as a voice entry (type 2). */
    fun uploadLocalMedias(prefix: String, file: File, cb: OssCallback) {
        upload(prefix, listOf(file), 2, cb)
    }

    private fun upload(prefix: String, files: List<File>, type: Int, cb: OssCallback) {
        viewModelScope.launch {
            val urls = try {
                withContext(Dispatchers.IO) {
                    files.map { OssUpdloadManager.getInstance().upload(prefix, it) }
                }
            } catch (e: Exception) {
                cb.onFailure()
                cb.onFailure(e.msg)
                return@launch
            }
            cb.onSuccess(urls)
            cb.onSuccess(ArrayList(urls.map { ImageUrl(type = type, resourceUrl = it) }))
        }
    }

    /** The file of a picked item: compressed copy, Android Q copy, real path, then its path. */
    private fun localPath(media: LocalMedia): String = listOf(
        if (media.isCompressed) media.compressPath else null,
        media.androidQToPath,
        media.realPath,
        media.path
    ).firstOrNull { !it.isNullOrEmpty() } ?: ""
}
