/*
 * Loads the pictures of the PictureSelector screens through Glide. The engine is shared:
 * createGlideEngine always returns one instance, built on first use. The five-argument loadImage
 * decodes a bitmap first and then chooses between the plain ImageView and the long-image view.
 * While it loads, it reports the start and end of loading through the callback. The folder and
 * grid thumbnails request fixed, centre-cropped sizes.
 */
package com.dramevex.baixu.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ImageViewTarget
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * PictureSelector's image loader, on Glide: grid and folder thumbnails, and the preview, where a
 * long picture goes into the zoomable long-image view.
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        // The image is decoded as a Bitmap so that its width and height can be checked before a
        // view is chosen.
        Glide.with(context).asBitmap().load(url).into(object : ImageViewTarget<Bitmap>(imageView) {
            override fun onLoadStarted(placeholder: android.graphics.drawable.Drawable?) {
                super.onLoadStarted(placeholder)
                callback?.onShowLoading()
            }

            override fun onLoadFailed(errorDrawable: android.graphics.drawable.Drawable?) {
                super.onLoadFailed(errorDrawable)
                // Hiding the spinner on failure matters because setResource, which also hides it,
                // does not run then.
                callback?.onHideLoading()
            }

            override fun setResource(resource: Bitmap?) {
                // The spinner is hidden before the null check, so even a null bitmap ends the
                // loading state.
                callback?.onHideLoading()
                if (resource == null) return
                // Without a long-image view, long pictures still go into imageView.
                val isLong = longImageView != null && MediaUtils.isLongImg(resource.width, resource.height)
                // Each branch sets the visibility of both views, so the view left visible by an
                // earlier picture is hidden.
                if (isLong) {
                    longImageView!!.visibility = View.VISIBLE
                    imageView.visibility = View.GONE
                    longImageView.isQuickScaleEnabled = true
                    longImageView.isZoomEnabled = true
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                    longImageView.setImage(ImageSource.cachedBitmap(resource), ImageViewState(0f, PointF(0f, 0f), 0))
                } else {
                    longImageView?.visibility = View.GONE
                    imageView.visibility = View.VISIBLE
                    imageView.setImageBitmap(resource)
                }
            }
        })
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // The request is 180 by 180, and sizeMultiplier 0.5 halves that to about 90 by 90 pixels.
        Glide.with(context).asBitmap().load(url)
            .apply(RequestOptions().override(180, 180).centerCrop().sizeMultiplier(0.5f))
            .into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // Grid cells decode at 200 by 200, centre-cropped, instead of at full size.
        Glide.with(context).load(url)
            .apply(RequestOptions().override(200, 200).centerCrop())
            .into(imageView)
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so calls from several threads still get one
         * instance.
         */
        private val instance: GlideEngine by lazy { GlideEngine() }

        @JvmStatic
        fun createGlideEngine(): GlideEngine = instance
    }
}
