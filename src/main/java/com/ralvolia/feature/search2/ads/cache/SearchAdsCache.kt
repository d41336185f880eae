/*
 * Keeps a small bounded queue of preloaded native search ads and refills it one load at a time.
 * The constructor builds the ad source and a themed context. It then hands a MobileAdsSdkListener
 * to the ads SDK, invoking it at once if the SDK is already initialized. replenishAds posts
 * replenishRunnable on a Handler after a backoff delay. OnReadyReference adds each loaded ad to
 * cachedAds inside synchronized(cachedAds), resets retryCount and calls replenishAds again, so
 * loading continues while there is room.
 */
package com.ralvolia.feature.search2.ads.cache

import ads.impression.AdCache
import ads.impression.NativeAdImpression
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import strategy.BackoffStrategy
import android.view.ContextThemeWrapper
import app.input.AdEventNames
import app.lambdas.SwitchFunction1
import app.resources.IntResources
import app.resources.StringResources
import easy.launcher.R
import com.ralvolia.core.ads.consent.UserConsentManager
import com.ralvolia.core.ads.nativead.NativeAdLoaderImpl
import com.ralvolia.core.ads.nativead.source.AdConfig
import com.ralvolia.core.ads.nativead.source.AppLovinNativeAdSource
import com.ralvolia.core.ads.view.EetNativeAdSize
import com.ralvolia.core.backoff.StrategyBackoff
import com.ralvolia.core.backoff.StrategyBackoff1
import java.lang.ref.SoftReference
import java.util.concurrent.ArrayBlockingQueue
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import timber.log.Timber

class SearchAdsCache(@JvmField val application: Application) : AdCache {

    @JvmField val adSource: AppLovinNativeAdSource
    private val maxCacheSize: Int
    @JvmField val adContext: ContextThemeWrapper
    /**
     * Capacity is fixed at maxCacheSize (4) when the queue is created.
     */
    val cachedAds: ArrayBlockingQueue<NativeAdImpression>
    private val backoffPolicy: StrategyBackoff
    private val handler: Handler
    private val replenishRunnable: LoadAdTask

    /**
     * replenishAds schedules no load once this reaches 4, and OnReadyReference sets it back to
     * initialRetryCount after every successful load.
     */
    var retryCount = initialRetryCount
    /**
     * While this is 0, the current time minus it is the whole epoch time, so the ten-minute reset
     * check passes on the first attempt.
     */
    @JvmField var lastRetryTimeMs = 0L
    @JvmField var pendingLoader: NativeAdLoaderImpl? = null

    companion object {
        const val initialRetryCount = 0
        val retryResetIntervalMs = 10.minutes.inWholeMilliseconds
        val maxAdAgeMs = 4.hours.inWholeMilliseconds
    }

    init {
        val adFactory = AppLovinNativeAdSource(
            application,
            AdConfig(
                "search",
                EetNativeAdSize.MEDIUM,
                application.getString(StringResources.native_search_main),
                IntResources.feature_search2_item_native_medium
            ),
            AdEventNames(null)
        )

        adSource = adFactory
        // Must be assigned before cachedAds is built from it below.
        maxCacheSize = 4
        adContext = ContextThemeWrapper(
            application,
            R.style.Theme_EET_Search2
        )
        cachedAds = ArrayBlockingQueue(maxCacheSize)
        backoffPolicy = StrategyBackoff(BackoffStrategy(), StrategyBackoff1, SwitchFunction1(25) as (Any?) -> Boolean)
        // The no-argument Handler binds to the looper of the constructing thread, so
        // replenishRunnable runs on that thread.
        handler = Handler()
        replenishRunnable = LoadAdTask(this)

        Timber.d("init - $this")

        val listener = MobileAdsSdkListener(this)
        Timber.d("addOnMobileAdsSdkInitializedListener: listener=$listener")
        // A listener stored as a SoftReference can be collected under memory pressure if nothing
        // else holds it.
        if (UserConsentManager.sdkInitialized.get()) {
            listener.invoke()
        } else {
            UserConsentManager.sdkInitializedListeners.add(SoftReference(listener))
        }
    }

    /**
     * Schedules at most one delayed load per call, and only when this app is the default home app,
     * the queue has room and retryCount is below 4. Once four retries are reached, it only resets
     * retryCount after more than ten minutes since lastRetryTimeMs, and it schedules no load on
     * that call.
     */
    fun replenishAds() {
        val currentSize = cachedAds.size
        Timber.d("replenishAds: size=$currentSize")

        // Ads are only cached while this app is the default home app
        val isDefaultLauncher = try {
            val homeIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
            val resolved = application.packageManager.resolveActivity(
                homeIntent,
                PackageManager.MATCH_DEFAULT_ONLY
            )

            val packageName = resolved?.activityInfo?.packageName
            // A null or empty package, or the system package "android", counts as not being the
            // default.
            packageName.isNullOrEmpty().not()
                    && packageName != "android"
                    && packageName == application.packageName
        } catch (ignored: Throwable) {
            false
        }

        if (isDefaultLauncher.not()) {
            Timber.d("replenishAds: cache is disabled, not default launcher")
            return
        }

        // Uses the size captured on entry, so four queued ads stop any new load.
        if (currentSize >= maxCacheSize) {
            Timber.d("replenishAds: cache is full")
            return
        }

        val currentRetry = retryCount
        val maxRetries = 4
        if (currentRetry < maxRetries) {
            val strategy = backoffPolicy.strategy
            // The delay is looked up by the current retry number, so each retry can wait a
            // different time.
            val nextDelay = strategy.delayFor(currentRetry)
            Timber.d("replenishAds: loading new ad in $nextDelay ms")
            // Handler does not merge repeated posts, so a second call before the first run fires
            // queues another run.
            handler.postDelayed(replenishRunnable, nextDelay)
        } else {
            Timber.d("replenishAds: max retry attempts reached")
            if (System.currentTimeMillis() - lastRetryTimeMs > retryResetIntervalMs) {
                Timber.d("replenishAds: resetting for next attempt")
                // Zeroing this makes the ten-minute check pass immediately the next time the retry
                // limit is hit.
                lastRetryTimeMs = 0
                retryCount = initialRetryCount
            }
        }
    }
}
