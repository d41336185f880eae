package com.ralvolia.core.analytics

import android.app.Application
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import easy.launcher.LauncherApplication
import easy.launcher.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import java.io.File
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testsupport.RecordingWallpaperManager
import testsupport.forgetApiInstances
import testsupport.prepareOnboardedLauncher
import testsupport.startLauncher

/**
 * A caught exception logged through Analytics on the running launcher reaches Crashlytics: Firebase
 * starts from its init provider and finds the Crashlytics components in the manifest. The hot seat's
 * phone button with no dialer installed logs the missing app, then offers a store search.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class, shadows = [RecordingWallpaperManager::class])
class CrashlyticsLoggingTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun onboard() {
        // Firebase started from its init provider at the program's start (testsupport.StartupProviderApplication).
        prepareOnboardedLauncher(app)
    }

    @After
    fun stopKoinBetweenTests() {
        stopKoin()
        forgetApiInstances()
    }

    @Test
    fun withNoDialerThePhoneButtonLogsTheMissingAppAndOffersAStoreSearch() {
        assertEquals(app.getString(R.string.google_app_id), FirebaseApp.getInstance().options.applicationId)
        val launcher = startLauncher(app).get()

        launcher.binding.workspace.hotSeat!!.requireViewById<View>(R.id.hot_seat_phone).performClick()
        ShadowLooper.idleMainLooper()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("market://search?q=Phone", shadowOf(app).nextStartedActivity.dataString)

        // Crashlytics keeps the session's non-fatal events on disk (its disk worker writes them) until it sends them.
        val deadline = System.currentTimeMillis() + 10_000
        while (File(app.filesDir, ".crashlytics.v3").walk().none { it.isFile && it.name.startsWith("event") && "HotSeatShortcutNotFoundException" in it.readText() }) {
            assertTrue("no event recorded", System.currentTimeMillis() < deadline)
            Thread.sleep(50)
        }
    }
}
