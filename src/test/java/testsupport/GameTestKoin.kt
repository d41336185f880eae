package testsupport

import android.os.Looper
import events.EventLogger
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf

/** Starts Koin with the two sinks the games' events go to at the app's start, both silent. */
fun startGameEventSinks() {
    startKoin {
        modules(module {
            single<EventLogger> { EventLogger { _, _ -> } }
            single<analytics2.AnalyticsTracker> {
                object : analytics2.AnalyticsTracker {
                    override fun logError(argsName: String, params: Map<String, Any>?) = Unit
                    override fun logEvent(argsName: String, params: Map<String, Any>?) = Unit
                    override fun logScreen(argsName: String, params: Map<String, Any>?) = Unit
                    override fun trackEvent(argsName: String, params: Map<String, Any>?) = Unit
                }
            }
        })
    }
}

/** Runs the main looper until [done] holds, failing with "timed out" after [timeoutMillis] or a minute, whichever is longer. */
fun idleMainUntil(timeoutMillis: Long, done: () -> Boolean) {
    val end = System.currentTimeMillis() + maxOf(timeoutMillis, WAIT_LIMIT_MILLIS)
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
