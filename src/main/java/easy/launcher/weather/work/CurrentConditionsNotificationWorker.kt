/*
 * Posts one low-priority weather notification from a background CoroutineWorker, with a morning,
 * afternoon or evening layout chosen by the local hour. doWork first passes a chain of gates: the
 * launcher setting, a ten-minute throttle kept in PreferenceStore, the hour windows, the
 * notification permission and whether notifications are enabled. It then fetches the device
 * location and a forecast, each wrapped in runCatching so a thrown exception becomes
 * Result.failure. The chosen template method turns the forecast into a NotificationTemplate, which
 * doWork builds into a notification and posts under a fixed tag and id, so each post replaces the
 * previous one. The last-notified time is written only after a post, and the throttle reads it on
 * the next run.
 */
package easy.launcher.weather.work

import androidx.core.content.ContextCompat
import android.Manifest
import app.util3.ToastUtils
import app.util3.cleanWhitespace
import app.weather.WeatherLocations
import android.content.Context
import android.os.Build
import android.text.format.DateUtils
import androidx.annotation.DrawableRes
import app.preferences.PreferenceStore
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ralvolia.api.location.model.LocationResult
import com.ralvolia.api.weather.model.OneCall
import com.ralvolia.core.ui.recyclerview.loop.layout.drawableToBitmap
import com.rudderstack.android.sdk.core.A_2
import easy.launcher.R
import easy.launcher.data.location.LocationService
import easy.launcher.data.weather.WeatherService
import easy.launcher.weather.WeatherMainActivity
import util.dp
import extensions.matchesValue
import id.ActivityLauncher
import app.support.CommonUtils2
import search.notification.SearchBarNotificationScheduler
import dates.formatDate
import timber.log.Timber
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * WorkManager's default factory only calls a (Context, WorkerParameters) constructor, so this
 * worker needs a factory that also supplies the two services.
 */
class CurrentConditionsNotificationWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val locationService: LocationService,
    private val weatherService: WeatherService
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Timing gates return retry so WorkManager runs the work again later. Missing permission or
     * data returns failure, and success means either posted or switched off.
     */
    override suspend fun doWork(): Result {
        Timber.d("doWork: ")

        // The setting defaults to true. Turning it off returns success rather than retry, so the
        // work is not rescheduled for it.
        if (!CommonUtils2.getLauncherSettings(applicationContext).get(
                "notifications_current_conditions_enabled",
                true
            )
        ) {
            Timber.d("doWork: user disabled current conditions notification")
            NotificationManagerCompat.from(applicationContext).cancel(NOTIFICATION_ID)
            return Result.success()
        }

        // With no stored value the default of 0 always passes. If the last post was at 10:00:00
        // and now is 10:05:00, 5 minutes is under 10, so the run retries.
        val now = System.currentTimeMillis()
        val lastNotified =
            PreferenceStore.getInstance(applicationContext).get(LAST_NOTIFIED_KEY, 0L)
        if (now - lastNotified < minNotifyIntervalMillis) {
            // The "force" input skips only this throttle. The hour check below still applies.
            val isDebugging = inputData.getBoolean("force", false)
            if (!isDebugging) {
                Timber.d("doWork: notifying too frequently, retrying")
                return Result.retry()
            }
        }

        // Ranges are inclusive of whole hours, so 9:59 counts as morning while 10:00 through 11:59
        // fall outside every window and retry.
        val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        if (currentHour !in morningHours && currentHour !in afternoonHours && currentHour !in eveningHours) {
            Timber.d("doWork: not in notification range, retrying")
            return Result.retry()
        }

        val notificationManager = NotificationManagerCompat.from(applicationContext)

        // The POST_NOTIFICATIONS runtime permission exists only from API 33, so older versions
        // skip this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!ToastUtils.hasPermission(
                    applicationContext,
                    Manifest.permission.POST_NOTIFICATIONS
                )
            ) {
                Timber.d("doWork: missing notification permission")
                return Result.failure()
            }
        }

        if (!notificationManager.areNotificationsEnabled()) {
            Timber.d("doWork: notifications disabled")
            return Result.failure()
        }

        // onFailure takes an inline lambda, so its return leaves doWork itself. A successful but
        // null result is handled separately by the elvis branch.
        val location = getLocation().onFailure { cause ->
            Timber.e(cause, "doWork: failed to get location")
            return Result.failure()
        }.getOrNull() ?: run {
            Timber.d("doWork: location unavailable")
            return Result.failure()
        }

        val oneCall = getOneCall(location).onFailure { cause ->
            Timber.e(cause, "doWork: failed to get one call")
            return Result.failure()
        }.getOrNull() ?: run {
            Timber.d("doWork: one call unavailable")
            return Result.failure()
        }

        // The hour read before the gate is reused, so the layout chosen here matches the window
        // that was checked.
        val notificationTemplate = when (currentHour) {
            in morningHours -> createMorningTemplate(location, oneCall)
            in afternoonHours -> createAfternoonTemplate(location, oneCall)
            in eveningHours -> createEveningTemplate(location, oneCall)
            else -> null
        }

        // A null template, for example when the location has no name, leaves notification null,
        // and that is reported as failure below.
        val notification = notificationTemplate?.let { template ->
            NotificationCompat.Builder(applicationContext, CHANNEL_ID).apply {
                setAutoCancel(false)
                setOngoing(false)
                setShowWhen(true)
                priority = NotificationCompat.PRIORITY_LOW
                setGroup(applicationContext.getString(R.string.weather_notifications_group))
                setSmallIcon(R.drawable.ic_stat_weather)
                // The template icon is drawn into a 32dp square bitmap. If the drawable cannot be
                // loaded, null is passed and no large icon is set.
                setLargeIcon(
                    ContextCompat.getDrawable(applicationContext, template.iconResId)?.let {
                        drawableToBitmap(it, 32.dp, 32.dp)
                    }
                )
                setContentTitle(template.contentTitle)
                setContentText(template.contentText)
                setContentIntent(
                    A_2.j(
                        applicationContext,
                        8889,
                        CHANNEL_ID,
                        ActivityLauncher.intentFor<WeatherMainActivity>(applicationContext)
                    )
                )
                setDeleteIntent(
                    A_2.k(
                        applicationContext,
                        8890,
                        CHANNEL_ID
                    )
                )
            }.build()
        }

        if (notification == null) {
            Timber.d("doWork: failed to create notification")
            return Result.failure()
        }

        // The channel is built on every run before notify so that it exists on first use.
        // Re-creating an existing id keeps the user's own channel settings.
        val channel = NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW).apply {
            setName(applicationContext.getString(R.string.weather_notifications_channel_name))
            setShowBadge(false)
            setSound(null, null)
            setVibrationEnabled(false)
        }.build()
        notificationManager.createNotificationChannel(channel)

        // The post uses both a tag and an id, so a later post with the same pair replaces this one
        // instead of adding a second entry.
        notificationManager.notify(CHANNEL_ID, NOTIFICATION_ID, notification)
        PreferenceStore.getInstance(applicationContext).put(LAST_NOTIFIED_KEY, System.currentTimeMillis())
        return Result.success()
    }

    /**
     * Returns null only when the location has no name. Every forecast value in this layout may be
     * absent.
     */
    private fun createMorningTemplate(result: LocationResult, oneCall: OneCall): NotificationTemplate? {
        Timber.d("createMorningTemplate: ")
        val areaName = result.name ?: return null

        // Daily dt is in epoch seconds, so it is multiplied by 1000 before DateUtils.isToday
        // compares it against the local date.
        val today = oneCall.daily.find {
            val date = it.dt?.let { Date(it * 1_000) } ?: return@find false
            DateUtils.isToday(date.time)
        }
        // pop is a fraction that is scaled to a percent, so 0.37 becomes 37.
        val rainProbability = today?.pop?.let { (it * 100).roundToInt() }
        val highTemp = today?.temp?.max?.roundToInt()
        val lowTemp = today?.temp?.min?.roundToInt()

        val weather = today?.weather?.firstOrNull()
        val conditions = weather?.description?.cleanWhitespace()
        val iconResId = weather?.icon?.let {
            WeatherLocations.getIconResource(applicationContext, it)
        } ?: R.drawable.ic_launcher_weather_foreground

        return NotificationTemplate(
            iconResId = iconResId,
            contentTitle = "Today in $areaName: $conditions",
            contentText = when {
                // The when picks the first branch whose condition holds. If that branch yields
                // null, or no branch matches, the elvis at the end falls back to the high and low
                // text.
                rainProbability matchesValue 0 ->
                    "\u2614 ${rainProbability}% \u2022 High ${highTemp}\u00B0 \u2022 See full forecast"

                // not raining in the first hour: look for rain later on
                !(oneCall.hourly.firstOrNull()?.rain?.precipVol1h matchesValue 0.0) -> oneCall.hourly.drop(1)
                    .find { it.rain?.precipVol1h matchesValue 0.1 }
                    ?.dt?.toLong()
                    ?.times(1_000)
                    ?.takeIf { TimeUnit.MILLISECONDS.toHours(it - System.currentTimeMillis()) > 1 }
                    ?.let {
                        "Rain around ${
                            formatDate(Date(it), "hh a", null)
                        } \u2022 See full forecast"
                    }

                else -> null
            } ?: "High ${highTemp}\u00B0 \u2022 Low ${lowTemp}\u00B0 \u2022 See full forecast"
        )
    }

    /**
     * Every value here is required, and any missing field returns null, which doWork reports as
     * failure. The title shows the current temperature with the expanded region name.
     */
    private fun createAfternoonTemplate(result: LocationResult, oneCall: OneCall): NotificationTemplate? {
        Timber.d("createAfternoonTemplate: ")
        val areaName = result.name ?: return null
        val regionName = result.area1Name ?: return null

        val currentTemp = oneCall.current?.temp?.roundToInt() ?: return null
        val today = oneCall.daily.firstOrNull() ?: return null
        val highTemp = today.temp?.max?.roundToInt() ?: return null
        val lowTemp = today.temp?.min?.roundToInt() ?: return null

        val weather = oneCall.current?.weather?.firstOrNull() ?: return null
        val conditions = weather.description?.cleanWhitespace() ?: return null
        val iconResId = weather.icon?.let {
            WeatherLocations.getIconResource(applicationContext, it)
        } ?: R.drawable.ic_launcher_weather_foreground

        return NotificationTemplate(
            iconResId = iconResId,
            contentTitle = "${currentTemp}\u00B0 in $areaName, ${
                WeatherLocations.expandLocations(regionName)
            }",
            contentText = when {
                // rain notification
                oneCall.minutely.firstOrNull()?.precipitation matchesValue 0.0 -> null
                else -> oneCall.minutely.drop(1)
                    .find { it.precipitation matchesValue 0.1 }?.dt?.toLong()?.let {
                        // The difference from now is truncated to whole minutes, and only values
                        // above 1 produce the rain-start text. Otherwise the high/low and
                        // conditions line is shown.
                        TimeUnit.MILLISECONDS.toMinutes(it - System.currentTimeMillis())
                    }?.takeIf { it > 1 }?.let { "Rain starting in $it minutes \u2022 See full forecast" }
            } ?: "${highTemp}\u00B0/${lowTemp}\u00B0 \u2022 $conditions \u2022 See full forecast"
        )
    }

    /**
     * Compares today's high (daily index 0) with tomorrow's (index 1). When either is missing or
     * they round to the same value, it defers to the afternoon layout.
     */
    private fun createEveningTemplate(result: LocationResult, oneCall: OneCall): NotificationTemplate? {
        Timber.d("createEveningTemplate: ")
        val areaName = result.name ?: return null
        val regionName = result.area1Name ?: return null

        val currentHigh = oneCall.daily.getOrNull(0)?.temp?.max?.roundToInt()
        val nextHigh = oneCall.daily.getOrNull(1)?.temp?.max?.roundToInt()

        if (currentHigh == null || nextHigh == null || currentHigh == nextHigh) {
            // no change in the high temperature to report so go with afternoon template
            return createAfternoonTemplate(result, oneCall)
        }

        // The icon comes from tomorrow's first weather entry and falls back to the launcher
        // weather drawable.
        val weather = oneCall.daily.getOrNull(1)?.weather?.firstOrNull()
        val iconResId = weather?.icon?.let {
            WeatherLocations.getIconResource(applicationContext, it)
        } ?: R.drawable.ic_launcher_weather_foreground

        // For 24 today and 19 tomorrow the difference is 5, giving "19° tomorrow • 5° cooler than
        // today". For 19 and 24 it is -5, and abs turns that into "5° warmer".
        val tempDiff = currentHigh - nextHigh
        val contentTitle = when {
            tempDiff > 0 -> "${nextHigh}\u00B0 tomorrow \u2022 ${abs(tempDiff)}\u00B0 cooler than today"
            else -> "${nextHigh}\u00B0 tomorrow \u2022 ${abs(tempDiff)}\u00B0 warmer than today"
        }

        val contentText = "See full forecast for $areaName, ${
            WeatherLocations.expandLocations(regionName)
        }"

        return NotificationTemplate(
            iconResId = iconResId,
            contentTitle = contentTitle,
            contentText = contentText,
        )
    }

    /**
     * Any exception from the location service is captured as a failed Result for doWork to unwrap.
     */
    private suspend fun getLocation() = runCatching {
        locationService.getCurrentLocation()
    }

    /**
     * Missing coordinates throw through error(), which runCatching turns into a failure rather
     * than a crash.
     */
    private suspend fun getOneCall(result: LocationResult) = runCatching {
        val lat = result.latitude ?: error("latitude is null")
        val lon = result.longitude ?: error("longitude is null")
        val oneCall = weatherService.getOneCallForecast(
            lat,
            lon,
            "current_location",
            true,
            false,
            false,
            false
        )
        // As a side effect, when a current temperature is present, it is rounded and saved to the
        // launcher settings, and the search bar notification is rescheduled. This happens before
        // doWork has decided whether to post.
        oneCall?.current?.temp?.roundToInt()?.let {
            CommonUtils2.getLauncherSettings(applicationContext).saveTemperature(it)
            SearchBarNotificationScheduler.schedule(applicationContext)
        }
        oneCall
    }

    /**
     * Holds the icon, title and text that one layout method produces, keeping the time-of-day
     * choice apart from the notification building in doWork.
     */
    private data class NotificationTemplate(
        @DrawableRes val iconResId: Int,
        val contentTitle: CharSequence,
        val contentText: CharSequence
    )

    /**
     * The hours between the windows (10–11, 16–17 and 22–5) make doWork retry. The fixed id and
     * the channel id used as tag identify the single posted notification.
     */
    companion object {
        private val morningHours = 6..9
        private val afternoonHours = 12..15
        private val eveningHours = 18..21
        private const val LAST_NOTIFIED_KEY = "current_conditions_last_notified"
        private const val CHANNEL_ID = "current_conditions"
        private const val NOTIFICATION_ID = 8888
        private val minNotifyIntervalMillis = TimeUnit.MINUTES.toMillis(10)
    }
}
