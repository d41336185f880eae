/*
 * Checks that choosing the lock-screen option for a previewed photo writes a cropped, scaled
 * bitmap to the lock-screen wallpaper slot only. The test writes a red 40 by 20 PNG into the cache
 * and opens the preview activity on that file's URI. It waits until the activity has no current
 * request, then hands a WallpaperSetter to the option click listener and waits for the setter's
 * finish callback. The recording wallpaper shadow keeps what each wallpaper flag received in a
 * map.
 */
package app.tasks

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.net.Uri
import android.view.View
import androidx.work.impl.model.d_2
import androidx.test.core.app.ApplicationProvider
import easy.launcher.wallpaper.preview.PhotoPreviewActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.RecordingWallpaperManager
import testsupport.idleMainUntil
import wallpaperdialog.WallpaperOptionClickListener

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWallpaperManager::class])
class WallpaperSetterTest {

    @Test
    fun lockScreenButtonSetsCroppedScaledPicture() {
        // The recorded wallpapers sit in a map reached through the shadow class, not an instance,
        // so it is emptied first to keep earlier tests' results out.
        RecordingWallpaperManager.set.clear()
        val photo = File(ApplicationProvider.getApplicationContext<Context>().cacheDir, "photo.png")
        photo.outputStream().use {
            // The colour does not matter; only the size does, because the crop rectangle given to
            // the setter must lie inside 40 by 20.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val uri = Uri.fromFile(photo)
        val activity = Robolectric.buildActivity(PhotoPreviewActivity::class.java, Intent().setData(uri)).setup().get()
        // The photo must finish loading in the preview before the setter reads it, hence the wait
        // until no request is pending.
        idleMainUntil(10_000) { activity.currentRequest == null }
        // The crop rectangle spans 20 by 10 pixels of the photo and the target is 8 by 4, so both
        // keep the 2:1 ratio. ended turns true only when the setter's finish callback runs.
        var ended = false
        // The photo preview's stream (d_2 kind 4) and its set-wallpaper button for the lock screen.
        val setter = WallpaperSetter(activity, RectF(10f, 0f, 30f, 10f), 0, 8, 4, { ended = true }, d_2(4, activity, uri))
        WallpaperOptionClickListener(setter, 1).onClick(View(activity))

        idleMainUntil(10_000) { ended }
        assertTrue(ended)
        // getValue throws when nothing was stored for the lock flag, so this line also asserts
        // that a lock wallpaper was set.
        val lock = RecordingWallpaperManager.set.getValue(WallpaperManager.FLAG_LOCK)
        assertEquals(8, lock.width)
        assertEquals(4, lock.height)
        // The home-screen slot must stay untouched when only the lock screen was chosen.
        assertNull(RecordingWallpaperManager.set[WallpaperManager.FLAG_SYSTEM])
    }
}
