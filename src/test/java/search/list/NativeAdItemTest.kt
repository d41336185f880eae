/*
 * Binds a NativeAdItem to a card holder whose search ad cache holds one spent and one fresh
 * preloaded impression. Binding is expected to put the fresh ad's view into the card, hide the
 * disclaimer and leave the cache empty. The spent ad is purged and the fresh one is taken.
 */
package search.list

import ads.impression.NativeAdImpression
import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import app.holder.BindingViewHolder
import app.input.AdEventNames
import com.google.android.material.card.MaterialCardView
import com.ralvolia.core.ads.nativead.NativeAdCache
import com.ralvolia.core.ads.nativead.NativeAdLoaderImpl
import com.ralvolia.core.ads.nativead.source.AdConfig
import com.ralvolia.core.ads.nativead.source.AppLovinNativeAdSource
import com.ralvolia.core.ads.view.EetNativeAdSize
import com.ralvolia.feature.search2.ads.cache.SearchAdsCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import ui.binding.CardTitleBindingImpl

@RunWith(RobolectricTestRunner::class)
class NativeAdItemTest {

    @Test
    fun aRowTakesTheNextPreloadedAdAfterSpentAdsArePurged() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Gives the active network internet capability, for code that checks connectivity before
        // using ads.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)

        val source = AppLovinNativeAdSource(activity, AdConfig("search", EetNativeAdSize.MEDIUM, "unit"), AdEventNames(null))
        // Each impression gets its own loader with no-op callbacks and its own view.
        fun impression() = NativeAdImpression(NativeAdLoaderImpl(activity, source, { _, _ -> }, {}), View(activity))
        val searchCache = SearchAdsCache(activity.application)
        // impressionRecorded marks this ad as already spent.
        val spent = impression().also { it.impressionRecorded = true }
        val fresh = impression()
        searchCache.cachedAds.add(spent)
        // The spent ad is queued ahead of the fresh one, so the item must skip it, not simply take
        // the head of the cache.
        searchCache.cachedAds.add(fresh)
        val provider = NativeAdCache(activity, source, "search", searchCache) {}

        // MaterialCardView needs a MaterialComponents theme to inflate, hence the wrapped context.
        val card = MaterialCardView(ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light))
        val disclaimer = TextView(activity)
        // The card serves as both the root and the ad container; the TextView is the disclaimer.
        val holder = BindingViewHolder(CardTitleBindingImpl(null, card, disclaimer, card))
        NativeAdItem(provider, EetNativeAdSize.MEDIUM).bind(holder)

        // The fresh ad's view now sits directly in the card.
        assertEquals(card, fresh.adView.parent)
        assertEquals(View.GONE, disclaimer.visibility)
        // Both ads are gone: the spent one purged and the fresh one taken by the row.
        assertTrue(searchCache.cachedAds.isEmpty())
    }
}
