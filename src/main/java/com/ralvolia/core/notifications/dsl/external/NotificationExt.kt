package com.ralvolia.core.notifications.dsl.external

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.ralvolia.core.notifications.data.NotificationRoomDatabase
import com.ralvolia.core.notifications.data.model.Notification
import com.ralvolia.core.notifications.work.NotificationWorker
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Enqueues a one-time notification work request.
 *
 * @receiver Context used to reach the database and WorkManager
 * @param notification The notification model to save and enqueue
 * @param initialDelay Delay before starting the work
 * @param existingWorkPolicy The policy to apply when the shared Work Name already exists
 * @param expeditedPolicy Optional policy for expedited work
 * @param backoffPolicy The backoff policy in case of failure
 * @param backoffDelay The backoff delay
 * @param constraints WorkManager constraints
 */
suspend fun Context.scheduleOneTimeNotification(
    notification: Notification,
    initialDelay: Duration? = null,
    existingWorkPolicy: ExistingWorkPolicy = ExistingWorkPolicy.REPLACE,
    expeditedPolicy: OutOfQuotaPolicy? = null,
    backoffPolicy: BackoffPolicy = BackoffPolicy.EXPONENTIAL,
    backoffDelay: Duration = Duration.ofMinutes(10),
    constraints: Constraints = Constraints()
): Long = withContext(Dispatchers.IO) {
    // 1. Insert the notification into the database
    val database = NotificationRoomDatabase.getInstance(this@scheduleOneTimeNotification)
    // Work is enqueued only when the insert returns a positive value; otherwise nothing is
    // scheduled and that value is returned unchanged.
    val result = database.getNotificationDao().insert(notification)

    // 2. If the insertion is successful, schedule the work
    if (result > 0L) {
        // One unique name per notification id, e.g. id 42 gives "NOTIF_TASK_42"; the periodic
        // variant builds the same string.
        val workName = "NOTIF_TASK_${notification.id}"

        val workRequest = OneTimeWorkRequest.Builder(NotificationWorker::class.java)
            .setInputData(
                Data.Builder()
                    .putInt("notification_id", notification.id)
                    .putBoolean("one_time", true)
                    .build()
            )
            .apply {
                initialDelay?.let { setInitialDelay(it) }
                // WorkManager rejects expedited work that also has an initial delay when the
                // request is built.
                expeditedPolicy?.let { setExpedited(it) }
                // With the defaults, retries wait about 10, 20, then 40 minutes; WorkManager
                // clamps the delay to its allowed range.
                setBackoffCriteria(backoffPolicy, backoffDelay)
                setConstraints(constraints)
            }
            .build()

        // The default REPLACE cancels any pending request under this name before enqueuing the new
        // one.
        WorkManager.getInstance(this@scheduleOneTimeNotification).enqueueUniqueWork(
            workName,
            existingWorkPolicy,
            workRequest
        )
    }

    result
}

/**
 * Enqueues a periodic notification work request.
 *
 * @receiver Context used to reach the database and WorkManager
 * @param notification The notification model to save and enqueue
 * @param repeatInterval The interval at which to repeat the work
 * @param flexTimeInterval The flex time interval (window) during which the work can run
 * @param initialDelay Delay before the first execution of the work
 * @param existingWorkPolicy The policy to apply when the shared Work Name already exists
 * @param expeditedPolicy Optional policy for expedited work
 * @param backoffPolicy The backoff policy in case of failure
 * @param backoffDelay The backoff delay
 * @param constraints WorkManager constraints
 */
suspend fun Context.schedulePeriodicNotification(
    notification: Notification,
    repeatInterval: Duration,
    flexTimeInterval: Duration? = null,
    initialDelay: Duration? = null,
    existingWorkPolicy: ExistingPeriodicWorkPolicy = ExistingPeriodicWorkPolicy.UPDATE,
    expeditedPolicy: OutOfQuotaPolicy? = null,
    backoffPolicy: BackoffPolicy = BackoffPolicy.EXPONENTIAL,
    backoffDelay: Duration = Duration.ofMinutes(10),
    constraints: Constraints = Constraints()
): Long = withContext(Dispatchers.IO) {
    // 1. Insert the notification into the database
    val database = NotificationRoomDatabase.getInstance(this@schedulePeriodicNotification)
    val result = database.getNotificationDao().insert(notification)

    // 2. If the insertion is successful, schedule the periodic work
    if (result > 0L) {
        val workName = "NOTIF_TASK_" + notification.id

        // Flex sets a window at the end of each period, e.g. a 1h repeat with a 15min flex runs
        // between minutes 45 and 60; WorkManager enforces minimums for both.
        val workRequestBuilder = if (flexTimeInterval != null) {
            PeriodicWorkRequest.Builder(NotificationWorker::class.java, repeatInterval, flexTimeInterval)
        } else {
            PeriodicWorkRequest.Builder(NotificationWorker::class.java, repeatInterval)
        }

        val workRequest = workRequestBuilder
            .setInputData(
                Data.Builder()
                    .putInt("notification_id", notification.id)
                    .putBoolean("one_time", false)
                    .build()
            )
            .apply {
                initialDelay?.let { setInitialDelay(it) }
                // Periodic requests cannot be expedited; a non-null policy makes build() throw.
                expeditedPolicy?.let { setExpedited(it) }
                setBackoffCriteria(backoffPolicy, backoffDelay)
                setConstraints(constraints)
            }
            .build()

        // The default UPDATE keeps the existing schedule under this name and only refreshes the
        // request definition.
        WorkManager.getInstance(this@schedulePeriodicNotification).enqueueUniquePeriodicWork(
            workName,
            existingWorkPolicy,
            workRequest
        )
    }

    result
}
