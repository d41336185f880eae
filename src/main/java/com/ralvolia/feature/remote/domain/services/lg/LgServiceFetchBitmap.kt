package com.ralvolia.feature.remote.domain.services.lg

import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Downloads a bitmap from a given URL using the Coil image loading library.
 *
 * This function fetches the image data from the specified URL and converts it to a [Bitmap].
 * It handles potential errors during the image loading process and logs them.
 *
 * @param url The URL of the image to download.
 * @return The downloaded [Bitmap], or null if the download fails or the URL is empty.
 */
internal suspend fun LgService.fetchBitmapFromUrl(url: String): Bitmap? = withContext(Dispatchers.IO) {
    try {
        // An empty URL returns null without making a request.
        if (url.isNotEmpty()) {
            // Hardware bitmaps are off so the result is an ordinary bitmap whose pixels can be
            // read.
            val loaderResult = context.imageLoader.execute(
                ImageRequest.Builder(context)
                    .data(url)
                    .allowHardware(false)
                    .build()
            )

            // Coil reports a failed load as an error result rather than throwing, so that case
            // also yields null.
            if (loaderResult is SuccessResult) {
                (loaderResult.drawable.toBitmap())
            } else {
                null
            }
        } else null
    } catch (e: Exception) {
        // Any thrown error is logged and turned into null, so a bad icon never fails the caller.
        Timber.e(e, "Failed to fetch bitmap for URL: $url")
        null
    }
}
