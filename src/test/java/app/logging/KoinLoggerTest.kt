package app.logging

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.logger.Level
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class KoinLoggerTest {

    @Test
    fun kindZeroWritesAtTheMatchingLogcatLevel() {
        KoinLogger(Level.DEBUG, 0).display(Level.WARNING, "definition overridden")
        val entry = ShadowLog.getLogsForTag("[Koin]").single()
        assertEquals(android.util.Log.WARN, entry.type)
        assertEquals("definition overridden", entry.msg)
    }

    @Test
    fun otherKindsDropEveryMessage() {
        KoinLogger(Level.DEBUG, 1).display(Level.ERROR, "lost")
        assertTrue(ShadowLog.getLogsForTag("[Koin]").isEmpty())
    }
}
