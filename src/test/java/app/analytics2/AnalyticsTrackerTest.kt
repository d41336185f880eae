/*
 * Binds a recording analytics2.AnalyticsTracker in Koin, then calls the app-side
 * AnalyticsTracker's trackBack and trackEvent2. trackBack must arrive as logEvent named "back"
 * with null params, and trackEvent2 as trackEvent carrying its map.
 */
package app.analytics2

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

class AnalyticsTrackerTest {
    /**
     * Each call is recorded as "kind:name:params", with the params map printed through toString.
     */
    private val heard = ArrayList<String>()

    private val sink = object : analytics2.AnalyticsTracker {
        override fun logError(argsName: String, params: Map<String, Any>?) = Unit

        override fun logEvent(argsName: String, params: Map<String, Any>?) {
            heard += "tap:$argsName:$params"
        }

        override fun logScreen(argsName: String, params: Map<String, Any>?) = Unit

        override fun trackEvent(argsName: String, params: Map<String, Any>?) {
            heard += "event:$argsName:$params"
        }
    }

    @Before
    fun setUp() {
        // Koin starts once per test and is stopped in tearDown, because starting Koin while it is
        // already running throws.
        startKoin { modules(module { single<analytics2.AnalyticsTracker> { sink } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun backAndEventsGoToTheBoundTracker() {
        AnalyticsTracker.instance.trackBack("settings")
        AnalyticsTracker.trackEvent2("streak_shown", mapOf("days" to "3"))
        // The map prints as {days=3} through its toString.
        assertEquals(listOf("tap:back:null", "event:streak_shown:{days=3}"), heard)
    }
}
