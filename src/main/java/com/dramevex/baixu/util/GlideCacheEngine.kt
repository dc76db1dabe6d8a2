package com.dramevex.baixu.util

import android.content.Context
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.CacheResourcesEngine

/**
 * The local file Glide keeps for a network image, so a preview of a picture already shown needs no
 * second download. (The served PictureSelector v2.7.3-rc10 has no hook that takes it, so the
 * pickers no longer pass it; see CacheResourcesEngine in stubs.)
 */
class GlideCacheEngine private constructor() : CacheResourcesEngine {

    /** Path of Glide's cached copy of url (downloading it first when needed), or "" on failure. */
    override fun onCachePath(context: Context, url: String): String {
        return try {
            Glide.with(context).downloadOnly().load(url).submit().get().absolutePath
        } catch (e: Exception) {
            ""
        }
    }

    companion object {
        private val instance: GlideCacheEngine by lazy { GlideCacheEngine() }

        @JvmStatic
        fun createCacheEngine(): GlideCacheEngine = instance
    }
}
