package com.dramevex.baixu.util

import android.app.Activity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig

/**
 * Image picking and gender texts.
 */
object UiUtils {

    /**
     * Opens PictureSelector's gallery for up to maxCount items of the given PictureMimeType; the
     * result comes back to the activity's onActivityResult with PictureConfig.CHOOSE_REQUEST (188).
     */
    @JvmStatic
    fun selectImage(activity: Activity, maxCount: Int, mimeType: Int) {
        PictureSelector.create(activity)
            .openGallery(mimeType)
            .imageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(maxCount)
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(if (maxCount <= 1) PictureConfig.SINGLE else PictureConfig.MULTIPLE)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /** "男" gives 1, "女" gives 2, anything else 0 (not set). */
    @JvmStatic
    fun getGenderInt(gender: String?): Int {
        return when (gender) {
            "男" -> 1
            "女" -> 2
            else -> 0
        }
    }

    /** 1 gives "男", 2 gives "女", anything else "". */
    @JvmStatic
    fun getGenderString(gender: Int?): String {
        return when (gender) {
            1 -> "男"
            2 -> "女"
            else -> ""
        }
    }
}
