/*
 * Answers whether a list position counts as an ad position, in one of two modes fixed by which
 * constructor ran. On the explore screen it resolves the position through the fragment's
 * concatenated adapter and rejects only carousel and chip rows. On the hourly weather screen it
 * accepts only slots an ad placer has filled.
 */
package easy.launcher.cpa.ui.fragment.explore

import androidx.fragment.app.Fragment
import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter
import app.index.AdPositionPredicate
import easy.launcher.weather.WeatherHourlyFragment
import app.cpa.items.CarouselItem
import app.cpa.items.ExploreChipsItem

class ExploreAdPositionFilter : AdPositionPredicate {
    /**
     * 0 for the explore constructor, 1 for the weather one; isAdPosition casts fragment back to
     * the matching type, so the two fields must stay in step.
     */
    val kind: Int
    val fragment: Fragment

    constructor(fragment: ExploreFragment, horizontal: Int, vertical: Int) : super(horizontal, vertical, horizontal, vertical) {
        kind = 0
        this.fragment = fragment
    }

    constructor(fragment: WeatherHourlyFragment, spacing: Int) : super(spacing, spacing, spacing, spacing) {
        kind = 1
        this.fragment = fragment
    }

    override fun isAdPosition(position: Int): Boolean {
        when (kind) {
            0 -> {
                val fragment = fragment as ExploreFragment
                // Maps the concatenated position to the wrapped adapter and its local position;
                // any wrapped adapter that is not a MaxRecyclerAdapter yields false.
                val pair = fragment.concatAdapter.value.getWrappedAdapterAndPosition(position)
                val adapter = pair.first as? MaxRecyclerAdapter ?: return false
                if (!adapter.adPlacer.isFilledPosition(pair.second)) {
                    val originalPosition = adapter.adPlacer.getOriginalPosition(pair.second)
                    // Positions below the category adapter's count read from it, others from the
                    // offer adapter: with 3 categories, original position 5 reads offerAdapter
                    // item 5.
                    val item = (if (originalPosition < fragment.categoryAdapter.value.itemCount) fragment.categoryAdapter.value else fragment.offerAdapter.value)
                        .getItem(originalPosition)
                    // Carousel and chip rows are excluded
                    if (item is CarouselItem || item is ExploreChipsItem) {
                        return false
                    }
                }
                // Filled ad slots and every item type other than carousel and chips give true.
                return true
            }
            else -> {
                val fragment = fragment as WeatherHourlyFragment
                // An uninitialized adapter or a missing ad placer gives false.
                if (fragment.getAdapter().isInitialized()) {
                    val adPlacer = fragment.getAdapter().adapter?.adPlacer
                    if (adPlacer != null && adPlacer.isFilledPosition(position)) {
                        return true
                    }
                }
                return false
            }
        }
    }
}
