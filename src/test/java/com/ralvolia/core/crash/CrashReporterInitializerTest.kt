/*
 * Checks that the crash reporter initializer installs a CrashExceptionHandler as the default
 * uncaught-exception handler. That handler must write one crash log file for an exception. Running
 * the initializer again must keep the same handler. Each test starts with a no-op default handler
 * in place and clears the default afterwards, so no handler from one test chains into the next.
 */
package com.ralvolia.core.crash

import app.support.CommonUtils2
import com.ralvolia.core.crash.reports.utils.CrashExceptionHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CrashReporterInitializerTest {
    /**
     * Kept as a field so the second test can check that the installed handler wraps exactly this
     * one.
     */
    private val before = Thread.UncaughtExceptionHandler { _, _ -> }

    @Before
    fun setUp() = Thread.setDefaultUncaughtExceptionHandler(before)

    @After
    fun tearDown() = Thread.setDefaultUncaughtExceptionHandler(null)

    @Test
    fun theInstalledHandlerWritesACrashLog() {
        CrashReporterInitializer().create(RuntimeEnvironment.getApplication())
        val handler = Thread.getDefaultUncaughtExceptionHandler() as CrashExceptionHandler
        val dir = File(CommonUtils2.getCrashReportDir())
        // Empties the crash directory first, so the count of one refers only to this crash.
        dir.listFiles()?.forEach { it.delete() }

        handler.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))

        val logs = dir.listFiles()!!.toList()
        assertEquals(1, logs.size)
        // The file name ends in _crash.txt, and the text holds the exception's class and message.
        assertTrue(logs[0].name.endsWith("_crash.txt"))
        assertTrue(logs[0].readText().contains("IllegalStateException: boom"))
    }

    @Test
    fun aSecondRunDoesNotStackHandlers() {
        CrashReporterInitializer().create(RuntimeEnvironment.getApplication())
        val installed = Thread.getDefaultUncaughtExceptionHandler() as CrashExceptionHandler

        CrashReporterInitializer().create(RuntimeEnvironment.getApplication())

        assertSame(installed, Thread.getDefaultUncaughtExceptionHandler())
        // The previous handler is still the original one, not the handler from the first run, so
        // handlers do not stack.
        assertSame(before, installed.previousHandler)
    }
}
