/*
 * Checks how WallpaperSetResultCallback reacts to a returned activity result. An OK result
 * carrying wallpaper extras shows the wallpaper-set toast, and a cancelled result shows no toast.
 * Each test builds a fresh themed activity to host the callback. The test app is started before
 * each test and Koin is stopped after it.
 */
package com.ralvolia.feature.wallpapers.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import easy.launcher.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testsupport.startTestApp

@RunWith(RobolectricTestRunner::class)
class WallpaperSetResultCallbackTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        startTestApp(app)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the unstarted activity, before setup runs onCreate, so its content
        // inflates under the app's theme.
        controller.get().setTheme(R.style.Theme_EasyLauncher)
        return controller.setup().get()
    }

    @Test
    fun wallpaperSetShowsToast() {
        val data = Intent().putExtra("wallpaper_category", "nature").putExtra("wallpaper_id", 7)
        WallpaperSetResultCallback(activity()).onActivityResult(ActivityResult(Activity.RESULT_OK, data))
        assertEquals(app.getString(R.string.toast_wallpaper_set), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cancelledResultShowsNothing() {
        WallpaperSetResultCallback(activity()).onActivityResult(ActivityResult(Activity.RESULT_CANCELED, null))
        // With RESULT_CANCELED and null data, no toast is made at all, so getLatestToast is null
        // rather than holding some other toast.
        assertNull(ShadowToast.getLatestToast())
    }
}
