package app.tasks

import android.app.Activity
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.util.Log
import androidx.work.impl.model.d_2
import java.io.IOException

/**
 * The wallpaper previews' crop-and-set task: [setWallpaper] reads the picture that
 * [streamProvider] opens, turns it by [rotation], cuts out [crop] (in pixels of the turned
 * picture), scales that to [outWidth] x [outHeight] and sets it as the home screen's (0), the lock
 * screen's (1) or both wallpapers (2), off the UI thread; [onEndCrop] then runs on the UI thread,
 * whether or not the wallpaper was set.
 */
class WallpaperSetter(
    private val activity: Activity,
    private val crop: RectF,
    private val rotation: Int,
    private val outWidth: Int,
    private val outHeight: Int,
    private val onEndCrop: Runnable,
    private val streamProvider: d_2,
) {
    fun setWallpaper(which: Int) {
        Thread {
            try {
                val flags = when (which) {
                    0 -> WallpaperManager.FLAG_SYSTEM
                    1 -> WallpaperManager.FLAG_LOCK
                    else -> WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK
                }
                WallpaperManager.getInstance(activity).setBitmap(cropBitmap(), null, true, flags)
            } catch (e: IOException) {
                Log.w("WallpaperSetter", "Cannot set the wallpaper", e)
            } catch (e: IllegalArgumentException) {
                Log.w("WallpaperSetter", "Cannot crop the picture", e)
            }
            activity.runOnUiThread(onEndCrop)
        }.start()
    }

    private fun cropBitmap(): Bitmap {
        val picture = streamProvider.y().use { BitmapFactory.decodeStream(it) }
            ?: throw IOException("The picture cannot be decoded")
        val turned = if (rotation % 360 == 0) picture else Bitmap.createBitmap(
            picture, 0, 0, picture.width, picture.height, Matrix().apply { setRotate(rotation.toFloat()) }, true
        )
        val area = Rect()
        crop.roundOut(area)
        if (!area.intersect(0, 0, turned.width, turned.height)) throw IllegalArgumentException("The crop is outside the picture")
        val cut = Bitmap.createBitmap(turned, area.left, area.top, area.width(), area.height())
        return if (outWidth > 0 && outHeight > 0) Bitmap.createScaledBitmap(cut, outWidth, outHeight, true) else cut
    }
}
