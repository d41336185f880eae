/*
 * Manages the single native ad kept in NativeAdOverlayActivity.sharedAdState. loadAd creates that
 * holder on first use and starts a load when no fresh ad exists, no load is in flight and the
 * network is available, then logs an ad_native_requested event. start opens the overlay with the
 * destination intent and display extras when a fresh ad exists, otherwise the destination itself.
 * destroyAdLoader releases the ad and loader and drops the holder; freshness means at most 30
 * minutes since loadedAtMillis.
 */
package com.ralvolia.core.ads.activity

import android.content.Intent
import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity
import com.ralvolia.core.ui.recyclerview.loop.layout.NetworkUtils
import timber.log.Timber
import java.util.concurrent.TimeUnit

object NativeAdOverlayHelper {

    @JvmStatic
    fun destroyAdLoader() {
        Timber.d("destroyAdLoader()")
        val holder = NativeAdOverlayActivity.sharedAdState
        if (holder != null) {
            Timber.tag("NativeAdOverlayActivity").d("destroy()")
            // The ad is destroyed through its loader first, listeners are detached next, and the
            // loader itself is destroyed last.
            holder.loader?.destroy(holder.ad)
            holder.ad = null
            holder.listener.value.adListener = null
            holder.loader?.setNativeAdListener(null)
            holder.loader?.setRevenueListener(null)
            holder.loader?.destroy()
            holder.loader = null
        }
        // Cleared even when no holder existed, so the next loadAd builds a new holder.
        NativeAdOverlayActivity.sharedAdState = null
    }

    /**
     * A loaded ad is considered usable for 30 minutes.
     */
    @JvmStatic
    fun isAdLoaded(): Boolean {
        val holder = NativeAdOverlayActivity.sharedAdState
        // An ad loaded 1,800,000 ms ago still counts as loaded, one loaded 1,800,001 ms ago does
        // not.
        return holder != null && holder.ad != null &&
            System.currentTimeMillis() - holder.loadedAtMillis <= TimeUnit.MINUTES.toMillis(30L)
    }

    @JvmStatic
    fun loadAd(context: AppCompatActivity, adUnitId: String, screenName: String) {
        Timber.d("loadAd $context $adUnitId $screenName")
        if (!isAdLoaded()) {
            val holder = NativeAdOverlayActivity.sharedAdState
            // A load in flight blocks a second request, and nothing is requested while offline.
            if ((holder == null || !holder.isLoading) && NetworkUtils.isNetworkAvailable(context)) {
                // An existing holder is reused with its original ad unit, so the event's
                // ad_unit_id and destination come from the holder while screen_name comes from
                // this call's argument.
                if (NativeAdOverlayActivity.sharedAdState == null) {
                    NativeAdOverlayActivity.sharedAdState = NativeAdHolder(context, adUnitId, screenName)
                }
                val current = NativeAdOverlayActivity.sharedAdState!!
                Timber.tag("NativeAdOverlayActivity").d("loadAd()")
                current.isLoading = true
                // With no loader on the holder nothing is requested, yet isLoading is still set
                // and the event still logged.
                current.loader?.loadAd()
                val analytics = tracking.getAnalytics(context)
                val adUnitPair = "ad_unit_id" to NativeAdOverlayActivity.sharedAdState!!.adUnitId
                val destination = NativeAdOverlayActivity.sharedAdState!!.errorMessage
                analytics.logEvent(
                    "ad_native_requested",
                    mapOf(
                        adUnitPair,
                        "destination" to (destination ?: ""),
                        "screen_name" to screenName,
                    ),
                )
            }
        }
    }

    @JvmStatic
    fun start(
        activity: AppCompatActivity,
        intent: Intent,
        destinationName: String? = null,
        title: String?,
        icon: Bitmap? = null,
    ) {
        // Without a fresh ad the destination intent is started unchanged and the overlay is
        // skipped.
        if (isAdLoaded()) {
            Timber.d("start - loaded: $activity $intent $destinationName $title $icon")
            Timber.tag("createIntent $activity $intent $destinationName $title $icon")
            // icons of 100 KB or more are left out of the intent extras
            val smallIcon = icon?.takeIf { it.height * it.rowBytes < 102400 }
            val overlayIntent = Intent(activity, NativeAdOverlayActivity::class.java)
                .putExtra("destination_intent", intent)
                .putExtra("destination_name", destinationName)
                .putExtra("title", title)
                .putExtra("icon", smallIcon)
            activity.startActivity(overlayIntent)
        } else {
            Timber.d("start - not loaded: $activity $intent $destinationName $title $icon")
            activity.startActivity(intent)
        }
    }
}
