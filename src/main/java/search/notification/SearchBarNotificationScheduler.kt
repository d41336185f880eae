/*
 * Starts the search bar notification worker through WorkManager as unique work named
 * "SearchBarNotification".
 */
package search.notification

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import easy.launcher.search.notification.SearchBarNotification
import java.util.concurrent.TimeUnit

object SearchBarNotificationScheduler {

    /**
     * REPLACE cancels any existing work under that name before enqueuing this request. The zero
     * initial delay makes the one-time request eligible to run at once.
     */
    fun schedule(context: Context) {
        WorkManager.getInstance(context).enqueueUniqueWork(
            "SearchBarNotification",
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.Builder(SearchBarNotification.Worker::class.java).setInitialDelay(0, TimeUnit.SECONDS).build()
        )
    }

}
