package app.tasks

import android.app.Activity
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.net.Uri
import android.view.View
import androidx.work.impl.model.d_2
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.RecordingWallpaperManager
import testsupport.idleMainUntil
import wallpaperdialog.WallpaperOptionClickListener

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWallpaperManager::class])
class WallpaperSetterTest {

    @Test
    fun lockScreenButtonSetsCroppedScaledPicture() {
        RecordingWallpaperManager.set.clear()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val uri = Uri.parse("content://test.pictures/photo")
        shadowOf(activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(png))
        var ended = false
        // The photo preview's stream (d_2 kind 4) and its set-wallpaper button for the lock screen.
        val setter = WallpaperSetter(activity, RectF(10f, 0f, 30f, 10f), 0, 8, 4, { ended = true }, d_2(4, activity, uri))
        WallpaperOptionClickListener(setter, 1).onClick(View(activity))

        idleMainUntil(10_000) { ended }
        assertTrue(ended)
        val lock = RecordingWallpaperManager.set.getValue(WallpaperManager.FLAG_LOCK)
        assertEquals(8, lock.width)
        assertEquals(4, lock.height)
        assertNull(RecordingWallpaperManager.set[WallpaperManager.FLAG_SYSTEM])
    }
}
