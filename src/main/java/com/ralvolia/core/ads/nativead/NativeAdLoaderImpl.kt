/*
 * Loads one native ad from a single AppLovin source and reports the outcome through callbacks.
 * loadAd() launches a coroutine on the main dispatcher and waits for the source's bid. A
 * non-negative bid is wrapped in an AdLoadResult, and the source's loaded view goes to onAdLoaded.
 * A negative bid, or a bid with no view, goes to onAdFailed instead.
 */
package com.ralvolia.core.ads.nativead

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ralvolia.core.ads.nativead.source.AppLovinNativeAdSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class NativeAdLoaderImpl(
    context: Context,
    private val initialSource: AppLovinNativeAdSource,
    private val onAdLoaded: (NativeAdLoader, View) -> Unit,
    private val onAdFailed: (NativeAdLoader) -> Unit,
) : NativeAdLoader {

    // Bound to the owner's lifecycle when the context has one, otherwise to the whole process
    private val scope: LifecycleCoroutineScope =
        (context as? LifecycleOwner ?: ProcessLifecycleOwner.get()).lifecycleScope

    override fun loadAd(context: Context) {
        Timber.d("loadAd: $this")
        // Because this runs in lifecycleScope, the coroutine is cancelled when the bound lifecycle
        // is destroyed.
        scope.launch(Dispatchers.Main) {
            val loader = this@NativeAdLoaderImpl
            Timber.d("loadAd: $loader, trying source=${initialSource::class.simpleName}")
            // A negative bid means the source has no ad
            val adSource = initialSource.loadAd(context)
                .takeIf { it >= 0.0 }
                ?.let { AdLoadResult(initialSource, it) }

            // For example, a bid of 0.0 still counts as a load, while a bid of -1.0 becomes null
            // and is reported as a failure.
            if (adSource == null) {
                Timber.d("loadAd: $loader, no ad loaded")
                onAdFailed(loader)
            } else {
                Timber.d("loadAd: $loader, loaded source=${adSource.adSource::class.simpleName}, bid=${adSource.bid}")

                // The cast always holds because the result was built from initialSource.
                val view = (adSource.adSource as AppLovinNativeAdSource).loadedAdView
                if (view != null) {
                    onAdLoaded(loader, view)
                } else {
                    // The source reported a bid but produced no view, so it is released here
                    // before failure is reported; the caller never receives a view to clean up.
                    adSource.adSource.destroy()
                    onAdFailed(loader)
                }
            }
        }
    }

    override fun destroy() {
        Timber.d("$this : destroy()\n\tcurrentSource=$initialSource")
        // Only the source is released; the scope belongs to the lifecycle owner and is not
        // cancelled here.
        initialSource.destroy()
    }
}
