package com.rudderstack.android.sdk.core

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.ralvolia.core.notifications.NotificationTrampoline

/**
 * A notification's pending intents, routed through NotificationTrampoline under the notification's
 * key: j for a tap (forwarded to the given intent), k for a dismissal.
 */
object A_2 {
    @JvmStatic
    fun j(context: Context, requestCode: Int, key: String, intent: Intent): PendingIntent =
        PendingIntent.getActivity(
            context,
            requestCode,
            Intent(context, NotificationTrampoline::class.java)
                .setAction("content")
                .putExtra("key", key)
                .putExtra(Intent.EXTRA_INTENT, intent),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    @JvmStatic
    fun k(context: Context, requestCode: Int, key: String): PendingIntent =
        PendingIntent.getActivity(
            context,
            requestCode,
            Intent(context, NotificationTrampoline::class.java)
                .setAction("delete")
                .putExtra("key", key),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
}
