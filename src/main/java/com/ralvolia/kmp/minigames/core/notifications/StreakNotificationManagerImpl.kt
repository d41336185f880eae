package com.ralvolia.kmp.minigames.core.notifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.ralvolia.kmp.minigames.core.data.repository.streak.dashboard.StreakDashboardRepository
import com.ralvolia.kmp.minigames.core.ui.MiniGamesActivity
import com.ralvolia.kmp.minigames.core.ui.MiniGamesNotificationTrampoline
import easy.launcher.DrawableIds
import app.resources6.StringResources
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import streak.StreakNotifier
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlin.random.Random

/**
 * Implements the [StreakNotifier] interface to manage and send streak-related notifications on Android.
 * It is responsible for creating the notification channel, checking the user's current streak,
 * and displaying a notification if certain conditions are met.
 *
 * @property context The [Context] required for accessing system services like [NotificationManager].
 */
internal class StreakNotificationManagerImpl(
    private val context: Context
) : StreakNotifier, KoinComponent {

    /**
     * Lazily resolved instance of [StreakDashboardRepository], used to read the user's current streak count.
     */
    private val streakRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<StreakDashboardRepository>()
    }
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Creates the necessary notification channel.
     */
    init {
        // The channel exists as soon as this instance is constructed, before any notification is
        // sent.
        createChannel()
    }

    /**
     * Checks the user's current streak and sends a notification if conditions are met.
     *
     * This function retrieves the user's current streak data from [streakRepository]. If the streak is between 1 and 2,
     * it constructs and displays a notification with a random title and message.
     */
    suspend fun checkAndSendStreakNotification() {
        // Retrieve the current streak from the dashboard
        val dashboardData = streakRepository.getDashboardDataStream().distinctUntilChanged().firstOrNull()
        // An empty stream, null data or null streak all count as 0, which means no notification.
        val currentStreak = dashboardData?.streak?.currentStreak ?: 0

        // Only streaks of 1 or 2 notify. A streak of 0 or 3 and above posts nothing.
        if (currentStreak in 1..2) {
            // Compose a random notification message with a placeholder for the streak value
            val texts = listOf(
                context.getString(StringResources.dashboard_streaks_notification_text_fire),
                context.getString(StringResources.dashboard_streaks_notification_text_quest),
                context.getString(StringResources.dashboard_streaks_notification_text_trophy),
                context.getString(StringResources.dashboard_streaks_notification_text_level),
            )
            // The index picks both the text and the number placed in it, so the order of the list
            // above matters. With streak 1, index 0 or 1 inserts 1, and index 2 or 3 inserts 3 - 1
            // = 2 days left.
            val index = Random.nextInt(texts.size)
            // The first two messages take the current streak, the others the days left to reach 3
            val finalText = String.format(
                texts[index],
                if (index in 0..1) currentStreak else 3 - currentStreak
            )
            // decodeResource returns null when the resource can't be decoded as a bitmap. The
            // notification is then posted without a large icon.
            val originalBitmap = BitmapFactory.decodeResource(context.resources, DrawableIds.ic_mini_games_controller)
            val largeIconBitmap = originalBitmap?.let {
                Bitmap.createScaledBitmap(it, 64, 64, true)
            }
            // Build the notification content
            val builder = NotificationCompat.Builder(context, "dashboard_streaks_channel").apply {
                setAutoCancel(true)
                setSmallIcon(DrawableIds.ic_mini_games_controller)

                // Choose a random title for the notification
                val title = listOf(
                    context.getString(StringResources.dashboard_streaks_notification_title_one),
                    context.getString(StringResources.dashboard_streaks_notification_title_two),
                    context.getString(StringResources.dashboard_streaks_notification_title_three)
                ).random()

                setContentTitle(title)
                setContentText(finalText)

                setLargeIcon(largeIconBitmap)

                // Expanded, the notification shows the full text. Collapsed, the content text may
                // be cut off.
                setStyle(
                    NotificationCompat.BigTextStyle().bigText(finalText)
                )
                val mIntent = Intent(context, MiniGamesActivity::class.java)

                // The request code stays fixed, so FLAG_UPDATE_CURRENT replaces the extras of any
                // earlier pending intent with this code. One of the mutability flags is required
                // from API 31.
                val intent = PendingIntent.getActivity(
                    context,
                    153,
                    Intent(context, MiniGamesNotificationTrampoline::class.java)
                        .setAction("content")
                        .putExtra("key", "dashboard_streaks_channel")
                        .putExtra(Intent.EXTRA_INTENT, mIntent),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                setContentIntent(intent)
                priority = NotificationCompat.PRIORITY_DEFAULT
            }

            val notificationManagerCompat = NotificationManagerCompat.from(context)
            // Re-creating a channel with an existing id does not reset user-chosen settings, so
            // calling it before each post is harmless.
            createChannel()
            // The id is fixed, so each new post replaces the previous streak notification instead
            // of stacking.
            notificationManagerCompat.notify(
                152,
                builder.build()
            )
        }
    }

    /**
     * Returns the shared [Koin] instance.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * Creates the notification channel required for displaying notifications on Android 8.0+.
     */
    private fun createChannel() {
        val channelName = context.getString(StringResources.dashboard_streaks_channel_name)

        // This id must match the id given to the builder and the "key" extra, or the notification
        // targets a different channel.
        val channel = android.app.NotificationChannel(
            "dashboard_streaks_channel",
            channelName,
            android.app.NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = "Notifications for streak updates"
        }
        notificationManager.createNotificationChannel(channel)
    }
}
