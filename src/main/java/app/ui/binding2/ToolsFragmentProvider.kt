@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.ui.binding2

import com.ralvolia.feature.search2.ads.cache.SearchAdsCache
import org.koin.android.ext.android.getKoinScope

/**
 * SearchToolsFragment's lazy producers: kinds 0 and 1 are its view models' owner producers,
 * the fragment's activity (ViewModelFactory 3 and 4 read [fragment]); kind 2 is the injected SearchAdsCache of
 * lazyHolder, from the fragment's Koin scope.
 */
class ToolsFragmentProvider(val fragment: SearchToolsFragment, val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        2 -> fragment.getKoinScope().get<SearchAdsCache>(SearchAdsCache::class, null, null)
        else -> fragment.requireActivity()
    }
}
