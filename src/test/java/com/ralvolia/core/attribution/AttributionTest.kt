/*
 * Starts the real launcher application under Robolectric and counts the Adjust lifecycle callbacks
 * registered on it. The count is read by reflection from the application's callback list. The test
 * lets start-up settle and expects none. It then stores a user id and polls, idling the main
 * looper, for up to five seconds until one appears. Koin is stopped afterwards so the next test's
 * start can begin afresh.
 */
package com.ralvolia.core.attribution

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.preferences.PreferenceStore
import easy.launcher.LauncherApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/**
 * Install attribution on the program's start: Koin makes Attribution when it starts
 * (ModuleDeclarations mode 14), and it sets up Adjust (AdjustReferrerService) only once a user id
 * is stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class AttributionTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Reads Application's private callback list; a count above one would mean Adjust was set up
     * twice.
     */
    private fun adjustCallbacks(): Int =
        ReflectionHelpers.getField<List<*>>(app, "mActivityLifecycleCallbacks").count { it is AdjustLifecycleCallbacks }

    @Test
    fun attributionWaitsForTheUserIdThenSetsUpAdjust() {
        shadowOf(Looper.getMainLooper()).idle()
        // The sleep gives background start-up work time to register a callback, so a zero count
        // here is not just an early look.
        Thread.sleep(300)
        assertEquals(0, adjustCallbacks())

        PreferenceStore.getInstance(app).put("user_id", "user-1")
        val end = System.currentTimeMillis() + 5_000
        while (adjustCallbacks() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(1, adjustCallbacks())
    }
}
