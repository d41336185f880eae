/*
 * Caches one MAX app open ad wrapper per ad unit and screen pair, keyed by buildKey, in a
 * concurrent map that each wrapper can log through its manager. loadAd creates and caches the
 * wrapper when absent and starts a load unless its ad is already ready. showAd either shows a
 * ready ad, after handing the wrapper a dismiss callback and reload strategy, or calls the
 * callback at once and requests a load. destroyAd removes the entry and detaches all listeners
 * before destroying the ad, and the ResolveInfo overload derives the pair from activity meta-data
 * on the main thread.
 */
package com.ralvolia.core.ads.activity

import android.content.Context
import android.content.pm.ResolveInfo
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.applovin.mediation.ads.MaxAppOpenAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import common.SingletonHolder
import app.util3.toSnakeCase
import timber.log.Timber
import reload.ReloadStrategy
import java.util.concurrent.ConcurrentHashMap

public class AppOpenAdManager(public val context: Context) {
    /**
     * Concurrent, so isAdReady, showAd and logCachedAds read without a lock, while loadAd's
     * check-and-insert runs under synchronized on this map.
     */
    public val loadedAds: MutableMap<String, AppOpenAdWrapper> = ConcurrentHashMap()

    init {
        Timber.d("init($context)")
    }

    public fun loadAd(adUnitId: String, screenName: String, additionalAttrs: Map<String, String>) {
        Timber.d("loadAd: $adUnitId, $screenName")
        logCachedAds()
        val key = buildKey(adUnitId, screenName)
        // Lookup, creation and insert share one lock, so two concurrent calls for the same key end
        // up with the same wrapper and the same MaxAppOpenAd.
        val entry: AppOpenAdWrapper = synchronized(loadedAds) {
            var entry = loadedAds[key]
            if (entry === null) {
                // additionalAttrs only take effect when the wrapper is created; an existing entry
                // keeps the attributes it was built with. The new wrapper registers its listeners
                // on the ad in its init block.
                entry = AppOpenAdWrapper(this, adUnitId, screenName, MaxAppOpenAd(adUnitId, context), additionalAttrs)
            }
            if (!loadedAds.containsKey(key)) {
                loadedAds[key] = entry
            }
            entry
        }
        // A ready ad is left alone; otherwise the wrapper starts an asynchronous load that returns
        // before the request is made.
        if (entry.appOpenAd.isReady) {
            Timber.d("loadAd: AppOpenAd is already loaded")
        } else {
            entry.loadAd()
        }
    }

    public fun destroyAd(adUnitId: String, screenName: String) {
        Timber.d("destroy: adUnitId=$adUnitId, screenName=$screenName")
        val key = buildKey(adUnitId, screenName)
        // An unknown pair removes nothing and only logs the cache.
        val entry = loadedAds.remove(key)
        if (entry !== null) {
            val manager = entry.appOpenAd
            // All four ad listeners, the wrapper's forwarding target and its pending dismiss
            // callback are cleared before destroy, so the destroyed ad keeps no path back into the
            // wrapper.
            manager.setListener(null)
            manager.setRequestListener(null)
            manager.setRevenueListener(null)
            manager.setExpirationListener(null)
            entry.listener.adListener = null
            entry.dismissCallback = null
            manager.destroy()
        }
        logCachedAds()
    }

    public fun loadAd(resolveInfo: ResolveInfo, additionalAttrs: Map<String, Any?>) {
        logCachedAds()
        // Runs later on the main dispatcher in the process lifecycle scope, so this returns before
        // the ad is looked up or loaded.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
            loadAppOpenAdFor(resolveInfo, this@AppOpenAdManager, additionalAttrs)
        }
    }

    public fun isAdReady(adUnitId: String, screenName: String): Boolean {
        val key = buildKey(adUnitId, screenName)
        // False both for an unknown pair and for a cached ad that is still loading.
        val entry = loadedAds[key] ?: return false
        return entry.appOpenAd.isReady
    }

    public fun logCachedAds() {
        // Logs each cached key with its wrapper's counters, strategy and ad, one per tab-indented
        // line.
        Timber.d(
            "currentAppOpenAds:${
                loadedAds
                    .map { (key, ad) ->
                        "${key} -> ${ad.describeState()}"
                    }
                    .joinToString(
                        separator = "\n\t",
                        prefix = "\n\t",
                    )
            }"
        )
    }

    public fun showAd(adUnitId: String, screenName: String, onAdHidden: () -> Unit) {
        // The strategy is always ALWAYS_RELOAD here, so the wrapper reloads after every hide or
        // display failure that follows this show.
        val reloadBehavior: ReloadStrategy = AlwaysReload.ALWAYS_RELOAD
        Timber.d("showAd: $adUnitId, $screenName")
        logCachedAds()
        val key = buildKey(adUnitId, screenName)
        val entry = loadedAds[key]
        if (entry !== null) {
            val appOpenAd = entry.appOpenAd
            if (appOpenAd.isReady) {
                val dismissCallback = {
                    Timber.d("dismissCallback: $key, $reloadBehavior")
                    logCachedAds()
                    onAdHidden()
                }
                Timber.d("showAd \n${entry.describeState()}")
                // Callback and strategy are stored before showAd, so the wrapper's hide or
                // display-failure handler finds them; it runs the callback once and then clears
                // it.
                entry.dismissCallback = dismissCallback
                entry.reloadBehavior = reloadBehavior
                // Counts show requests since the last hide; the wrapper resets it to 0 when the ad
                // is hidden.
                entry.showRequestCount++
                appOpenAd.showAd()
                return
            }
        }
        // Without a ready ad the caller is released immediately, and a load is started with empty
        // attributes, which a newly created entry then keeps.
        onAdHidden.invoke()
        loadAd(adUnitId, screenName, emptyMap())
    }

    public companion object {
        @JvmField
        public val holder = SingletonHolder { context: Context -> AppOpenAdManager(context) }

        /** The process's one manager (see [holder]). */
        @JvmStatic
        public fun getInstance(context: Context): AppOpenAdManager = holder.getInstance(context)

        @JvmStatic
        public fun buildKey(adUnitId: String, screenName: String): String {
            // For example ("unit1", "home") gives "unit1:home".
            return "$adUnitId:$screenName"
        }
    }
}

/**
 * Loads the app open ad that the resolved activity names in its "ad_unit_id" meta-data, for the
 * screen name that activities.screenName gives that activity; an activity that names none has no ad.
 */
internal fun loadAppOpenAdFor(resolveInfo: ResolveInfo, manager: AppOpenAdManager, additionalAttrs: Map<String, Any?>) {
    // Returns without loading when the resolve info has no activity info or the activity has no
    // ad_unit_id meta-data string.
    val activityInfo = resolveInfo.activityInfo ?: return
    val adUnitId = activityInfo.metaData?.getString("ad_unit_id") ?: return
    // The simple class name loses a leading "Eet" and a trailing "Activity" before toSnakeCase is
    // applied; for example "com.app.EetWeatherActivity" becomes "Weather" first.
    val screenName = activityInfo.name.substringAfterLast('.').removePrefix("Eet").removeSuffix("Activity").toSnakeCase()
    // Values become strings via toString, so a null attribute value is passed as "null".
    manager.loadAd(adUnitId, screenName, additionalAttrs.mapValues { it.value.toString() })
}
