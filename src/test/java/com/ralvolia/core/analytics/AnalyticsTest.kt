/*
 * Tests the analytics layer. AnalyticsTracker's logScreen and logError move names and parameters
 * between AnalyticsState's overlay and screen fields. Analytics keeps a stored user property
 * unless the write is forced, and flags a once-only event in preferences. formatDate turns eight
 * digits into a dashed date. FirebaseAnalyticsService counts as enabled only when the test-lab
 * system setting is "true".
 */
package com.ralvolia.core.analytics

import android.app.Application
import android.provider.Settings
import analytics2.AnalyticsState
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.core.analytics.service.firebase.FirebaseAnalyticsService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testsupport.startTestApp

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        startTestApp(app)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun trackerRecordsOverlayThenScreen() {
        val tracker = AnalyticsTracker()
        // logScreen fills only the overlay fields, here name "home" and tab "apps".
        tracker.logScreen("home", mapOf("tab" to "apps"))
        assertEquals("home", AnalyticsState.overlayScreenName)
        assertEquals("apps", AnalyticsState.overlayParams["tab"])

        // logError with "settings" makes it the current screen, clears the overlay and sets
        // screenParams to just screen_name.
        tracker.logError("settings", null)
        assertEquals("settings", AnalyticsState.currentScreen)
        assertNull(AnalyticsState.overlayScreenName)
        assertEquals(mapOf("screen_name" to "settings"), AnalyticsState.screenParams)
        assertTrue(AnalyticsState.overlayParams.isEmpty())
    }

    @Test
    fun storedUserPropertyIsKeptUnlessForced() {
        val analytics = Analytics(app)
        analytics.setUserProperties(mapOf("user_class" to "a"), false)
        // The second unforced write is dropped, so the value stays "a".
        analytics.setUserProperties(mapOf("user_class" to "b"), false)
        assertEquals("a", analytics.getUserProperty("user_class", null))

        // A forced write replaces it with "b".
        analytics.setUserProperties(mapOf("user_class" to "b"), true)
        assertEquals("b", analytics.getUserProperty("user_class", null))
    }

    @Test
    fun eventLoggedOnceIsFlaggedBeforeLogging() {
        val analytics = Analytics(app)
        analytics.logEventOnce("first_open", emptyMap())
        // The flag is stored under the event name in the preferences file named after the package
        // plus ".analytics", opened in private mode (0).
        val prefs = app.getSharedPreferences(app.packageName + ".analytics", 0)
        assertTrue(prefs.getBoolean("first_open", false))
    }

    @Test
    fun formatDateNeedsEightCharacters() {
        // The eight digits are split 4-2-2, giving "20240131" → "2024-01-31"; seven characters
        // give null.
        assertEquals("2024-01-31", Analytics.formatDate("20240131"))
        assertNull(Analytics.formatDate("2024013"))
    }

    @Test
    fun firebaseIsEnabledOnlyOnTestLab() {
        val service = FirebaseAnalyticsService()
        assertFalse(service.isEnabled(app))
        // Writing "true" to the system setting "firebase.test.lab" turns the service on, and with
        // it the any-provider check.
        Settings.System.putString(app.contentResolver, "firebase.test.lab", "true")
        assertTrue(service.isEnabled(app))
        assertTrue(Analytics.isAnyProviderEnabled(app))
    }
}
