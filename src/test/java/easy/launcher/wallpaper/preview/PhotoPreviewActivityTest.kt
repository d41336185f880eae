/*
 * Opens PhotoPreviewActivity three times. The first run loads a small PNG file, sets it as the
 * home-screen wallpaper through the menu button and the which-wallpaper dialog, and expects the
 * activity to finish with RESULT_OK. The second run keeps a content photo loading behind a latch
 * so the progress bar can be measured against the crop view and window. The third passes no
 * picture and expects a failure toast and a finish. RecordingWallpaperManager records each
 * wallpaper set, keyed by its flag.
 */
package easy.launcher.wallpaper.preview

import android.app.Activity
import android.app.Application
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.test.core.app.ApplicationProvider
import easy.launcher.IdRes
import easy.launcher.R
import java.io.ByteArrayInputStream
import java.io.File
import java.time.Duration
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.PHONE
import testsupport.RecordingWallpaperManager
import testsupport.buttons
import testsupport.idleFramesUntil
import testsupport.idleMainUntil
import testsupport.placeInWindow

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWallpaperManager::class])
class PhotoPreviewActivityTest {
    @Test
    fun photoSetAsHomeScreenWallpaperClosesPreview() {
        // The recorded wallpapers are held in a static map that lasts between tests, so the map is
        // emptied before this test sets anything.
        RecordingWallpaperManager.set.clear()
        val app: Application = ApplicationProvider.getApplicationContext()
        val photo = File(app.cacheDir, "photo.png")
        // Writes a 30 by 50 ARGB bitmap as a PNG into the cache directory. The activity receives
        // it through a file URI.
        photo.outputStream().use { Bitmap.createBitmap(30, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = Robolectric.buildActivity(PhotoPreviewActivity::class.java, Intent().setData(Uri.fromFile(photo)))
            .setup().get()
        // A null currentRequest marks the end of the photo load. The later checks depend on the
        // load being done.
        idleMainUntil(10_000) { activity.currentRequest == null }
        // The loaded photo hides the progress bar; the bar's delayed show (MultiTaskRunnable 2)
        // finds its request done and leaves it hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, activity.binding.progressBar.visibility)

        // The set-wallpaper button of the preview's menu is enabled once the photo has loaded.
        val menu = MenuBuilder(activity)
        // The create and prepare calls run in the framework's order, so the prepare step finds the
        // menu items already added.
        activity.onCreateOptionsMenu(menu)
        activity.onPrepareOptionsMenu(menu)
        val setButton = menu.findItem(IdRes.item_set_wallpaper).actionView!!
        assertTrue(setButton.isEnabled)
        setButton.performClick()
        // buttons gathers the buttons in the dialog's view tree. single fails unless exactly one
        // of them carries the home-screen label.
        val home = buttons(activity.dialog!!.window!!.decorView)
            .single { it.text == app.getString(R.string.which_wallpaper_option_home_screen) }
        home.performClick()
        idleMainUntil(10_000) { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Choosing the home screen records a set under FLAG_SYSTEM only. The FLAG_LOCK entry stays
        // absent.
        assertNotNull(RecordingWallpaperManager.set[WallpaperManager.FLAG_SYSTEM])
        assertNull(RecordingWallpaperManager.set[WallpaperManager.FLAG_LOCK])
    }

    /** On a phone, a photo still loading fills the window below the bar, with the progress at its centre. */
    @Test
    @Config(qualifiers = PHONE)
    fun aPhotoStillLoadingShowsTheProgressAtTheCentreOfThePreviewInsideTheWindow() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val photo = Uri.parse("content://easy.launcher.test/photo.png")
        val read = CountDownLatch(1)
        // The content resolver hands out this photo only after the latch is released. Until then
        // the activity stays in its loading state while the test measures it.
        shadowOf(app.contentResolver).registerInputStreamSupplier(photo) { read.await(); ByteArrayInputStream(ByteArray(0)) }
        val screen = Robolectric.buildActivity(PhotoPreviewActivity::class.java, Intent().setData(photo)).setup()
        val activity = screen.get()
        val progress = activity.binding.progressBar
        // Frames are advanced until the progress bar has been laid out, so the window positions
        // read next are final.
        idleFramesUntil(5_000) { progress.isLaidOut }
        val crop = activity.binding.cropView.placeInWindow()
        val spot = progress.placeInWindow()
        val window = activity.window.decorView.run { Rect(0, 0, width, height) }
        // The latch is released once the layout has been measured. The blocked read then ends with
        // an empty stream.
        read.countDown()

        assertTrue(progress.isShown && !spot.isEmpty)
        // The progress bar's centre matches the crop view's centre in window coordinates.
        assertEquals(listOf(crop.centerX(), crop.centerY()), listOf(spot.centerX(), spot.centerY()))
        assertEquals(window.width(), crop.width())
        // The crop view lies inside the window, and its top is at or below the action bar's
        // height.
        assertTrue(window.contains(crop) && crop.top >= activity.supportActionBar!!.height)
        // Closed, as the other previews close, so its renderer's thread stops.
        screen.pause().stop().destroy()
    }

    @Test
    fun withoutPictureShowsLoadFailureAndCloses() {
        val app: Application = ApplicationProvider.getApplicationContext()
        // The intent carries no data URI, so the activity has no picture to load. It finishes
        // during setup.
        val activity = Robolectric.buildActivity(PhotoPreviewActivity::class.java, Intent()).setup().get()

        assertTrue(activity.isFinishing)
        assertEquals(app.getString(R.string.wallpaper_load_fail), ShadowToast.getTextOfLatestToast())
    }
}
