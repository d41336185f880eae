/*
 * Keeps a single process-wide app-open ad loader that combines an AdMob and an AppLovin provider
 * for one pair of ad units and one screen. getInstance creates the shared manager on first use.
 * Each loadAd call needs a network connection. It reuses the current loader when the ids and
 * screen match and that loader has an ad source or is loading. Otherwise it destroys the loader,
 * records the new ids and starts a fresh load.
 */
package com.ralvolia.core.ads.appopen

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import appopenads.AdMobAppOpenAd
import appopenads.ApplovinAppOpenAd
import appopenads.AppOpenAdProvider
import ads.cpm.AdMobCpmLookup
import com.ralvolia.core.ui.recyclerview.loop.layout.NetworkUtils
import kotlinx.coroutines.launch

class EetAppOpenAdManager {

    /**
     * The ids and screen name of the last call that built a loader; the next call compares against
     * them to decide whether to reuse it.
     */
    var maxAdUnitId: String? = null
        private set
    var adMobAdUnitId: String? = null
        private set
    var loader: AppOpenAdManager? = null
    private var screenName: String? = null

    fun loadAd(
        application: Application,
        adMobAdUnitId: String,
        maxAdUnitId: String,
        screenName: String
    ) {
        // Without a network the call does nothing, so the old loader and stored ids stay as they
        // were.
        if (NetworkUtils.isNetworkAvailable(application)) {
            // Same ad units and screen: keep the current loader if it has an ad or is still loading
            if (this.adMobAdUnitId == adMobAdUnitId && this.maxAdUnitId == maxAdUnitId && this.screenName == screenName) {
                if (loader?.currentAdSource != null || loader?.isLoading ?: false) {
                    return
                }
            }
            // The old loader is destroyed even when only the screen name changed.
            loader?.destroy()
            this.adMobAdUnitId = adMobAdUnitId
            this.maxAdUnitId = maxAdUnitId
            this.screenName = screenName
            // Only the AdMob provider receives this cpm.
            val cpm = AdMobCpmLookup.adMobCpmFor(application, adMobAdUnitId)

            // Both constructors return non-null values, so the list always holds two providers,
            // AdMob first.
            val providers =
                listOfNotNull<AppOpenAdProvider>(
                    AdMobAppOpenAd(adMobAdUnitId, screenName, cpm),
                    ApplovinAppOpenAd(maxAdUnitId, screenName)
                )
            // The loader is stored at once, before the launched load runs in the process lifecycle
            // scope.
            loader = AppOpenAdManager(providers).also { newLoader ->
                ProcessLifecycleOwner.get().lifecycleScope.launch {
                    newLoader.loadAd(
                        application,
                        null
                    )
                }
            }
        }
    }

    companion object {
        @Volatile
        @JvmField
        var instance: EetAppOpenAdManager? = null

        /** The process's one manager, made on first use. */
        @JvmStatic
        fun getInstance(): EetAppOpenAdManager {
            // Double-checked: the lock is taken only while no manager is stored.
            var manager = instance
            if (manager == null) {
                synchronized(this) {
                    manager = instance
                    if (manager == null) {
                        manager = EetAppOpenAdManager()
                        instance = manager
                    }
                }
            }
            // Both branches leave manager non-null here.
            return manager!!
        }
    }
}
