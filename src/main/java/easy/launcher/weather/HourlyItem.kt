/*
 * Holds one hour of forecast and an hour formatter. Unlike the other items, it implements DiffItem
 * only.
 */
package easy.launcher.weather

import app.item.DiffItem
import android.annotation.SuppressLint
import com.ralvolia.api.weather.model.OneCall
import easy.launcher.LayoutRes
import java.text.SimpleDateFormat
import java.util.Locale

class HourlyItem(val hourly: OneCall.Hourly): DiffItem {

    @SuppressLint("ConstantLocale")
    val hourFormat = SimpleDateFormat("h a", Locale.getDefault())

    override val viewType: Int get() = LayoutRes.activity_weather_hourly_item
}
