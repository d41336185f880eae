/*
 * Weather action card titled "weather". It holds the current conditions, which may be null, and
 * matches another weather card only when both conditions are equal.
 */
package app.adapter.listeners

import app.resources.IntResources
import com.ralvolia.api.weather.model.Current
import app.item.DiffItem

class WeatherCardItem(val weather: Current?) : TitledItem(
    "weather"
) {

    override val viewType: Int
        get() = IntResources.feature_search2_item_action_card_weather

    override fun areItemsTheSame(newItem: DiffItem): Boolean {
        return (newItem is WeatherCardItem) && weather == newItem.weather
    }

    override fun areContentsTheSame(newItem: DiffItem): Boolean {
        return viewType == newItem.viewType
    }
}
