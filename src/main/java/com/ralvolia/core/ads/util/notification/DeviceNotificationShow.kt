/*
 * Shows an ad through the shared AppOpenAdManager for the given unit and screen, passing
 * onAdDismissed through as its dismissal callback.
 */
package com.ralvolia.core.ads.util.notification

import android.content.Context

import com.ralvolia.core.ads.activity.AppOpenAdManager

internal fun showNotificationAd(
    context: Context,
    adUnitId: String,
    screenName: String,
    onAdDismissed: () -> Unit
) {
    AppOpenAdManager.getInstance(context).showAd(adUnitId, screenName, onAdDismissed)
}
