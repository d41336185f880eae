/*
 * Acts as a three-argument function whose behavior is fixed by variant. Variant 0 sizes a content
 * item for a lazy grid, variant 1 returns a one-cell span for every input, and any other value
 * loads a PNG and returns a rounded square bitmap. The two span variants read only the span scope
 * and the item. The loader variant expects a URL, a pixel size and a corner radius, in that order.
 */
package com.ralvolia.feature.wallpapers.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.palette.graphics.Palette
import java.net.HttpURLConnection
import java.net.URL

/** Grid span lookups and a rounded PNG icon loader, selected by [variant]. */
class WallpaperGridLambda(@JvmField val variant: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                // This when has no else branch, so it compiles only if WallpaperEntry and
                // NativeAdItem cover every ContentItem; the line span of an ad comes from the
                // scope passed as p1.
                val contentItem = p3 as ContentItem
                // A wallpaper takes one cell and a native ad the whole line.
                return when (contentItem) {
                    is WallpaperEntry -> GridItemSpan(1)
                    is NativeAdItem -> GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
                }
            }
            1 -> {
                return GridItemSpan(1)
            }
            else -> {
                // Downloads a PNG, scales it to a square and clips it to a rounded rect filled with its dominant color.
                val url = p1 as URL
                val size = p2 as Int
                val radius = p3 as Float
                val connection = url.openConnection() as HttpURLConnection
                // The whole header string must equal image/png, and any other content type throws
                // IllegalArgumentException before the body is read.
                if (connection.contentType != "image/png") {
                    throw IllegalArgumentException(androidx.activity.compose.m_2.p("invalid content type, ",
                        connection.contentType))
                }
                // A status of 400 or above reads the error stream instead of the body, and that
                // stream is decoded the same way below.
                val stream = if (connection.responseCode >= 400) connection.errorStream else connection.inputStream
                return stream.use {
                    // The image is forced to size by size, ignoring its aspect ratio, and filter
                    // false turns off bilinear filtering.
                    val scaled = Bitmap.createScaledBitmap(BitmapFactory.decodeStream(it), size, size, false)
                    // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the curved corners.
                    val paint = Paint(1)
                    val dominant: Palette.Swatch? = Palette.Builder(scaled).generate().dominantSwatch
                    // As an ARGB int, -1 is opaque white, used when Palette finds no dominant
                    // swatch.
                    paint.color = dominant?.rgb ?: -1
                    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    val edge = size.toFloat()
                    canvas.drawRoundRect(0.0f, 0.0f, edge, edge, radius, radius, paint)
                    // SRC_IN keeps the scaled image only where the rounded rect has coverage, so
                    // the corners outside it stay transparent.
                    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                    canvas.drawBitmap(scaled, 0.0f, 0.0f, paint)
                    bitmap
                }
            }
        }
    }
}
