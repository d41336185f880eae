/*
 * Starts MiniGamesActivity with a survey list from remote config and a start-from tag, then
 * finishes without showing its own UI. On success it also schedules a daily streak worker whose
 * first run is at 18:25 local time. If building or starting the intent fails, it shows a toast and
 * finishes without scheduling.
 */
package easy.launcher.feature.minigames

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.ralvolia.core.shared.firebase.config.LauncherSharedRemoteConfig
import com.ralvolia.kmp.minigames.core.notifications.MiniGamesStreakWorker
import com.ralvolia.kmp.minigames.core.ui.MiniGamesActivity
import app.resources6.StringResources
import app.util.AppUtils
import app.util.addTaskFlags
import app.util3.showToast
import java.util.Calendar
import java.util.concurrent.TimeUnit
import screens.getScreenName
import timber.log.Timber

class EetMiniGamesActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate: ")
        runCatching {
            // runCatching covers both the remote config read and startActivity, so a failure in
            // either skips the scheduling.
            Intent(this@EetMiniGamesActivity, MiniGamesActivity::class.java).apply {
                putExtra(
                    "games_survey_list_extra",
                    LauncherSharedRemoteConfig.getMiniGamesSurveyList(this@EetMiniGamesActivity),
                )

                AppUtils.putStartFrom(this, getScreenName())
                addTaskFlags()
            }.let(::startActivity)
        }
            .onFailure { throwable ->
                Timber.e(throwable, "Failed to start MiniGamesActivity")
                showToast(StringResources.toast_an_error_occurred)
                finish()
            }.onSuccess {
                val workManager = WorkManager.getInstance(this)
                // Each launch replaces the earlier request, so the first-run time is worked out
                // again from the current clock.
                val existingPeriodicWorkPolicy =
                    ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE // Cancel existing and reschedule

                // Ensure the first run is at 18:25
                val currentTime = System.currentTimeMillis()
                val targetTimeCalendar = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, 18)
                    set(Calendar.MINUTE, 25)
                    set(Calendar.SECOND, 0)
                    // Example: opened at 20:00, 18:25 has passed, so the run moves to tomorrow
                    // with a delay of about 22h25m. Opened at 10:00, the delay is about 8h25m.
                    if (before(Calendar.getInstance())) { // If target time is already past today, set for tomorrow
                        add(Calendar.DAY_OF_MONTH, 1)
                    }
                }
                val initialDelay = targetTimeCalendar.timeInMillis - currentTime

                val periodicWorkRequest = PeriodicWorkRequestBuilder<MiniGamesStreakWorker>(
                    1, // Repeat interval
                    TimeUnit.DAYS // Repeat interval Time Unit
                )
                    .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
                    .build()

                // The unique name keeps a single chain of this work, whatever the number of
                // launches.
                workManager.enqueueUniquePeriodicWork(
                    "minigames_streak_notification_work",
                    existingPeriodicWorkPolicy,
                    periodicWorkRequest
                )
                // Finishing here as well means both outcomes close this activity.
                finish()
            }
    }

}
