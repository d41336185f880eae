/*
 * Holds one immutable notification's content, styling, intents and up to three actions. The
 * internal constructor means code outside the module gets instances through NotificationBuilder.
 * The builder defaults autoCancel and showWhen to true, while these parameters default to false.
 */
package com.ralvolia.core.notifications.data.model

import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat

data class Notification internal constructor(
    val id: Int,
    val channel: NotificationChannel,
    @DrawableRes val smallIcon: Int,
    val largeIcon: Uri? = null,
    val bigPicture: Uri? = null,
    val autoCancel: Boolean = false,
    val ongoing: Boolean = false,
    val showWhen: Boolean = false,
    val priority: Int = NotificationCompat.PRIORITY_DEFAULT,
    val contentTitle: String? = null,
    val contentText: String? = null,
    val contentIntent: Intent? = null,
    val deleteIntent: Intent? = null,
    val action1: NotificationAction? = null,
    val action2: NotificationAction? = null,
    val action3: NotificationAction? = null,
)
