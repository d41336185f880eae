/*
 * Builds WorkInfoPojo objects with fixed values, varying only the state, the interval and the
 * progress list, and converts each with toWorkInfo. The tests check the id parsed back from its
 * string, whether periodicityInfo is present, which progress entry is shown, and the next schedule
 * time.
 */
package androidx.work.impl.model

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.WorkInfo
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class WorkInfoPojoTest {
    /**
     * The interval is passed twice, and every other field stays fixed, so each test differs only
     * in state, interval and progress.
     */
    private fun pojo(state: WorkInfo.State, interval: Long, progress: List<Data>) = WorkInfoPojo(
        UUID(0, 7).toString(), state, Data.EMPTY, 1_000, interval, interval, Constraints.NONE, 0,
        BackoffPolicy.LINEAR, 30_000, 5_000, 0, 0, Long.MAX_VALUE, 0, arrayListOf("t"), ArrayList(progress)
    )

    @Test
    fun oneTimeEnqueuedWorkRunsAfterItsDelayAndShowsItsFirstProgress() {
        val first = Data.Builder().putInt("p", 1).build()
        val info = pojo(WorkInfo.State.ENQUEUED, 0, listOf(first, Data.EMPTY)).toWorkInfo()
        // The id goes in as UUID(0, 7).toString() and must come back as the same UUID.
        assertEquals(UUID(0, 7), info.id)
        // An interval of 0 marks one-time work, so no periodicityInfo is built.
        assertNull(info.periodicityInfo)
        // Of the two progress entries, only the first is shown; the trailing Data.EMPTY is
        // ignored.
        assertEquals(first, info.progress)
        assertEquals(6_000, info.nextScheduleTimeMillis)
    }

    @Test
    fun workThatIsNotEnqueuedHasNoNextRun() {
        val info = pojo(WorkInfo.State.RUNNING, 900_000, emptyList()).toWorkInfo()
        // Work that is not enqueued gets Long.MAX_VALUE, meaning no next run.
        assertEquals(Long.MAX_VALUE, info.nextScheduleTimeMillis)
        assertEquals(Data.EMPTY, info.progress)
        // A non-zero interval of 900_000 yields periodicityInfo carrying that same repeat
        // interval.
        assertEquals(900_000, info.periodicityInfo!!.repeatIntervalMillis)
    }
}
