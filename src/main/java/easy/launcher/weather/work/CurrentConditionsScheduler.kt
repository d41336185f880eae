/*
 * Schedules one periodic job running CurrentConditionsNotificationWorker, with short intervals and
 * replacement on every call for debuggable builds and slower, keep-existing settings otherwise.
 */
package easy.launcher.weather.work

import android.content.ContextWrapper
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlin.time.toJavaDuration
import timber.log.Timber
import app.util3.ToastUtils

object CurrentConditionsScheduler {

    fun enqueue(context: ContextWrapper, force: Boolean) {
        Timber.d("enqueue: force = $force")

        // 30 minutes stays above WorkManager's 15-minute minimum for periodic work.
        val repeatInterval = if (ToastUtils.isDebuggable(context)) {
            30.minutes
        } else {
            2.hours
        }
        val runAttemptPolicy = BackoffPolicy.EXPONENTIAL
        // Exponential backoff doubles the wait after each retry, so release retries come after 10,
        // 20, then 40 minutes.
        val backoffDelay = if (ToastUtils.isDebuggable(context)) {
            15.seconds
        } else {
            10.minutes
        }
        val initialDelay = if (ToastUtils.isDebuggable(context)) {
            0.seconds
        } else {
            1.hours
        }
        // KEEP leaves an already enqueued job untouched, so a later call with a different force
        // value has no effect while that job exists; debug builds replace it each call.
        val existingWorkPolicy = if (ToastUtils.isDebuggable(context)) {
            ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE
        } else {
            ExistingPeriodicWorkPolicy.KEEP
        }

        val inputData = workDataOf(
            "force" to force,
        )
        val workRequest = PeriodicWorkRequestBuilder<CurrentConditionsNotificationWorker>(repeatInterval.toJavaDuration())
            .setBackoffCriteria(runAttemptPolicy, backoffDelay.toJavaDuration())
            .setInitialDelay(initialDelay.toJavaDuration())
            .setInputData(inputData)
            .setConstraints(Constraints(NetworkType.CONNECTED, requiresBatteryNotLow = true))
            .build()

        // The fixed unique name makes every call target the same single job instead of adding
        // another.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "current_conditions_notification",
            existingWorkPolicy,
            workRequest
        )
    }

}
