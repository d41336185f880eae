/*
 * Runs CrashLogAdapter's create and bind steps by hand for one crash file in a temporary folder:
 * the row must show the file name's part before "_crash" as the time and the file's first line as
 * the message, and a tap on the message must start LogMessageActivity with that file.
 */
package app.crashlog.ui

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.ralvolia.core.crash.reports.ui.LogMessageActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CrashLogAdapterTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun rowShowsTheTimeAndFirstLineAndOpensTheLog() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val log = folder.newFile("2024-01-31 10:00:00_crash.txt").apply { writeText("java.lang.IllegalStateException\n\tat a.B") }
        val adapter = CrashLogAdapter(activity, arrayListOf(log))

        // A plain FrameLayout serves as parent and 0 as view type; the cast requires the adapter's
        // holder to be a LogViewHolder.
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0) as LogViewHolder
        adapter.onBindViewHolder(holder, 0)

        assertEquals("2024-01-31 10:00:00", holder.timeView.text.toString())
        assertEquals("java.lang.IllegalStateException", holder.messageView.text.toString())
        holder.messageView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(LogMessageActivity::class.java.name, opened.component?.className)
        // The log is passed by its absolute path under the "LogMessage" extra, not by its text.
        assertEquals(log.absolutePath, opened.getStringExtra("LogMessage"))
    }
}
