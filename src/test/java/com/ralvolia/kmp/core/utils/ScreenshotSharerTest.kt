/*
 * Checks that ScreenshotSharer.shareImage starts a chooser wrapping a share intent. The intent's
 * stream is a content URI from the app's screenshots provider. Its text joins the title, the
 * message and the app's store listing.
 */
package com.ralvolia.kmp.core.utils

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.graphics.asImageBitmap
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreenshotSharerTest {

    @Test
    fun screenshotIsSharedAsAReadableContentUriWithTheStoreLink() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val image = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).asImageBitmap()

        ScreenshotSharer(app).shareImage("Sudoku", "Solved in 3 minutes", image)

        // Robolectric records started intents instead of launching them, so the chooser is read
        // back from the application's shadow.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val screenshot = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The URI's last path segment is dropped, so only the provider's authority and the
        // screenshots path are compared.
        assertEquals("content://easy.launcher.screenshots.provider/screenshots/", screenshot.toString().substringBeforeLast('/') + "/")
        assertEquals(
            "Sudoku \n\nSolved in 3 minutes\nhttps://play.google.com/store/apps/details?id=easy.launcher",
            share.getStringExtra(Intent.EXTRA_TEXT),
        )
    }
}
