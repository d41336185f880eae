/*
 * Starts the crash-log viewer activity under Robolectric with a log file path in its LogMessage
 * extra, then checks what it shows and what its menu actions do. On start it reads the file into
 * the log view and fills a separate device-information view. Delete removes the file and finishes
 * the activity. Share starts an intent that wraps a send intent, whose stream URI comes from the
 * crash-report FileProvider.
 */
package com.ralvolia.core.crash

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.core.crash.reports.ui.LogMessageActivity
import easy.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class LogMessageActivityTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * setup() drives the activity through create, start and resume, so the views are filled before
     * the test reads them.
     */
    private fun start(log: java.io.File) =
        Robolectric.buildActivity(
            LogMessageActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), LogMessageActivity::class.java)
                .putExtra("LogMessage", log.absolutePath),
        ).setup().get()

    @Test
    fun showsTheLogAndTheDeviceDetails() {
        val log = folder.newFile("2024-01-31 10:00:00_crash.txt").apply { writeText("java.lang.IllegalStateException\n\tat a.B") }

        val activity = start(log)

        // The file has no trailing newline, but the shown text ends with one.
        assertEquals("java.lang.IllegalStateException\n\tat a.B\n", activity.findViewById<TextView>(R.id.logMessage)!!.text.toString())
        assertTrue(activity.deviceInfoView.text.startsWith("Device Information"))
        assertTrue(activity.deviceInfoView.text.contains("APP.VERSION : "))
    }

    @Test
    fun deleteRemovesTheLogAndCloses() {
        val log = folder.newFile("crash.txt").apply { writeText("trace") }
        val activity = start(log)

        assertTrue(activity.onOptionsItemSelected(RoboMenuItem(R.id.delete_log)))

        assertFalse(log.exists())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun shareHandsTheLogOnThroughTheCrashReportProvider() {
        // The log must sit in the crashReports folder under the external files directory. The
        // provider serves that folder under the crash_reports path asserted below.
        val dir = java.io.File(ApplicationProvider.getApplicationContext<android.content.Context>().getExternalFilesDir(null), "crashReports").apply { mkdirs() }
        val activity = start(java.io.File(dir, "crash.txt").apply { writeText("trace") })

        assertTrue(activity.onOptionsItemSelected(RoboMenuItem(R.id.share_crash_log)))

        // The started intent carries the actual send intent in EXTRA_INTENT, as a chooser does.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("easy.launcher.crash.fileprovider", uri.authority)
        assertEquals("/crash_reports/crash.txt", uri.path)
    }
}
