package com.dramevex.baixu.global

import com.luck.picture.lib.entity.LocalMedia

/**
 * Local files of picked media.
 */
object QiniuFileManager {

    /**
     * The file path of a picked item: the compressed copy if there is one, else the cropped copy,
     * else the sandbox copy made on Android 10+, else its real path, else its path.
     */
    @JvmStatic
    fun getFlieAbsPath(media: LocalMedia): String {
        return when {
            media.isCompressed && !media.compressPath.isNullOrEmpty() -> media.compressPath
            media.isCut && !media.cutPath.isNullOrEmpty() -> media.cutPath
            !media.androidQToPath.isNullOrEmpty() -> media.androidQToPath
            !media.realPath.isNullOrEmpty() -> media.realPath
            else -> media.path ?: ""
        }
    }
}
