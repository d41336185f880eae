/*
 * Forwards a notification ad load to the shared AppOpenAdManager, attaching the notification id
 * and topic as extra request parameters.
 */
package com.ralvolia.core.ads.util.notification

import android.content.Context

import com.ralvolia.core.ads.activity.AppOpenAdManager

internal fun loadNotificationAd(
    context: Context,
    adUnitId: String,
    screenName: String,
    notificationId: String,
    topic: String
) {
    AppOpenAdManager.getInstance(context)
        .loadAd(adUnitId, screenName, mapOf("id" to notificationId, "topic" to topic))
}
