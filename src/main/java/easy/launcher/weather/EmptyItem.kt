/*
 * Placeholder item tied to a location and a position, so several placeholders for one location
 * stay distinct by position. Contents match for any EmptyItem.
 */
package easy.launcher.weather

import app.item.DiffItem
import app.item.DiffableItem
import easy.launcher.LayoutRes
import easy.launcher.data.weather.LocationEntity

class EmptyItem(val location: LocationEntity, val position: Int): DiffItem, DiffableItem {

    override fun areItemsTheSame(newItem: DiffItem): Boolean =
            newItem is EmptyItem && location == newItem.location && position == newItem.position

    override fun areContentsTheSame(newItem: DiffItem): Boolean = newItem is EmptyItem

    override val viewType: Int get() = LayoutRes.activity_weather_main_empty
}
