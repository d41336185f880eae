/*
 * Acts as the mapping function for the provider's loader cache, handing over a buffered loader for
 * this screen and ad unit or building a fresh one.
 */
package com.ralvolia.core.ads.compose

import android.content.Context
import timber.log.Timber

internal class AdLoaderFactory(
		val provider: NativeAdProvider,
		val adUnitId: String,
		val screenName: String,
		val context: Context,
		val placementId: Int
) : (String) -> NativeAdViewModel {
	override fun invoke(cacheKey: String): NativeAdViewModel {
		val bufferKey = "${screenName}:${adUnitId}"
		// remove rather than get, so one buffered loader serves a single placement.
		val loader = provider.bufferedLoaders.remove(bufferKey)
		return if (loader != null) {
			Timber.d("getAdLoader: found buffered loader")
			loader.apply {
				position = placementId
			}
		}
		else {
			Timber.d("getAdLoader: creating a new loader")
			NativeAdViewModel(context, adUnitId, screenName, placementId)
		}
	}
}
