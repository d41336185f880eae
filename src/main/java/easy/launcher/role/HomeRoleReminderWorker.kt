/*
 * Posts a high-importance reminder asking the user to make this app the home app, until the role
 * is held or unavailable. Each doWork run first checks HomeRoleManager and whether notifications
 * are enabled, and cancels any posted reminder when either rules it out. Outside daytime hours it
 * asks WorkManager to retry. Otherwise it creates the channel group and channel, then posts a
 * notification whose tap and action open HomeRoleActivity. Posting and cancelling share the id
 * -10000, so each run replaces or removes the same reminder.
 */
package easy.launcher.role

import activities.createIntent
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationChannelGroupCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.core.graphics.drawable.toBitmap
import easy.launcher.R
import timber.log.Timber
import java.util.Calendar

class HomeRoleReminderWorker(
    appContext: Context,
    params: WorkerParameters,
    private val homeRoleManager: HomeRoleManager,
) : CoroutineWorker(appContext, params) {

    @SuppressLint("DiscouragedApi", "MissingPermission")
    override suspend fun doWork(): Result {
        Timber.d("doWork: ")

        when {
            // Returning success ends this run without a retry; the cancel removes a reminder that
            // may still be showing.
            !homeRoleManager.isRoleAvailable() || homeRoleManager.isRoleHeld() -> {
                Timber.d("doWork: Home role is already held, cancelling the reminder")
                NotificationManagerCompat.from(applicationContext).cancel(-10000)
                return Result.success()
            }

            // With notifications blocked nothing could be shown, so the run ends as success after
            // clearing any old reminder.
            !NotificationManagerCompat.from(applicationContext).areNotificationsEnabled() -> {
                Timber.d("doWork: Notifications are disabled, cancelling the reminder")
                NotificationManagerCompat.from(applicationContext).cancel(-10000)
                return Result.success()
            }

            // Only remind between 8:00 and 21:59
            Calendar.getInstance().get(Calendar.HOUR_OF_DAY) !in 8 until 22 -> {
                Timber.d("doWork: Not showing the notification because it's late at night")
                // Retry asks WorkManager to run the work again later under its backoff. At 22:30,
                // HOUR_OF_DAY is 22, which falls outside 8 until 22, so that run is retried.
                return Result.retry()
            }

            else -> {
                val notificationManager = NotificationManagerCompat.from(applicationContext)
                val reminderGroupId = "reminders"

                // Create notification channel group
                val groupChannel = NotificationChannelGroupCompat.Builder(reminderGroupId)
                    .setName(applicationContext.getString(R.string.reminders_notifications_channel_group_name))
                    .build()
                // On Android O and later, the group and channel must exist before posting.
                // Creating them again with the same ids on every run does not add duplicates.
                notificationManager.createNotificationChannelGroup(groupChannel)

                val channelId = "home_role_reminder"
                NotificationChannelCompat.Builder(
                    channelId,
                    NotificationManagerCompat.IMPORTANCE_HIGH
                )
                    .setName(applicationContext.getString(R.string.home_role_notifications_channel_name))
                    .setGroup(reminderGroupId)
                    .setSound(null, null)
                    .setVibrationEnabled(false)
                    .setShowBadge(false)
                    .build()
                    .also(notificationManager::createNotificationChannel)

                // Any failure while loading or converting the launcher icon leaves largeIcon null,
                // and the notification is still posted without it.
                val largeIcon = runCatching {
                    applicationContext.resources
                        .getDrawableForDensity(
                            R.mipmap.ic_launcher,
                            DisplayMetrics.DENSITY_DEVICE_STABLE,
                            null,
                        )
                        ?.toBitmap()
                }.onFailure {
                    Timber.e(
                        it,
                        "doWork: Failed to create large icon"
                    )
                }.getOrNull()

                val reviewIntent = HomeRoleActivity::class.createIntent(applicationContext)
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and updates it
                // in place on each run. FLAG_IMMUTABLE supplies the mutability flag that newer
                // Android versions require.
                val reviewPendingIntent = PendingIntent.getActivity(
                    applicationContext,
                    0,
                    reviewIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
                val deleteIntent = Intent()
                val deletePendingIntent = PendingIntent.getBroadcast(
                    applicationContext,
                    0,
                    deleteIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )

                NotificationCompat.Builder(applicationContext, channelId)
                    .apply {
                        setSmallIcon(R.drawable.ic_stat_onesignal_default)
                            .setLargeIcon(largeIcon)
                            .setContentTitle(applicationContext.getString(R.string.home_role_reminder_title))
                            .setContentText(applicationContext.getString(R.string.home_role_reminder_text))
                            .setContentIntent(reviewPendingIntent)
                            .setDeleteIntent(deletePendingIntent)
                            .setGroup(reminderGroupId)
                            .setAutoCancel(true)
                            .setShowWhen(false)
                            .addAction(
                                R.drawable.ic_baseline_open_in_new_24,
                                "Go Now",
                                reviewPendingIntent
                            )
                    }.build().apply {
                        // The return inside apply exits doWork itself, so success is reported only
                        // after notify has been called.
                        notificationManager.notify(-10000, this)
                        Timber.d("doWork: Notification shown")
                        return Result.success()
                    }
            }
        }
    }
}
