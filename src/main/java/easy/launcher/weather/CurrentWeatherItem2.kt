/*
 * Holds one location's forecast response and units for the current-conditions row, which has its
 * own view type and is diffed by comparing all three values.
 */
package easy.launcher.weather

import app.item.DiffItem
import app.item.DiffableItem
import com.ralvolia.api.weather.model.OneCall
import com.ralvolia.api.weather.model.Units
import easy.launcher.LayoutRes
import easy.launcher.data.weather.LocationEntity

class CurrentWeatherItem2(
    val entity: LocationEntity,
    val oneCall: OneCall,
    val units: Units
) : DiffItem, DiffableItem {
    private val titleRes: Int = LayoutRes.activity_weather_main_now

    /**
     * Any two current-weather items count as the same row, so a new forecast is shown as an
     * in-place update.
     */
    override fun areItemsTheSame(newItem: DiffItem): Boolean {
        return newItem is CurrentWeatherItem2
    }

    override val viewType: Int get() {
        return titleRes
    }

    override fun areContentsTheSame(newItem: DiffItem): Boolean {
        if (newItem is CurrentWeatherItem2) {
            return entity == newItem.entity &&
                    oneCall == newItem.oneCall &&
                    units == newItem.units
        }
        return false
    }
}
