/*
 * Produces one of two things, depending on kind. Kind 0 builds a native ad cache for the search
 * tools screen: an AppLovin source for a medium ad, configured with the activity's screen name and
 * the native_search_main unit string, and chained to the fragment's shared SearchAdsCache as
 * parent. Any other kind calls onConfirmed on the main view model and returns Unit.
 */
package app.ui.binding2

import activities.screenName
import app.input.AdEventNames
import app.resources.IntResources
import app.resources.StringResources
import com.ralvolia.core.ads.nativead.NativeAdCache
import com.ralvolia.core.ads.nativead.source.AdConfig
import com.ralvolia.core.ads.nativead.source.AppLovinNativeAdSource
import com.ralvolia.core.ads.view.EetNativeAdSize
import com.ralvolia.feature.search2.ads.cache.SearchAdsCache
import com.ralvolia.feature.search2_alt.ui.main.SearchAltViewModel

class SearchAdLoader(
        private val fragment: SearchToolsFragment, private val kind: Int
) : Function0<Any> {

    override fun invoke(): Any = when ( kind ) {
        // Item-change notices from the cache go to SearchActionHandler kind 2, which posts a
        // DispatchRunnable carrying the given Int on the recycler view.
        0    -> fragment.run {
            NativeAdCache(
                    requireActivity(),
                    AppLovinNativeAdSource(
                            requireActivity(),
                            AdConfig(
                                    requireActivity().screenName,
                                    EetNativeAdSize.MEDIUM,
                                    getString( StringResources.native_search_main ),
                                    IntResources.feature_search2_item_native_medium
                            ),
                            AdEventNames( null )
                    ),
                    parentCache = lazyHolder.value as SearchAdsCache,
                    onNotifyItemChanged = SearchActionHandler( this, 2 )
            )
        }
        else -> {
            ( fragment.mainViewModel as SearchAltViewModel ).onConfirmed()
            Unit
        }
    }

}
