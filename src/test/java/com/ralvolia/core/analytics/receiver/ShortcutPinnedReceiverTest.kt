/*
 * Exercises the shortcut-pinned receiver and the filter that builds its event parameters under
 * Robolectric. The test app's Koin graph is started before each test and stopped after it. One
 * test hands the receiver one broadcast with the pinned action and one with another action. The
 * other checks which value the filter puts under key.
 */
package com.ralvolia.core.analytics.receiver

import analytics.params.LogEventFilter
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testsupport.startTestApp

@RunWith(RobolectricTestRunner::class)
class ShortcutPinnedReceiverTest {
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
    fun pinnedShortcutBroadcastIsLogged() {
        // The action is the package name plus a suffix, so it follows whatever application id the
        // tests run under.
        val intent = Intent(app.packageName + ".action.SHORTCUT_PINNED").putExtra("shortcut_key", "notes")
        ShortcutPinnedReceiver().onReceive(app, intent)
        ShortcutPinnedReceiver().onReceive(app, Intent("other.action"))
    }

    @Test
    fun shortcutKeyIsReplacedByAKeyExtra() {
        val params = LinkedHashMap<String, Any>()
        // With only the shortcut_key extra, its value is copied into the parameters under key.
        LogEventFilter(2, Intent().putExtra("shortcut_key", "notes")).invoke(params)
        assertEquals("notes", params["key"])

        params.clear()
        // When the intent also carries a key extra, that value wins over shortcut_key.
        LogEventFilter(2, Intent().putExtra("shortcut_key", "notes").putExtra("key", "weather")).invoke(params)
        assertEquals("weather", params["key"])
    }
}
