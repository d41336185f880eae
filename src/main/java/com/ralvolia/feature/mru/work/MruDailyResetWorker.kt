/*
 * Runs as a background job that resets the daily launch counts kept by the repository. The job
 * succeeds or fails depending on whether that single reset call throws.
 */
package com.ralvolia.feature.mru.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.ralvolia.feature.mru.repository.MruRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber

@HiltWorker
class MruDailyResetWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    val mruRepository: MruRepository,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // Any exception from the reset becomes a logged failure result, so this job never throws.
        // Failure is final, not a retry. On success the repository's return value is logged as the
        // affected entry count.
        return runCatching { mruRepository.resetAllLaunchCountDaily() }.fold(
            onSuccess = { affected ->
                Timber.d("doWork: successfully reset daily launch counts, $affected entries effected")
                Result.success()
            },
            onFailure = { e ->
                Timber.e(e, "doWork: failed to reset daily launch counts, ${e.message}")
                Result.failure()
            },
        )
    }
}
