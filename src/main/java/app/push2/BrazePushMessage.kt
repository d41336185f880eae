/*
 * Immutable value grouping the text, link and notification settings of one push message, with
 * image, campaign and category allowed to be null.
 */
package app.push2

import android.os.Bundle

data class BrazePushMessage(
    val topic: String,
    val title: String,
    val body: String,
    val deepLink: String,
    val imageUrl: String?,
    val notificationChannelId: String,
    val notificationId: Int,
    val visibility: Int,
    val priority: Int,
    val campaignId: String?,
    val category: String?,
    val extras: Bundle,
)
