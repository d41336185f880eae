/*
 * Posts an ongoing notification that shows a tappable search bar, or removes it, each time this
 * background worker runs. The worker first checks the launcher setting, the notification
 * permission and whether notifications are enabled, and it stops at the first check that fails.
 * Otherwise it creates the "search_bar" channel and builds an intent to SearchRouterActivity,
 * wrapped by A_2.j and A_2.k. It picks a small icon from a cached temperature and posts under id
 * 7777. The cancel path uses the same id, so the two must stay equal.
 */
package easy.launcher.search.notification

import android.Manifest
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.support.CommonUtils2
import com.google.gson.Gson
import com.rudderstack.android.sdk.core.A_2
import app.util3.ToastUtils
import easy.launcher.R
import easy.launcher.search.SearchRouterActivity
import easy.launcher.settings.CurrentTemperatureTypeToken
import java.util.concurrent.TimeUnit
import kotlin.Pair
import kotlin.math.abs
import timber.log.Timber
import app.util.AppUtils

/**
 * Only a container that groups the Worker under the notification's name; it has no state of its
 * own.
 */
class SearchBarNotification {

    /**
     * Runs the whole check-and-post sequence in one pass per run, and keeps no state between runs.
     */
    class Worker(appContext: Context, workerParams: WorkerParameters) :
        CoroutineWorker(appContext, workerParams) {

        /**
         * Every path returns success, including the early exits, so WorkManager never retries a
         * run that skipped posting.
         */
        override suspend fun doWork(): Result {
            // The setting counts as enabled when the key is absent, so a fresh install shows the
            // bar.
            if (!CommonUtils2.getLauncherSettings(applicationContext)
                    .get("notifications_search_bar_enabled", true)
            ) {
                Timber.d("doWork: Search bar is disabled, cancelling work")
                // Only this path removes a notification that is already shown; the permission and
                // enabled checks below return and leave any earlier one in place.
                NotificationManagerCompat.from(applicationContext).cancel(7777)
                return Result.success()
            }

            if (!ToastUtils.hasPermission(applicationContext, Manifest.permission.POST_NOTIFICATIONS)) {
                Timber.d("doWork: No permission to post notifications, cancelling work")
                return Result.success()
            }
            val notificationManager = NotificationManagerCompat.from(applicationContext)
            if (!notificationManager.areNotificationsEnabled()) {
                Timber.d("doWork: Notifications are disabled, cancelling work")
                return Result.success()
            }

            // The channel is created on every run under id "search_bar", which the builder below
            // must use as well. It has no badge, sound or lights.
            val channel = NotificationChannelCompat.Builder(
                "search_bar",
                NotificationManagerCompat.IMPORTANCE_DEFAULT
            ).run {
                setName("Search Bar")
                setShowBadge(false)
                setSound(null, null)
                setLightsEnabled(false)
                build()
            }
            notificationManager.createNotificationChannel(channel)

            // The null query and submit type are passed explicitly as string extras, and
            // focus_search asks the router to focus the input.
            val searchIntent = Intent(applicationContext, SearchRouterActivity::class.java).apply {
                putExtra("start_from", "notification")
                putExtra("submit_type", null as String?)
                putExtra("query", null as String?)
                putExtra("focus_search", true)
                AppUtils.addTaskFlags(this)
            }

            // Request codes 7778 and 7779 are kept apart from each other and from notification id
            // 7777.
            val contentPi = A_2.j(
                applicationContext,
                7778,
                "search_bar",
                searchIntent
            )
            val deletePi = A_2.k(
                applicationContext,
                7779,
                "search_bar"
            )
            // The search-bar view inside the custom layout fires the same content intent as a tap
            // on the notification itself.
            val remoteViews = RemoteViews(applicationContext.packageName, R.layout.notification_search_bar).apply {
                setOnClickPendingIntent(
                    R.id.search_bar,
                    contentPi,
                )
            }

            val notificationBuilder = NotificationCompat.Builder(applicationContext, "search_bar")
                .apply {
                    // The icon comes from a cached temperature younger than one hour, e.g. 21
                    // gives "ic_stat_temp_21" and -5 gives "ic_stat_temp_n5". With no cache, a
                    // stale one or one that fails to parse, the launcher foreground is used.
                    // The same goes for a temperature with no icon, for which the lookup gives 0.
                    setSmallIcon(
                        CommonUtils2.getLauncherSettings(applicationContext)
                            .get("current_temperature", null as String?)
                            ?.let {
                                runCatching {
                                    val (timeMillis, temperature) =
                                        Gson().fromJson<Pair<Long, Int>>(it, CurrentTemperatureTypeToken().type)
                                    // Ignore the cached temperature if it is older than 1 hour
                                    if (System.currentTimeMillis() - timeMillis < TimeUnit.HOURS.toMillis(1)) {
                                        temperature
                                    } else {
                                        null
                                    }
                                }
                                    .getOrNull()
                            }
                            ?.let {
                                runCatching {
                                    applicationContext.resources.getIdentifier(
                                        if (it >= 0) "ic_stat_temp_$it" else "ic_stat_temp_n${abs(it)}",
                                        "drawable",
                                        applicationContext.packageName
                                    )
                                }
                            }
                            ?.getOrNull()
                            ?.takeIf { it != 0 }
                            ?: R.mipmap.ic_launcher_foreground
                    )
                    // The decorated style draws the system header and frame around the custom
                    // RemoteViews content.
                    setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    setCustomContentView(remoteViews)
                    setContentIntent(contentPi)
                    deletePi.let { setDeleteIntent(it) }

                    setGroup("search_bar")
                    // A low priority applies on systems that ignore channels; on newer systems the
                    // channel's default importance decides instead.
                    setPriority(NotificationCompat.PRIORITY_LOW)
                    setCategory(NotificationCompat.CATEGORY_SERVICE)
                    // Secret visibility keeps the bar off the lock screen.
                    setVisibility(NotificationCompat.VISIBILITY_SECRET)

                    setOngoing(true) // Make this notification ongoing so it can’t be dismissed by the user
                    // With auto-cancel off, tapping the bar opens search and leaves the
                    // notification in place.
                    setAutoCancel(false)
                    setShowWhen(false)
                }
            // Reusing id 7777 replaces the previous notification, so each run refreshes the
            // temperature icon in place.
            notificationManager.notify(7777, notificationBuilder.build())

            return Result.success()
        }

    }
}
