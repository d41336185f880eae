/*
 * Collects notification settings in mutable properties around the required id, channel and small
 * icon. build then copies their current values into an immutable Notification.
 */
package com.ralvolia.core.notifications.data.model

import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat

class NotificationBuilder(
    val id: Int,
    val channel: NotificationChannel,
    @DrawableRes val smallIcon: Int,
) {
    var largeIcon: Uri? = null
    var bigPicture: Uri? = null
    /**
     * Defaults to true, as does showWhen, while Notification's constructor defaults both to false;
     * build always passes these values explicitly.
     */
    var autoCancel = true
    var ongoing = false
    var showWhen = true
    var priority = NotificationCompat.PRIORITY_DEFAULT
    var contentTitle: String? = null
    var contentText: String? = null
    var contentIntent: Intent? = null
    var deleteIntent: Intent? = null
    var action1: NotificationAction? = null
    var action2: NotificationAction? = null
    var action3: NotificationAction? = null

    /**
     * Passes every property by name, so an untouched builder yields autoCancel and showWhen true
     * and every optional field null.
     */
    fun build() = Notification(
        id = id,
        channel = channel,
        smallIcon = smallIcon,
        largeIcon = largeIcon,
        bigPicture = bigPicture,
        autoCancel = autoCancel,
        ongoing = ongoing,
        showWhen = showWhen,
        priority = priority,
        contentTitle = contentTitle,
        contentText = contentText,
        contentIntent = contentIntent,
        deleteIntent = deleteIntent,
        action1 = action1,
        action2 = action2,
        action3 = action3,
    )
}
