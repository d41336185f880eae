package easy.launcher.weather

import app.item.DiffItem
import adapter.DiffableItem
import easy.launcher.LayoutRes
import easy.launcher.data.weather.LocationEntity

class EmptyItem(val location: LocationEntity, val position: Int): DiffItem, DiffableItem {

    /**
     * Two empty items match only for the same location at the same position.
     */
    override fun b(newItem: DiffItem): Boolean =
            newItem is EmptyItem && location == newItem.location && position == newItem.position

    override fun c(newItem: DiffItem): Boolean = newItem is EmptyItem

    override fun g(): Int = LayoutRes.activity_weather_main_empty
}
