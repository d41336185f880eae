/*
 * Shows hourly forecast rows in a RecyclerView with native ads placed among them. Two lazies built
 * by WeatherHourlyProvider depend on each other: the ad placer's factory reads hourlyItems, and
 * that factory reads hourlies. The first getAdapter call in onCreateView therefore builds both. Ad
 * slots get their own item decoration, which asks the placer whether a position holds a filled ad.
 * onDestroy tears the placer down only when it reports itself initialized.
 */
package easy.launcher.weather

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvolia.api.weather.model.OneCall
import easy.launcher.DrawableIds
import app.index.AdPositionPredicate
import app.ads.nativeplacer.NativeAdPlacerLazy
import util.dp

class WeatherHourlyFragment : Fragment() {

    /**
     * Built on first access from the current hourlies; the ad placer's factory reads it, so
     * hourlies must be set before the view is created.
     */
    val hourlyItems = lazy(WeatherHourlyProvider(this, 0))
    /**
     * Typed loosely by the provider, so every access goes through getAdapter's cast.
     */
    private val adapter = lazy(WeatherHourlyProvider(this, 1))

    /**
     * Read only when hourlyItems is first built; assigning it later does not change the list
     * already submitted.
     */
    var hourlies: List<OneCall.Hourly> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return RecyclerView(requireActivity()).apply {
            addItemDecoration(
                DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL).apply {
                    setDrawable(ContextCompat.getDrawable(requireActivity(), DrawableIds.list_divider)!!)
                }
            )
            addItemDecoration(object : AdPositionPredicate(8.dp, 8.dp, 8.dp, 8.dp) {
                // Only filled ad slots count. An uninitialized placer or a missing adapter yields
                // false.
                override fun isAdPosition(position: Int) = this@WeatherHourlyFragment.getAdapter().isInitialized() &&
                    this@WeatherHourlyFragment.getAdapter().adapter?.adPlacer?.isFilledPosition(position) == true
            })
            layoutManager = LinearLayoutManager(requireActivity())
            // Inside apply, adapter means the RecyclerView's own property, so the fragment's lazy
            // is reached through getAdapter(); ads start loading before the wrapped adapter is
            // attached.
            adapter = this@WeatherHourlyFragment.getAdapter().apply { loadAds() }.value
        }
    }

    fun getAdapter() = adapter.value as NativeAdPlacerLazy

    override fun onDestroy() {
        if (getAdapter().isInitialized()) {
            getAdapter().destroy()
        }
        super.onDestroy()
    }
}
