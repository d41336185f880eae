/*
 * For each BitmapSource state, starts WallpaperPreviewActivity on a freshly written 40×60 PNG and
 * waits for the activity's own load to end. It then runs E_2 with a source forced into the state
 * under test, and checks whether the preview finishes and whether a toast was shown.
 */
package androidx.camera.core.impl

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.tasks.BitmapSource
import com.ralvolia.feature.wallpapers.ui.WallpaperPreviewActivity
import easy.launcher.wallpaper.preview.`BitmapRegionTileSource$BitmapSource$State` as State
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testsupport.idleMainUntil
import testsupport.initTestFirebase

/** Kind 20: the wallpaper preview's load result, posted once its picture source has loaded. */
@RunWith(RobolectricTestRunner::class)
class E_2Test {

    /**
     * Builds and starts the activity and runs E_2 on the test thread, so the returned activity
     * already reflects the outcome.
     */
    private fun loaded(state: State): WallpaperPreviewActivity {
        val app: Application = ApplicationProvider.getApplicationContext()
        initTestFirebase(app)
        val picture = File(app.cacheDir, "wallpaper.png")
        // PNG is lossless, so the quality argument of 100 has no effect on the file.
        picture.outputStream().use { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent().setData(Uri.fromFile(picture)).putExtra("wallpaper_category", "nature").putExtra("wallpaper_id", 0)
        val activity = Robolectric.buildActivity(WallpaperPreviewActivity::class.java, intent).setup().get()
        // The wait is capped at 10_000. It holds until loadRequest is null, so the activity's own
        // load has ended before E_2 runs.
        idleMainUntil(10_000) { activity.loadRequest == null }
        // Setting the state directly stands in for an actual load, so each test picks the outcome
        // it checks.
        val source = BitmapSource(activity, Uri.fromFile(picture)).apply { this.state = state }
        E_2(20, source, activity).run()
        return activity
    }

    @Test
    fun aPictureThatFailedToLoadIsReportedAndClosesThePreview() {
        val activity = loaded(State.ERROR_LOADING)
        assertTrue(activity.isFinishing)
        // On ERROR_LOADING, the preview both finishes and shows this exact toast text.
        assertEquals("Couldn't load the picture", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aLoadedPictureKeepsThePreviewOpen() {
        // On LOADED, the preview stays open and no toast exists at all.
        val activity = loaded(State.LOADED)
        assertFalse(activity.isFinishing)
        assertEquals(null, ShadowToast.getLatestToast())
    }
}
