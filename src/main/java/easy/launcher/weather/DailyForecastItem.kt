/*
 * List item that hosts a nested grid of day cells and owns the adapter for that grid. Each bind
 * rebuilds the cells as DailyItem objects, one per day, capped at the grid's span count. Unlike
 * most sibling items, identity is any DailyForecastItem, while contents compare the daily data and
 * the units.
 */
package easy.launcher.weather

import app.item.DiffItem
import app.item.DiffableItem
import app.item.ItemBinder
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.WeatherListBinding
import com.ralvolia.api.weather.model.OneCall
import com.ralvolia.api.weather.model.Units
import app.index.PredicateItemDecoration
import app.firestore.proto.DimensionUtils
import easy.launcher.LayoutRes
import easy.launcher.data.weather.LocationEntity
import app.holder.BindingViewHolder
import app.adapter.ItemAdapter

class DailyForecastItem(val location: LocationEntity,
                        val forecast: OneCall,
                        val units: Units
): DiffItem, DiffableItem, ItemBinder {

    /**
     * Each item instance creates its own adapter.
     */
    @JvmField
    val adapter = ItemAdapter(null)

    override fun areContentsTheSame(newItem: DiffItem): Boolean =
            newItem is DailyForecastItem && forecast.daily == newItem.forecast.daily && units == newItem.units

    override fun areItemsTheSame(newItem: DiffItem): Boolean = newItem is DailyForecastItem

    override val viewType: Int get() = LayoutRes.activity_weather_main_daily

    override fun bind(holder: BindingViewHolder) {
        (holder.binding as WeatherListBinding).apply {
            val count = list.itemDecorationCount
            // Checking first means a recycled view that is bound again does not pile up spacing
            // decorations.
            if (count == 0) {
                val px = DimensionUtils.dpToPx(4)
                list.addItemDecoration(PredicateItemDecoration(px, px, px, px))
            }
            val layoutManager = list.layoutManager as GridLayoutManager
            // Example: with a span count of 5 and 8 daily entries, only the first 5 days are
            // shown, and fewer entries give fewer cells. The cast requires the list to use a
            // GridLayoutManager.
            adapter.submitList(forecast.daily.take(layoutManager.spanCount).map { DailyItem(location, it, units) })
        }
    }
}
