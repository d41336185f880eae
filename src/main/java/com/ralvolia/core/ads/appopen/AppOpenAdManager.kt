/*
 * Loads one app-open ad from a list of providers and shows it later. loadAd returns at once,
 * calling onComplete, when there is no network, the AppLovin SDK is not initialized, a load is
 * running or an ad is already held. Otherwise it tries the providers in order on the main thread
 * and keeps the first that loads as currentAdSource. showAd gives that source the activity and a
 * ShowAdCallback, so a load must have finished before anything can be shown. isLoading and
 * currentAdSource are the state that the two calls share.
 */
package com.ralvolia.core.ads.appopen

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import appopenads.AppOpenAdProvider
import com.applovin.sdk.AppLovinSdk
import com.ralvolia.core.ui.recyclerview.loop.layout.NetworkUtils
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class AppOpenAdManager(private val adSources: List<AppOpenAdProvider>) {
    /** The shared manager that AppHelpers.getAppOpenAdManager makes; it holds no ad source. */
    constructor() : this(emptyList())

    companion object {
        @JvmField
        var instance: AppOpenAdManager? = null
    }

    @JvmField
    var isLoading = false
    @JvmField
    var currentAdSource: AppOpenAdProvider? = null

    /**
     * Clearing currentAdSource makes the next loadAd run a fresh load instead of returning with
     * "ad is ready".
     */
    fun destroy() {
        Timber.d("destroy: ")
        adSources.forEach { it.destroy() }
        currentAdSource?.destroy()
        currentAdSource = null
    }

    /**
     * onComplete runs once on each path that returns normally, whether or not an ad loaded; a
     * cancelled load skips it.
     */
    suspend fun loadAd(context: Context, onComplete: (() -> Unit)?) {
        Timber.d("loadAd: ")
        if (!NetworkUtils.isNetworkAvailable(context)) {
            onComplete?.invoke()
            return
        }
        if (!AppLovinSdk.getInstance(context).isInitialized) {
            Timber.d("loadAd: sdk not initialized")
            onComplete?.invoke()
            return
        }
        if (isLoading) {
            Timber.d("loadAd: ad is loading")
            onComplete?.invoke()
            return
        }
        if (currentAdSource != null) {
            Timber.d("loadAd: ad is ready")
            onComplete?.invoke()
            return
        }
        // Set before switching to Main, so overlapping calls return early. The callback resets it
        // whether or not a source loaded.
        // The finally resets it when the load is cancelled.
        isLoading = true
        val callback: () -> Unit = {
            isLoading = false
            onComplete?.invoke()
        }
        try {
            withContext(Dispatchers.Main) {
                Timber.d("loadAdInternal: adSources=[${adSources.joinToString { it.javaClass.simpleName }}]")
                var adSource: AppOpenAdProvider? = null
                var bid: Double? = null
                // The first source that loads without an error is used; a bid that is not positive is kept as null.
                for (item in adSources) {
                    try {
                        // The provider resumes the continuation with its bid, or with an error
                        // that the catch turns into trying the next source. A bid of 0.0 becomes
                        // null, but that source is still kept.
                        bid = suspendCoroutine<Double> { item.load(context, it) }.takeIf { it > 0.0 }
                        Timber.i("loadAdInternal: adSource=${item::class.simpleName}, bid=$bid")
                        adSource = item
                        break
                    } catch (e: Throwable) {
                        Timber.e(e, "loadAdInternal: adSource=${item::class.simpleName}")
                    }
                }
                adSource?.let {
                    Timber.d("loadAdInternal: ad loaded, adSource=${it.javaClass.simpleName}, bid=$bid")
                    currentAdSource = it
                    callback.invoke()
                } ?: let {
                    Timber.d("loadAdInternal: no ad loaded")
                    callback.invoke()
                }
            }
        } finally {
            isLoading = false
        }
    }

    /**
     * With no loaded source, or when show throws, onComplete runs at once, so the caller always
     * goes on.
     */
    fun showAd(activity: AppCompatActivity, onComplete: () -> Unit) {
        Timber.d("showAd: ")
        try {
            // The source is released after onComplete returns.
            currentAdSource?.show(activity, ShowAdCallback(onComplete, this))
                ?: let {
                    Timber.e("showAd: no ad to show")
                    onComplete()
                }
        } catch (e: Throwable) {
            Timber.e(e, "showAd: failed to show, ${e.message}")
            onComplete()
        }
    }
}
