package com.dramevex.baixu.util

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.dramevex.library.net.api.NetUrl

/**
 * Image loading on Glide. The source may be a URL (String), a File, a Uri or a drawable id; a
 * null context, view or source loads nothing.
 */
object GlideUtils {

    /** Loads into the view with the view's own scale type. */
    @JvmStatic
    fun load(context: Context?, imageView: ImageView?, source: Any?) {
        val glide = with(context) ?: return
        if (imageView == null || source == null) return
        glide.load(source).into(imageView)
    }

    /** Loads cropped to a circle (avatars). */
    @JvmStatic
    fun loadCricle(context: Context?, imageView: ImageView?, source: Any?) {
        val glide = with(context) ?: return
        if (imageView == null || source == null) return
        glide.load(source).apply(RequestOptions.circleCropTransform()).into(imageView)
    }

    /** Loads scaled to fit inside the view, whole image visible (banners). */
    @JvmStatic
    fun loadFitCenter(context: Context?, imageView: ImageView?, source: Any?) {
        val glide = with(context) ?: return
        if (imageView == null || source == null) return
        glide.load(source).apply(RequestOptions.fitCenterTransform()).into(imageView)
    }

    /** Loads at full width with the height following the image (long detail pictures). */
    @JvmStatic
    fun loadPreviewImage(context: Context?, imageView: ImageView?, source: Any?) {
        val glide = with(context) ?: return
        if (imageView == null || source == null) return
        imageView.adjustViewBounds = true
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        glide.load(source).into(imageView)
    }

    /** A server path as a full URL (see NetUrl.getPicUrl); null gives "". */
    @JvmStatic
    fun getImageUrl(url: String?): String {
        return if (url.isNullOrEmpty()) "" else NetUrl.getPicUrl(url)
    }

    /** Glide for the context, or null when there is none or its activity is already gone. */
    private fun with(context: Context?): RequestManager? {
        if (context == null) return null
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return null
        return Glide.with(context)
    }
}
