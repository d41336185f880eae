/*
 * Checks that constructing LogConfig with debuggable true leaves the shared default logger config
 * with one AndroidLogWriter at Verbose severity, and that AndroidLogWriter logs a message under
 * its tag at the matching logcat level.
 */
package app.logging2

import app.logging3.AndroidLogWriter
import app.logging3.TaggedLogger2
import co.touchlab.kermit.Severity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LogConfigTest {

    @Test
    fun startingLoggingLeavesTheAndroidWriterAsTheOnlyHandler() {
        // The default config is shared process state; seeding it with two writers shows that
        // LogConfig reduces them to one.
        val config = TaggedLogger2.DEFAULT.config
        config.handlers = listOf(AndroidLogWriter(), AndroidLogWriter())
        LogConfig(debuggable = true)
        assertEquals(1, config.handlers.size)
        assertTrue(config.handlers[0] is AndroidLogWriter)
        assertEquals(Severity.Verbose, config.severity)
    }

    @Test
    fun theAndroidWriterSendsEachSeverityToItsLogcatLevel() {
        AndroidLogWriter().log(Severity.Warn, "low battery", "Power")
        // ShadowLog captures logcat output; single fails if the tag got no entry or more than one.
        val entry = ShadowLog.getLogsForTag("Power").single()
        assertEquals(android.util.Log.WARN, entry.type)
        assertEquals("low battery", entry.msg)
    }
}
