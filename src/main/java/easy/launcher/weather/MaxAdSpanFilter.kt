/*
 * Decides whether a list position counts for the ad decoration. It maps the ConcatAdapter's global
 * position to the wrapped adapter and its local position, then asks that adapter's ad placer. The
 * mode picks which rule applies.
 */
package easy.launcher.weather

import app.ads.nativeplacer.NativeAdPlacerLazy
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter
import app.index.AdPositionPredicate

/**
 * mode sets both the four values passed to AdPositionPredicate and the rule in isAdPosition:
 * mode 2 passes spanSize for all four, mode 1 only for the last, any other mode only for the
 * second.
 */
class MaxAdSpanFilter(
    val activity: WeatherMainActivity,
    spanSize: Int,
    val mode: Int
) : AdPositionPredicate(
    if (mode == 2) spanSize else 0,
    when (mode) {
        2 -> spanSize
        1 -> 0
        else -> spanSize
    },
    if (mode == 2) spanSize else 0,
    if (mode == 1 ||
        mode == 2
    ) spanSize else 0
) {
    override fun isAdPosition(position: Int): Boolean {
        return when (mode) {
            // Everything counts except ad slots that are not yet filled. A position in an adapter
            // that is not a MaxRecyclerAdapter has a null placer, so both flags are false and the
            // result is true.
            0 -> {
                val pair = (activity.listAdapterLazy.value as ConcatAdapter).getWrappedAdapterAndPosition(position)
                val adapter = pair.first as? MaxRecyclerAdapter
                val localPosition = pair.second
                val adPlacer = adapter?.adPlacer
                val originalPosition = adPlacer?.isAdPosition(localPosition) == true
                val filledPosition = adPlacer?.isFilledPosition(localPosition) == true
                // an ad slot that has not been filled yet gets no decoration
                !(originalPosition && !filledPosition)
            }

            1 -> {
                val pair = (activity.listAdapterLazy.value as ConcatAdapter).getWrappedAdapterAndPosition(position)
                val adapter = pair.first as? MaxRecyclerAdapter
                val localPosition = pair.second
                // Only positions inside the adapter held by the ad loader count; every other
                // wrapped adapter gives false.
                if (adapter == (activity.adLoaderLazy.value as NativeAdPlacerLazy).value) {
                    // The position is mapped back to the favourites list with ads left out.
                    // NO_POSITION, which is an ad slot itself, gives false, and so do label rows.
                    val originalPosition = adapter!!.adPlacer.getOriginalPosition(localPosition)
                    originalPosition != RecyclerView.NO_POSITION &&
                            activity.favoritesAdapter.getItem(originalPosition) !is LabelItem
                } else {
                    false
                }
            }

            else -> {
                val pair = (activity.listAdapterLazy.value as ConcatAdapter).getWrappedAdapterAndPosition(position)
                val adapter = pair.first as? MaxRecyclerAdapter
                val localPosition = pair.second
                // Only filled ad positions count; a missing placer gives false.
                adapter?.adPlacer?.isFilledPosition(localPosition)
                    ?: false
            }
        }
    }
}
