/*
 * Binds one MaxAppOpenAd to a reporting listener and to the show state that AppOpenAdManager sets
 * before each show. At construction the reporting listener is registered for ad, request and
 * revenue events, and this object for expiration events; the reporting listener is built with this
 * object, whose overrides handle display, hide and load events. On hide or display failure the
 * pending dismiss callback runs once and is cleared, then a new load starts unless the strategy is
 * DO_NOT_RELOAD. Loads start in the process lifecycle scope and make the request on the main
 * dispatcher.
 */
package com.ralvolia.core.ads.activity

import app.ads.AdListenerAdapter
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.ralvolia.core.ads.listener.ReportingEetAppOpenAdListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import reload.ReloadStrategy

class AppOpenAdWrapper(
    manager: AppOpenAdManager,
    adUnitId: String,
    screenName: String,
    val appOpenAd: MaxAppOpenAd,
    additionalAttrs: Map<String, String>,
) : AdListenerAdapter() {

    /**
     * incremented every time the ad is hidden
     */
    var showCount: Int = 0

    /**
     * incremented every time showAd is called, reset when the ad is hidden
     */
    var showRequestCount: Int = 0

    /**
     * whether to reload the open ad on display state change, updated on showAd
     */
    var reloadBehavior: ReloadStrategy = AlwaysReload.ALWAYS_RELOAD

    /**
     * callback to be called when ad is dismissed or display fails
     * @see AppOpenAdManager.showAd
     */
    var dismissCallback: (() -> Unit)? = null

    /**
     * AppOpenAdManager.destroyAd clears this listener's adListener when the entry is removed.
     */
    val listener = ReportingEetAppOpenAdListener(
        adUnitId,
        screenName,
        additionalAttrs,
        this,
    )

    init {
        Timber.d("init")
        appOpenAd.setListener(listener)
        appOpenAd.setRequestListener(listener)
        appOpenAd.setRevenueListener(listener)
        // Expiration events come to this object directly rather than through the reporting
        // listener.
        appOpenAd.setExpirationListener(this)

        // The manager's map does not yet hold this wrapper here, because loadAd inserts it only
        // after construction.
        manager.logCachedAds()
    }

    fun loadAd() {
        Timber.d("loadAd \n${describeState()}")
        // Returns at once; the coroutine starts on IO and loadAppOpenAd switches to Main for the
        // request itself.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            loadAppOpenAd(this@AppOpenAdWrapper)
        }
    }

    fun describeState(): String {
        return "showCount=$showCount showRequestCount=$showRequestCount reloadBehavior=$reloadBehavior ad=$appOpenAd"
    }

    override fun onExpiredAdReloaded(expiredAd: MaxAd, newAd: MaxAd) {
        val state = describeState()
        Timber.d("onExpiredAdReloaded: expired=$expiredAd newAd=$newAd $state")
    }

    override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {
        val state = describeState()
        Timber.d("onAdDisplayFailed: $maxError $state")
        // Invoked and then cleared, so a later hide cannot call the same callback a second time.
        dismissCallback?.invoke()
        dismissCallback = null
        // Reloading here makes a ready ad available again after a failed display.
        if (reloadBehavior != DoNotReload.DO_NOT_RELOAD) {
            loadAd()
        }
    }

    override fun onAdDisplayed(maxAd: MaxAd) {
        val state = describeState()
        Timber.d("onAdDisplayed: $maxAd $state")
    }

    override fun onAdHidden(maxAd: MaxAd) {
        val state = describeState()
        Timber.d("onAdHidden: $maxAd $state")
        dismissCallback?.invoke()
        dismissCallback = null
        // Two showAd calls followed by one hide leave showRequestCount at 0 and showCount at 1.
        showRequestCount = 0
        showCount++
        if (reloadBehavior != DoNotReload.DO_NOT_RELOAD) {
            loadAd()
        }
    }

    /**
     * Only logged; the manager learns readiness by polling isReady instead.
     */
    override fun onAdLoadFailed(adUnitId: String, maxError: MaxError) {
        val state = describeState()
        Timber.d("onAdLoadFailed: $adUnitId $maxError $state")
    }

    override fun onAdLoaded(maxAd: MaxAd) {
        val state = describeState()
        Timber.d("onAdLoaded: $maxAd $state")
    }
}

/** Loads the wrapper's ad; a MAX ad is loaded from the main thread. */
internal suspend fun loadAppOpenAd(wrapper: AppOpenAdWrapper) = withContext(Dispatchers.Main) {
    wrapper.appOpenAd.loadAd()
}
