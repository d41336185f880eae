package testsupport

import android.os.Looper
import android.view.View
import androidx.compose.runtime.snapshots.Snapshot
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper a frame (16 ms of its clock) at a time until [done] holds after one, failing
 * with "timed out" after [timeoutMillis] or a minute, whichever is longer (the limit only stops a hung
 * test; a busy machine passes it). Each frame first announces the state written outside
 * composition (Compose's global snapshot watcher, started once per sandbox, may wait on an earlier
 * test's dispatcher), and afterwards measures and lays out the Compose roots under [views]:
 * Robolectric draws no frames, and a lazy list composes its items only when it is measured.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun idleFramesUntil(timeoutMillis: Long, views: List<View> = emptyList(), done: () -> Boolean) {
    val end = System.currentTimeMillis() + maxOf(timeoutMillis, WAIT_LIMIT_MILLIS)
    do {
        check(System.currentTimeMillis() < end) { "timed out" }
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        views.forEach { findRoot(it)?.measureAndLayoutForTest() }
        Thread.sleep(10)
    } while (!done())
}

/** The shortest wall-clock limit of the tests' waits: long enough for a busy machine. */
const val WAIT_LIMIT_MILLIS = 60_000L
