/*
 * Runs push setup at app startup. It launches PushMigration cleanup on the process lifecycle scope
 * and schedules a one-off BrazeInitWorker under a unique name. Tablets always get a one-minute
 * delay; other devices wait one hour until either welcome flag is set, and one minute after that.
 */
package com.ralvolia.core.push.initializer

import androidx.startup.Initializer
import android.content.Context
import androidx.annotation.Keep
import app.preferences.PreferenceStore
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.ralvolia.core.common.TimberTreeInitializer
import com.ralvolia.core.push.PushMigration
import com.ralvolia.core.push.braze.BrazeInitWorker
import com.ralvolia.core.push.fcm.MessagingService
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.toJavaDuration
import kotlinx.coroutines.launch
import prefs.Settings
import timber.log.Timber

@Keep
class PushInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        initialize(context)
    }

    fun initialize(context: Context) {
        Timber.d("PushInitializer.create")
        // The cleanup runs asynchronously, so the work below is enqueued without waiting for it.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            PushMigration.cleanUp(context)
        }
        Timber.d("enqueue: ")
        // Braze init waits an hour until the welcome flow has been completed
        val delay = when {
            // The tablet check comes first, so a tablet with an unfinished welcome flow still
            // waits only one minute.
            Settings.isTablet(context) -> 1.minutes
            // Both flags must be false for the one-hour delay. Either store reporting completion
            // is enough for one minute.
            !Settings.getInstance(context).getBoolean("welcome.completed", false)
                    && !PreferenceStore.getInstance(context).get("welcome_complete", false) -> 1.hours
            else -> 1.minutes
        }
        // Failed runs retry with exponential backoff starting at one hour.
        val request = OneTimeWorkRequest.Builder(BrazeInitWorker::class.java)
            .setInitialDelay(delay.toJavaDuration())
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1.hours.toJavaDuration())
            .build()
        // REPLACE means each call cancels a still-pending BrazeInitWorker and restarts its delay.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "BrazeInitWorker",
            ExistingWorkPolicy.REPLACE,
            request,
        )
    }

    /**
     * Listing MessagingService makes its create, the subscription refresh, run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            ProcessLifecycleInitializer::class.java,
            TimberTreeInitializer::class.java,
            MessagingService::class.java,
        )
    }
}
