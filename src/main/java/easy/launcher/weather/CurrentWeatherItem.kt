/*
 * List item for current conditions that is identified by the forecast's current block together
 * with the units; the location argument is accepted but not stored.
 */
package easy.launcher.weather

import app.item.DiffItem
import app.item.DiffableItem
import com.ralvolia.api.weather.model.OneCall
import com.ralvolia.api.weather.model.Units
import easy.launcher.LayoutRes
import easy.launcher.data.weather.LocationEntity

class CurrentWeatherItem(location: LocationEntity, val forecast: OneCall, val units: Units): DiffItem, DiffableItem {
    override fun areItemsTheSame(newItem: DiffItem): Boolean =
            newItem is CurrentWeatherItem && forecast.current == newItem.forecast.current && units == newItem.units

    /**
     * Any two CurrentWeatherItem instances count as having the same contents.
     */
    override fun areContentsTheSame(newItem: DiffItem): Boolean = newItem is CurrentWeatherItem

    override val viewType: Int get() = LayoutRes.activity_weather_main_current
}
