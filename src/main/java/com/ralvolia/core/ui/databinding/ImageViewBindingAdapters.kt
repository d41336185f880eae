/*
 * Binds image attributes of an ImageView: a resource, a tint colour and a remote image loaded
 * through Coil. A remote address is requested only when it is a network URL. Otherwise the
 * fallback address is requested instead, with the optional placeholder colour shown while loading,
 * on error and for missing data.
 */
package com.ralvolia.core.ui.databinding

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.webkit.URLUtil
import android.widget.ImageView

import androidx.core.app.p_2

import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Scale

class ImageViewBindingAdapters {
    companion object {
        @JvmStatic
        fun bindSrc(iv: ImageView, resId: Int) {
            iv.setImageResource(resId)
        }

        @JvmStatic
        fun bindImageTint(iv: ImageView, color: Int) {
            iv.imageTintList = ColorStateList.valueOf(color)
        }

        @JvmStatic
        fun bindRemoteUri(
            iv: ImageView, remoteUri: String?,
            fallbackUri: String?, fit: Boolean,
            centerCrop: Boolean, placeholderColor: Int?,
        ) {
            // A null, blank or non-network address, such as a local path, skips straight to the
            // fallback request below.
            if (!remoteUri.isNullOrBlank() && URLUtil.isNetworkUrl(remoteUri)) {
                val imageLoader = iv.context.imageLoader
                val builder = ImageRequest.Builder(iv.context)
                    .data(remoteUri)
                    .target(iv)
                    .scale(Scale.FILL)
                    .listener(p_2(placeholderColor, iv, fallbackUri, iv, fit, centerCrop, placeholderColor))

                val request = builder.build()
                imageLoader.enqueue(request)
            } else {
                val placeholder = placeholderColor?.let { ColorDrawable(it) }
                iv.context.imageLoader.enqueue(
                    ImageRequest.Builder(iv.context)
                        .data(fallbackUri?.takeIf { it.isNotBlank() })
                        .target(iv)
                        .scale(Scale.FILL)
                        .placeholder(placeholder)
                        .error(placeholder)
                        .fallback(placeholder)
                        .build()
                )
            }
        }
    }
}
