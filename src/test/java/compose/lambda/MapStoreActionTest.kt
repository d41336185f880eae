/*
 * A fake tracker records each logEvent as its name plus its params, and throws for the event
 * "fail". The tests check that each MapStoreAction invoke logs a freshly built map before running
 * the action state's current value. They also check that a log that throws stops the action from
 * running.
 */
package compose.lambda

import analytics2.AnalyticsTracker
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test

class MapStoreActionTest {
    private val log = mutableListOf<String>()
    private val tracker = object : AnalyticsTracker {
        override fun logError(argsName: String, params: Map<String, Any>?) {}
        override fun logEvent(argsName: String, params: Map<String, Any>?) {
            if (argsName == "fail") throw IllegalStateException()
            log += "$argsName $params"
        }
        override fun logScreen(argsName: String, params: Map<String, Any>?) {}
        override fun trackEvent(argsName: String, params: Map<String, Any>?) {}
    }

    @Test
    fun logsTheFreshMapThenRunsTheCurrentAction() {
        var count = 0
        val action = mutableStateOf<() -> Unit>({ log += "first" })
        // The map lambda increments count on each call, so the two invokes log n=1 and then n=2.
        val click = MapStoreAction(tracker, "tap", { mapOf("n" to ++count) }, action, 0)
        click.invoke()
        action.value = { log += "second" }
        click.invoke()
        assertEquals(listOf("tap {n=1}", "first", "tap {n=2}", "second"), log)
    }

    @Test
    fun aFailedLogSkipsTheAction() {
        val click = MapStoreAction(tracker, "fail", { emptyMap<String, Any>() }, mutableStateOf<() -> Unit>({ log += "ran" }), 1)
        // runCatching swallows the exception from logEvent, so the log can still be checked
        // afterwards.
        runCatching { click.invoke() }
        assertEquals(emptyList<String>(), log)
    }
}
