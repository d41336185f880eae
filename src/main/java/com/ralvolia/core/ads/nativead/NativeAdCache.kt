/*
 * Holds native ad views keyed by integer and loaders keyed by any object, and releases both
 * together. It implements AdProvider, so destroy() tears down every tracked view and then every
 * loader.
 */
package com.ralvolia.core.ads.nativead

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.util3.removeFromParent
import com.ralvolia.core.ads.nativead.source.AppLovinNativeAdSource
import com.ralvolia.feature.search2.ads.cache.SearchAdsCache
import com.google.android.gms.ads.nativead.NativeAdView
import activities.screenName
import timber.log.Timber

class NativeAdCache(
    activity: Activity,
    val adSource: AppLovinNativeAdSource,
    val screenName: String = activity.screenName,
    val parentCache: SearchAdsCache? = null,
    val onNotifyItemChanged: (Int) -> Unit
) : AdProvider {

    val adViews = mutableMapOf<Int, View?>()
    val loaders = mutableMapOf<Any, NativeAdLoaderImpl>()

    override fun destroy() {
        Timber.d("$this : destroy()\n\tcurrent loaders = $loaders\n\tcurrent views = $adViews")
        // Each teardown step sits in its own runCatching, so one failing call does not skip the
        // rest. A NativeAdView goes through all four steps, other ViewGroups through the last two,
        // and plain views are only detached from their parent.
        adViews.values.filterNotNull().forEach {
            runCatching { (it as? NativeAdView)?.destroy() }
            runCatching { (it as? NativeAdView)?.removeAllViews() }
            runCatching { (it as? ViewGroup)?.removeAllViews() }
            runCatching { it.removeFromParent() }
        }
        adViews.clear()
        // Each loader's destroy() releases its own ad source.
        loaders.values.forEach { it.destroy() }
        loaders.clear()
    }

}
