/*
 * Keeps one app-open ad manager for the positive-one screen and reuses a loaded ad for up to four
 * hours. Each load builds an AdMob provider and an AppLovin provider, in that order, and passes
 * both to an AppOpenAdManager. The isLoading flag blocks overlapping loads, and loadedAt records
 * when a load finished. Loads run on the main dispatcher in a scope tied to the process lifecycle
 * rather than to this view model.
 */
package easy.launcher.workspace.viewmodel

import ads.cpm.AdMobCpmLookup
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import appopenads.AdMobAppOpenAd
import appopenads.ApplovinAppOpenAd
import com.ralvolia.core.ads.appopen.AppOpenAdManager
import easy.launcher.R
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PositiveOneAdsCache(
    private val application: Application
) : AndroidViewModel(application) {
    var appOpenAd: AppOpenAdManager? = null
    private var isLoading = false
    /**
     * Because this scope follows the process lifecycle, a load started here is not cancelled when
     * the view model is cleared.
     */
    private val scope = CoroutineScope(ProcessLifecycleOwner.get().lifecycleScope.coroutineContext + Dispatchers.Main)
    /**
     * Set to 0 when a load starts and to the finish time when the load callback runs.
     */
    var loadedAt: Long = 0

    fun loadAppOpenAd() {
        val currentAppOpenAd = appOpenAd
        // A reload happens only when no ad source is present or the ad is at least four hours old.
        // For example, if the ad loaded at t = 0, a call at 3 h returns early and a call at 5 h
        // reloads.
        if (currentAppOpenAd != null && currentAppOpenAd.currentAdSource != null) {
            // A loaded ad is kept for up to four hours
            if ((System.currentTimeMillis() - loadedAt) < 4.hours.inWholeMilliseconds) {
                return
            }
        }
        // isLoading stays true until the load callback clears it, so calls made in the meantime
        // start nothing.
        if (!isLoading) {
            loadedAt = 0L
            isLoading = true
            scope.launch {
                val admobPositiveOneAppOpenAdKey1S = application.getString(R.string.app_open_quick_settings_admob)
                val cpm = AdMobCpmLookup.adMobCpmFor(application, admobPositiveOneAppOpenAdKey1S)
                val admobAppOpenProvider = AdMobAppOpenAd(
                    adUnitId = admobPositiveOneAppOpenAdKey1S,
                    screenName = "positive_one",
                    cpm = cpm
                )
                val applovinPositiveOneAppOpenAdKey1S = application.getString(R.string.app_open_quick_settings)
                val applovinAppOpenProvider = ApplovinAppOpenAd(applovinPositiveOneAppOpenAdKey1S, "positive_one")
                // The old manager is destroyed before the new one replaces it, so only one manager
                // stays alive.
                appOpenAd?.destroy()
                appOpenAd = AppOpenAdManager(listOf(admobAppOpenProvider, applovinAppOpenProvider)).apply {
                    loadAd(application) {
                        loadedAt = System.currentTimeMillis()
                        isLoading = false
                    }
                }
            }
        }
    }
}
