/*
 * Caches one rewarded-ad wrapper for each pair of ad unit and screen. It loads ads into that
 * wrapper through the Google Mobile Ads SDK and shows them from it. loadAd finds or creates the
 * wrapper and skips if consent setup is unfinished, an ad is held or a load is running. Otherwise
 * it starts RewardedAd.load with a RewardedLoadCallback that fills the wrapper. showAd attaches a
 * RewardedFullScreenCallback and sends each earned reward to the wrapper's listener and then to
 * the caller.
 */
package com.ralvolia.core.ads.activity

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ralvolia.core.ads.consent.UserConsentManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class RewardAdManager {
    /**
     * Keyed by cacheKey. A wrapper leaves the map only when a show fails. A dismissed show keeps
     * its wrapper but with the ad cleared.
     */
    internal val wrappers = ConcurrentHashMap<String, RewardAdWrapper>()
    fun isReady(adUnitId: String, screenName: String): Boolean {
        // Turns false after a dismissal, because the full-screen callback clears the ad but leaves
        // the wrapper in place.
        val wrapper = wrappers[cacheKey(adUnitId, screenName)]
        return wrapper != null && wrapper.rewardedAd != null
    }

    fun loadAd(
        activity: android.app.Activity,
        adUnitId: String,
        screenName: String,
        additionalAttrs: Map<String, Any>,
    ) {
        Timber.d("loadAd: $adUnitId, $screenName")
        // Returns without loading or queueing anything, so the caller has to call loadAd again
        // once consent setup is done.
        if (!UserConsentManager.initialized.get()) {
            Timber.d("loadAd: MobileAds is not initialized")
            return
        }
        val key = cacheKey(adUnitId, screenName)
        // The first read takes no lock. The synchronized recheck stops two racing callers from
        // creating separate wrappers for one key. additionalAttrs only take effect in the call
        // that creates the wrapper.
        val wrapper = wrappers[key] ?: synchronized(this) {
            wrappers[key] ?: RewardAdWrapper(adUnitId, screenName, additionalAttrs).also {
                wrappers[key] = it
            }
        }
        if (wrapper.rewardedAd != null) {
            Timber.d("loadAd: ad is already loaded")
            return
        }
        Timber.d("loadAd: ${wrapper.adUnitId}")
        wrapper.rewardedAd?.let {
            val isTooOld = System.currentTimeMillis() - adMaxAgeMs >= wrapper.loadedAtMillis
            if (!isTooOld) {
                Timber.d("loadAd: ad is already loaded")
                return
            } else {
                Timber.d("loadAd: ad is too old, reloading")
                wrapper.clear()
            }
        }
        if (wrapper.isLoading) {
            Timber.d("loadAd: Ad already loading, skipping")
            return
        }
        // Runs on the main dispatcher in the process-wide lifecycle scope, not in the calling
        // activity's scope.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
            // RewardedLoadCallback sets this back to false on either load outcome.
            wrapper.isLoading = true
            RewardedAd.load(activity, wrapper.adUnitId, AdRequest.Builder().build(), RewardedLoadCallback(wrapper))
        }
    }

    /**
     * Shows the ad loaded for this unit and screen; with none loaded nothing happens and no
     * callback runs. A failed show reports the error, then drops the cached wrapper so the next
     * load starts over.
     */
    fun showAd(
        activity: android.app.Activity,
        adUnitId: String,
        screenName: String,
        rewardType: String,
        onAdShowing: () -> Unit,
        onReward: (RewardItem) -> Unit,
        onError: (AdError?) -> Unit,
        onDismiss: () -> Unit,
    ) {
        val wrapper = wrappers[cacheKey(adUnitId, screenName)]
        val ad = wrapper?.rewardedAd
        if (ad == null) {
            Timber.d("showAd: no ad loaded for $adUnitId, $screenName")
            return
        }
        // Set before show so that show, click and dismiss events reach this wrapper's listener and
        // the caller's lambdas.
        ad.setFullScreenContentCallback(
            RewardedFullScreenCallback(
                wrapper,
                onAdShowing,
                { error: AdError ->
                    onError(error)
                    Timber.d("destroy: adUnitId=$adUnitId, screenName=$screenName")
                    wrappers.remove(cacheKey(adUnitId, screenName))?.clear()
                },
                onDismiss,
            ),
        )
        ad.show(activity) { rewardItem ->
            // The "type" entry carries the caller's reward type; the listener hears before the
            // caller.
            wrapper.listener.onUserEarnedReward(rewardItem, mapOf("type" to rewardType))
            onReward(rewardItem)
        }
    }

    companion object {
        /**
         * Four hours, which is 14,400,000 ms.
         */
        val adMaxAgeMs: Long = 4.hours.inWholeMilliseconds
        /**
         * For example, unit "u1" on screen "home" gives the key "u1:home".
         */
        fun cacheKey(adUnitId: String, screenName: String) = "$adUnitId:$screenName"
    }
}
