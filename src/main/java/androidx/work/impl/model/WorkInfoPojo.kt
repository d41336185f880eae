/*
 * Carries one work item's stored columns and converts them into a public WorkInfo via toWorkInfo,
 * which derives the UUID, tag set, first progress entry, periodicity and next schedule time from
 * them.
 */
package androidx.work.impl.model

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.WorkInfo
import java.util.UUID

/**
 * A Pojo for a [WorkInfo].
 */
data class WorkInfoPojo constructor(
    @JvmField val id: String,
    @JvmField val state: WorkInfo.State,
    @JvmField val output: Data,
    @JvmField val initialDelay: Long,
    @JvmField val intervalDuration: Long,
    @JvmField val flexDuration: Long,
    @JvmField val constraints: Constraints,
    @JvmField val runAttemptCount: Int,
    @JvmField val backoffPolicy: BackoffPolicy,
    @JvmField val backoffDelayDuration: Long,
    @JvmField val lastEnqueueTime: Long,
    @JvmField val periodCount: Int,
    @JvmField val generation: Int,
    @JvmField val nextScheduleTimeOverride: Long,
    @JvmField val stopReason: Int,
    @JvmField val tags: ArrayList<String>,
    @JvmField val progress: ArrayList<Data>,
) {
    /**
     * Converts the WorkInfoPojo to a [WorkInfo] object.
     *
     * @return The converted [WorkInfo]
     */
    fun toWorkInfo(): WorkInfo {
        // With no progress rows, Data.EMPTY is used; otherwise only element 0 counts.
        val progress: Data = if (!this.progress.isEmpty()) this.progress[0] else Data.EMPTY
        val uuid = UUID.fromString(this.id)
        val tagSet = HashSet(this.tags)
        // An interval of 0 marks one-time work, so periodicity stays null.
        val periodicity = if (intervalDuration != 0L) WorkInfo.PeriodicityInfo(intervalDuration, flexDuration) else null
        // Work in any state other than ENQUEUED gets Long.MAX_VALUE as its next schedule time.
        val nextScheduleTime = if (state == WorkInfo.State.ENQUEUED) {
            // Any earlier run attempt, such as a count of 1, means the next run is computed as
            // backed off.
            val isBackedOff = runAttemptCount > 0
            val isPeriodic = intervalDuration != 0L
            WorkSpec.calculateNextRunTime(isBackedOff, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, periodCount, isPeriodic, initialDelay, flexDuration, intervalDuration, nextScheduleTimeOverride)
        } else Long.MAX_VALUE
        return WorkInfo(uuid, this.state, tagSet, this.output, progress, this.runAttemptCount, this.generation, constraints, initialDelay, periodicity, nextScheduleTime, stopReason)
    }
}
