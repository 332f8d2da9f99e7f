/*
 * Loads an image source into an ImageView through Glide, with placeholder, error and fallback
 * drawables and an optional size override, and reports failed loads to a callback.
 */
package com.lorvorix.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.lorvorix.CelloApplication

import com.ralvino.android.DrawableResources

import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

class GlideUtils {
    companion object {
        val TAG: String = GlideUtils::class.java.simpleName
        fun loadImageWithUrl(
            imageView: ImageView,
            resourceUrl: Any?,
            placeholder: Int = DrawableResources.ic_placholder,
            error: Int = DrawableResources.ic_placholder,
            height: Int = Target.SIZE_ORIGINAL,
            width: Int = Target.SIZE_ORIGINAL,
            callback: ((Boolean) -> Unit)? = null
        ) {
            // The request is tied to the application context rather than to the view's screen, and
            // DiskCacheStrategy.ALL caches both the source and the resized result. The placeholder
            // shows while loading and is also the fallback when resourceUrl is null.
            Glide.with(CelloApplication.getInstance())
                .load(resourceUrl)
                .apply(RequestOptions().override(width, height))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(error)
                .fallback(placeholder)
                .placeholder(placeholder)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide put the drawable into the view; the callback
                        // is not called on success.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        CelloLog.d(TAG, "onLoadFailed${e?.localizedMessage}")
                        callback?.invoke(false)
                        // The callback receives false, and returning false lets Glide still show
                        // the error drawable.
                        return false
                    }

                })
                .into(imageView)
        }
    }
}
