/*
 * Posts a stored notification as a WorkManager background job. The job reads a notification id
 * from its input data, loads that record from the Room database, creates its channel, and builds
 * the notification. Large-icon and big-picture images are loaded on the IO dispatcher through
 * getBitmapFromUri. Every tap, dismiss and action intent is wrapped by NotificationTrampoline with
 * one shared group string, so all callbacks of a post can be matched to its analytics event. After
 * posting, the job logs that event and, unless the input marks it as repeating, deletes the stored
 * record.
 */
package com.ralvolia.core.notifications.work

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.URLUtil
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.ralvolia.core.analytics.EventParams
import com.ralvolia.core.notifications.NotificationTrampoline
import com.ralvolia.core.notifications.data.NotificationRoomDatabase
import com.ralvolia.core.notifications.data.model.Notification
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import tracking.getAnalytics

internal class NotificationWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // Validate notifications are enabled.
        if (!NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()) {
            // Both precondition checks end the work as failed, with a short reason under the
            // "error" key of the output data, instead of asking WorkManager to retry.
            return Result.failure(workDataOf("error" to "notifications not enabled"))
        }

        // Validate POST_NOTIFICATIONS permission
        if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return Result.failure(workDataOf("error" to "permission not granted"))
        }

        // Get data properties
        val notificationId: Int = inputData.getInt("notification_id", 0)

        // Get Notification from DB
        val database: NotificationRoomDatabase = NotificationRoomDatabase.getInstance(applicationContext)
        // A missing "notification_id" input reads as 0. If no record exists for the id, the work
        // reports success, so nothing is posted and nothing is retried.
        val notification: Notification =
            database.getNotificationDao().getNotification(notificationId) ?: return Result.success()

        // Add to notification group (creation intent & delete intent)
        val group: String =
            notification.channel.id + ":" + notification.id

        // Create the notification channel
        val channel = NotificationChannelCompat.Builder(
            notification.channel.id,
            notification.channel.importance
        )
            .setName(notification.channel.name)
            .setDescription(notification.channel.description)
            .setShowBadge(true)
            .setGroup(null)
            .build()

        // Creating a channel that already exists does not fail. Android keeps the existing
        // channel's importance and only refreshes its name and description.
        NotificationManagerCompat.from(applicationContext).createNotificationChannel(channel)

        NotificationCompat.Builder(applicationContext, notification.channel.id).let { builder ->
            builder.setSmallIcon(notification.smallIcon)

            // Set large icon if exists
            val largeIcon = notification.largeIcon?.let { uri ->
                applicationContext.getBitmapFromUri(uri)
            }
            // When there is no URI or the image fails to load, largeIcon is null and the
            // notification simply has no large icon.
            builder.setLargeIcon(largeIcon)

            // Set big picture if exists
            val bigPicture = notification.bigPicture?.let { uri ->
                applicationContext.getBitmapFromUri(uri)
            }

            // The expanded big-picture style is applied only when the image actually loaded.
            // Otherwise the notification stays in the default text style, built from the title and
            // text set below.
            if (bigPicture != null) {
                builder.setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(bigPicture)
                        .bigLargeIcon(largeIcon)
                        .setBigContentTitle(notification.contentTitle)
                        .setSummaryText(notification.contentText)
                )
            }

            // Set initial settings (cancelable, ongoing, showWhen, content)
            builder.setAutoCancel(notification.autoCancel)
            builder.setOngoing(notification.ongoing)
            builder.setShowWhen(notification.showWhen)
            builder.setContentTitle(notification.contentTitle)
            builder.setContentText(notification.contentText)

            // Set callbacks
            notification.contentIntent?.let { contentIntent ->
                builder.setContentIntent(
                    NotificationTrampoline.getActivity(
                        context = applicationContext,
                        requestCode = notification.id,
                        group = group,
                        intent = contentIntent
                    )
                )
            }

            // The delete intent is always attached, even when there is no content intent. Each
            // PendingIntent gets its own request code, offset from the notification id so the
            // intents stay distinct. For example, id 10 gives content 10, delete 11, and actions
            // 12, 13 and 14.
            builder.setDeleteIntent(
                NotificationTrampoline.getBroadcast(
                    context = applicationContext,
                    requestCode = notification.id + 1,
                    group = group
                )
            )

            // Add actions
            notification.action1?.let { action1 ->
                builder.addAction(
                    action1.icon,
                    action1.label,
                    NotificationTrampoline.getActivity(
                        context = applicationContext,
                        requestCode = notification.id + 2,
                        group = group,
                        intent = action1.intent,
                    )

                )
            }
            // Actions are added in order 1, 2, 3, and any null slot is skipped. A missing action1
            // therefore lets action2 appear first, while it keeps its own request-code offset.
            notification.action2?.let { action2 ->
                builder.addAction(
                    action2.icon,
                    action2.label,
                    NotificationTrampoline.getActivity(
                        context = applicationContext,
                        requestCode = notification.id + 3,
                        group = group,
                        intent = action2.intent,
                    )
                )
            }
            notification.action3?.let { action3 ->
                builder.addAction(
                    action3.icon,
                    action3.label,
                    NotificationTrampoline.getActivity(
                        context = applicationContext,
                        requestCode = notification.id + 4,
                        group = group,
                        intent = action3.intent,
                    )
                )
            }

            // Build and display notification
            NotificationManagerCompat.from(applicationContext).notify(notificationId, builder.build())
        }

        // Report the notification post event
        getAnalytics(applicationContext)
            .logEvent("notification_posted") { notificationPosted(group) }

        // If one-time (default), we can delete the notification from the DB
        if (inputData.getBoolean("one_time", true)) {
            // The record is removed only when "one_time" is true or absent. With false it stays in
            // the database, so a later run with the same id can post it again.
            database.getNotificationDao().delete(notification)
        }

        // If we're here, we can assume the notification was successfully sent
        return Result.success()
    }

    /**
     * Loads a Bitmap from a given URI.
     * The URI can be a local drawable or a remote image.
     */
    private suspend fun Context.getBitmapFromUri(uri: Uri): Bitmap? = withContext(Dispatchers.IO) {
        // Local resources are recognised by a URI whose authority equals the app's package name
        // and whose path has exactly two segments, read as type then name. For example, path
        // "drawable/ic_logo" resolves through getIdentifier("ic_logo", "drawable", package) and is
        // drawn into a bitmap.
        if (uri.authority == packageName && uri.pathSegments.size == 2) {
            // Resolve the "<type>/<name>" path as a resource of the URI's package
            uri.lastPathSegment?.let { icon ->
                val resourceId = applicationContext.resources.getIdentifier(
                    icon,
                    uri.pathSegments[0],
                    uri.authority
                )
                ContextCompat.getDrawable(applicationContext, resourceId)?.toBitmap()
            }
        } else if (URLUtil.isNetworkUrl(uri.toString())) {
            // Only http and https URLs reach this branch. Picasso's get() loads synchronously,
            // which is why the function runs on the IO dispatcher.
            kotlin
                .runCatching {
                    val width = applicationContext.resources.displayMetrics.widthPixels
                    // Resizing to the screen width with a target height of 0 lets Picasso keep the
                    // aspect ratio. For example, a 2000x1000 image on a 1080-pixel-wide screen
                    // becomes 1080x540.
                    Picasso.get().load(uri).resize(width, 0).get()
                }
                .onFailure { Timber.w("getBitmapFromUri: failed to load bitmap from uri, ${it.message}") }
                .getOrNull()
        } else {
            // Any other scheme or authority gives no bitmap, and the notification is posted
            // without that image.
            null
        }
    }
}

/** The posted notification's group ("<channel id>:<id>"), the parameter of its analytics event. */
private fun EventParams.notificationPosted(group: String) = param("group", group)
