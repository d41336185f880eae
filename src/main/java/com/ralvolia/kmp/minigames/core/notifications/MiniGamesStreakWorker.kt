package com.ralvolia.kmp.minigames.core.notifications

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.preferences.PreferenceStore
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import streak.StreakNotifier
import java.util.Calendar

/**
 * A [CoroutineWorker] that checks whether the user may receive a streak notification,
 * based on the accepted terms, the current time and the app's notification settings.
 * If the conditions are met, it hands the job of sending the streak notification to
 * [StreakNotificationManagerImpl].
 *
 * @property context The [Context] used for preferences, notification settings and permissions.
 * @param workerParams The parameters for this worker instance.
 */
internal class MiniGamesStreakWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams), KoinComponent {
    /**
     * Lazily resolved instance of [StreakNotifier].
     */
    private val streakNotifier by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Resolved only on first access, which happens after all checks pass, so a skipped run
        // never creates the notifier or its channel.
        getKoin().get<StreakNotifier>()
    }

    /**
     * Checks all necessary conditions before triggering a streak notification.
     *
     * It performs the following checks:
     * 1. Verifies that the user has accepted the terms and conditions.
     * 2. Ensures the current time is within the allowed notification window (7 AM to 8 PM).
     * 3. Confirms that notifications are enabled for the app at the system level.
     * 4. Checks for the required notification permission on Android 13+.
     *
     * If all conditions are met, it calls the [StreakNotifier] to check and send the notification.
     *
     * @return [Result.success] in every case, also when a check fails.
     */
    override suspend fun doWork(): Result {
        println("MiniGamesStreakWorker - doWork")

        // Check if terms have been accepted
        if (!context.applicationContext
                .getSharedPreferences(context.packageName + ".default", Context.MODE_PRIVATE)
                .getBoolean(
                    "start.completed",
                    false
                )
            && !PreferenceStore.getInstance(context).get("terms_accepted", false)
        ) {
            // A missing "start.completed" key reads as false, so a fresh install stays silent
            // until that flag or the terms screen's "terms_accepted" is written as true.
            println("MiniGamesStreakWorker - doWork: not running, terms not accepted")
            // Every skip returns success rather than retry, so WorkManager never re-runs a skipped
            // attempt. A later notification depends only on how this work is scheduled.
            return Result.success()
        }

        // Check the current time to ensure it is within the notification window
        val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // The range is inclusive, so any hour from 7 through 20 passes: 20:59 still notifies,
        // while 21:00 and 6:59 are skipped. The hour comes from the device's default time zone.
        if (currentHour !in 7..20) {
            println("MiniGamesStreakWorker - doWork: not running, outside of notification window (7 AM - 8 PM)")
            return Result.success()
        }

        // Check if notifications are enabled for the app
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        // This is false when the user has turned off notifications for the app, so nothing is
        // built or posted.
        if (!notificationManagerCompat.areNotificationsEnabled()) {
            println("MiniGamesStreakWorker - doWork: not running, not allowed to post notification")
            return Result.success()
        }

        // On Android 13 (API 33) and higher, check for the specific POST_NOTIFICATIONS permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // POST_NOTIFICATIONS exists only from API 33. Below it, the system-level enabled check
            // above is the only gate.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                println("MiniGamesStreakWorker - doWork: not running, not allowed to post notification")
                return Result.success()
            }
        }

        // If all checks pass, trigger the streak notification check and send logic
        (streakNotifier as StreakNotificationManagerImpl).checkAndSendStreakNotification()

        return Result.success()
    }

    /**
     * Returns the shared [Koin] instance.
     */
    override fun getKoin(): Koin = GlobalContext.get()
}
