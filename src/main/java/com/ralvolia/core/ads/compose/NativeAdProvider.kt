package com.ralvolia.core.ads.compose

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class NativeAdProvider {
    private val supervisorJob = SupervisorJob()
    private val scope: CoroutineScope = CoroutineScope(supervisorJob + Dispatchers.Default)
    private val loaders = ConcurrentHashMap<String, NativeAdViewModel>()
    internal val bufferedLoaders = ConcurrentHashMap<String, NativeAdViewModel>()

    fun getAdLoader(
        context: Context,
        adUnitId: String,
        screenName: String,
        placementId: Int,
        shouldBufferAnotherAd: Boolean
    ): NativeAdViewModel {
        val cacheKey = "$screenName:$adUnitId:$placementId"
        Timber.d("getAdLoader: context=$context, cacheKey=$cacheKey, shouldBufferAnotherAd=$shouldBufferAnotherAd")
        // The factory runs only when no loader exists for this placement; the context of that
        // first call is the one passed to the loader.
        val loader = loaders.computeIfAbsent(cacheKey, AdLoaderFactory(this, adUnitId, screenName, context, placementId))
        if (shouldBufferAnotherAd) {
            Timber.d("getAdLoader: replenishing buffer")
            // Scheduled on every call, even for a cached loader; computeIfAbsent keeps at most one
            // buffered loader per screen and ad unit.
            loadIntoBuffer(context, adUnitId, screenName, 2000L)
        }
        return loader
    }

    // Prepares a loader in the background that the next request for this screen and ad unit can take over
    fun loadIntoBuffer(context: Context, adUnitId: String, screenName: String, delayMillis: Long) {
        scope.launch {
            delay(delayMillis)
            bufferedLoaders.computeIfAbsent("$screenName:$adUnitId") {
                // Placement 0 until a request takes this loader over and sets its position.
                NativeAdViewModel(context, adUnitId, screenName, 0)
            }
        }
    }

    /**
     * Drops the screen's loaders, so that the placements of a newly chosen category or list load
     * fresh ads; the buffer and the provider stay usable.
     */
    fun reset() {
        loaders.values.forEach { it.destroy() }
        loaders.clear()
    }

    internal fun destroy() {
	    Timber.d("destroy:")
        // Cancelled first so fills still waiting on their delay add nothing after the maps are
        // cleared; buffer fills scheduled after this do not run.
        supervisorJob.cancel()
        loaders.values.forEach { it.destroy() }
	    loaders.clear()
	    bufferedLoaders.values.forEach { it?.destroy() }
	    bufferedLoaders.clear()
    }
}
