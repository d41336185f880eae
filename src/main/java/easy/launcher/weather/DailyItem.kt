/*
 * One day's cell in the daily forecast grid, holding the location, the daily data, the units and a
 * formatter for the weekday name.
 */
package easy.launcher.weather

import app.item.DiffItem
import app.item.DiffableItem
import android.annotation.SuppressLint
import com.ralvolia.api.weather.model.OneCall
import com.ralvolia.api.weather.model.Units
import easy.launcher.LayoutRes
import easy.launcher.data.weather.LocationEntity
import java.text.SimpleDateFormat
import java.util.Locale

class DailyItem(val location: LocationEntity, val daily: OneCall.Daily, val units: Units): DiffItem, DiffableItem {

    @SuppressLint("ConstantLocale")
    val dayFormat = SimpleDateFormat("EEEE", Locale.getDefault())

    override fun areItemsTheSame(newItem: DiffItem): Boolean =
            newItem is DailyItem && daily == newItem.daily && units == newItem.units

    override fun areContentsTheSame(newItem: DiffItem): Boolean = newItem is DailyItem

    override val viewType: Int get() = LayoutRes.activity_weather_main_daily_item
}
