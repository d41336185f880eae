package app.tasks

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import easy.launcher.wallpaper.preview.`BitmapRegionTileSource$BitmapSource$State` as State
import java.io.IOException

/**
 * Stand-in for the crop and tile engine's image source over a content Uri (see
 * easy.launcher.wallpaper.preview.TileSource): [loadInBackground] reads the picture's size from
 * the Uri and sets [state] to LOADED, or ERROR_LOADING when it cannot be read as an image (a
 * SecurityException passes to the caller). It decodes no tiles, so the bitmap provider it is
 * handed for reuse is not asked.
 */
open class BitmapSource(private val context: Context, private val uri: Uri) {
    @JvmField var state = State.NOT_LOADED
    @JvmField var imageWidth = 0
    @JvmField var imageHeight = 0

    fun loadInBackground(bitmapProvider: Any?): Boolean {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        try {
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        } catch (e: IOException) {
            bounds.outWidth = 0
        }
        imageWidth = maxOf(bounds.outWidth, 0)
        imageHeight = maxOf(bounds.outHeight, 0)
        state = if (imageWidth > 0 && imageHeight > 0) State.LOADED else State.ERROR_LOADING
        return state == State.LOADED
    }
}
