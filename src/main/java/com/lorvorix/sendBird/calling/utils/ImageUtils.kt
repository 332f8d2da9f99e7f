package com.lorvorix.sendBird.calling.utils

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.RequestOptions

object ImageUtils {
    /**
     * Display a circular image from the given URL into the provided ImageView.
     * Uses Glide
     * Central Crop
     * No animation
     *
     * @param context   The context arg.
     * @param imageUrl  The URL of the image to display.
     * @param imageView The ImageView where the circular image will be displayed.
     */
    fun displayCircularImageFromUrl(context: Context?, imageUrl: String?, imageView: ImageView?) {
        // A missing context or view, or a null or empty URL, returns without touching imageView,
        // so whatever it showed before stays.
        if (context == null || TextUtils.isEmpty(imageUrl) || imageView == null) {
            return
        }

        Glide.with(context)
            .asBitmap()
            .apply(RequestOptions().centerCrop().dontAnimate())
            .load(imageUrl)
            .into(object : BitmapImageViewTarget(imageView) {
                // Overridden so the loaded bitmap is wrapped in a circular drawable instead of
                // being shown as a plain square bitmap.
                override fun setResource(resource: Bitmap?) {
                    val circularDrawable =
                        RoundedBitmapDrawableFactory.create(context.getResources(), resource)
                    circularDrawable.setCircular(true)
                    imageView.setImageDrawable(circularDrawable)
                }
            })
    }
}
