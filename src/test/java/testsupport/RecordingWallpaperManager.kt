package testsupport

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.google.android.material.button.MaterialButton
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Robolectric's own WallpaperManager shadow names the SDK 36 class WallpaperDescription in its
 * methods, so on SDK 35 it cannot load; this one keeps the bitmap set for each wallpaper
 * ([WallpaperManager.FLAG_SYSTEM], [WallpaperManager.FLAG_LOCK]) in [set].
 */
@Implements(WallpaperManager::class)
class RecordingWallpaperManager {
    @Implementation
    fun setBitmap(bitmap: Bitmap, crop: Rect?, allowBackup: Boolean, which: Int): Int {
        for (flag in intArrayOf(WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK)) {
            if (which and flag != 0) set[flag] = bitmap
        }
        return 1
    }

    companion object {
        @JvmField val set = HashMap<Int, Bitmap>()
    }
}

/** The material buttons at or under [view], depth first (the wallpaper previews' option dialogs). */
fun buttons(view: View): List<MaterialButton> = when (view) {
    is MaterialButton -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
    else -> emptyList()
}
