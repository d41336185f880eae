package com.ralvolia.feature.wallpapers.ui

import android.app.Application
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.appcompat.view.menu.MenuBuilder
import androidx.test.core.app.ApplicationProvider
import easy.launcher.LauncherApplication
import easy.launcher.R
import android.os.Looper
import android.view.View
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testsupport.RecordingWallpaperManager
import testsupport.buttons
import testsupport.forgetApiInstances
import testsupport.idleMainUntil
import testsupport.initTestFirebase

@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class, shadows = [RecordingWallpaperManager::class])
class WallpaperPreviewActivityTest {
    @After
    fun stop() {
        stopKoin()
        forgetApiInstances()
    }

    /** The preview of a downloaded wallpaper, opened as the wallpapers screen opens it, sets it on the lock screen. */
    @Test
    fun downloadedWallpaperSetOnTheLockScreen() {
        RecordingWallpaperManager.set.clear()
        val app: Application = ApplicationProvider.getApplicationContext()
        initTestFirebase(app)
        val picture = File(app.cacheDir, "wallpaper.png")
        picture.outputStream().use { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent().setClassName(app, "com.ralvolia.feature.wallpapers.ui.WallpaperPreviewActivity")
            .setData(Uri.fromFile(picture)).putExtra("wallpaper_category", "nature").putExtra("wallpaper_id", 0)
        val screen = Robolectric.buildActivity(WallpaperPreviewActivity::class.java, intent).setup()
        val activity = screen.get()
        idleMainUntil(10_000) { activity.loadRequest == null }
        // The loaded picture hides the progress bar; the bar's delayed show (MultiTaskRunnable 15)
        // finds its request done and leaves it hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, activity.progressBar.visibility)

        // The instructions button of the menu is enabled once the picture has loaded; it opens the options.
        val menu = MenuBuilder(activity)
        activity.onCreateOptionsMenu(menu)
        activity.onPrepareOptionsMenu(menu)
        val button = (0 until menu.size()).map { menu.getItem(it).actionView!! }.single()
        assertTrue(button.isEnabled)
        button.performClick()
        val lock = buttons(ShadowDialog.getLatestDialog().window!!.decorView)
            .single { it.text == app.getString(R.string.which_wallpaper_option_lock_screen) }
        lock.performClick()
        idleMainUntil(30_000) { RecordingWallpaperManager.set[WallpaperManager.FLAG_LOCK] != null }

        assertNotNull(RecordingWallpaperManager.set[WallpaperManager.FLAG_LOCK])
        assertNull(RecordingWallpaperManager.set[WallpaperManager.FLAG_SYSTEM])

        // Closed, the preview stops its tile decoder on the GL thread (TaskRunnable 8).
        val tiles = activity.cropView.rendererHolder.tileRenderer!!
        screen.pause().stop().destroy()
        idleMainUntil(10_000) { tiles.stopped }
    }
}
