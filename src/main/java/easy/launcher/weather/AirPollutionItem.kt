/*
 * Turns an air pollution reading into a list item, reading only the first entry of its list for
 * the AQI and each pollutant value. Each pollutant becomes a display string with one decimal and
 * grouping in the default locale, or "-" when the list is empty or that component is null. A
 * companion helper opens a dialog that explains an AQI level using string resources looked up by
 * name.
 */
package easy.launcher.weather

import app.item.DiffItem
import app.item.DiffableItem
import android.content.Context
import com.ralvolia.api.weather.model.AirPollution
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import easy.launcher.LayoutRes

class AirPollutionItem(val airPollution: AirPollution): DiffItem, DiffableItem {

    val aqi = airPollution.list.firstOrNull()?.main?.aqi

    /**
     * Example: a value of 1234.56 formats as "1,234.6" in an English locale.
     */
    val carbonMonoxide = airPollution.list.firstOrNull()?.components?.co?.let { "%1\$,.1f".format(it) } ?: "-"
    val nitrogenMonoxide = airPollution.list.firstOrNull()?.components?.no?.let { "%1\$,.1f".format(it) } ?: "-"
    val nitrogenDioxide = airPollution.list.firstOrNull()?.components?.no2?.let { "%1\$,.1f".format(it) } ?: "-"
    val ozone = airPollution.list.firstOrNull()?.components?.o3?.let { "%1\$,.1f".format(it) } ?: "-"
    val sulphurDioxide = airPollution.list.firstOrNull()?.components?.so2?.let { "%1\$,.1f".format(it) } ?: "-"
    val pm25 = airPollution.list.firstOrNull()?.components?.pm2_5?.let { "%1\$,.1f".format(it) } ?: "-"
    val pm10 = airPollution.list.firstOrNull()?.components?.pm10?.let { "%1\$,.1f".format(it) } ?: "-"
    val ammonia = airPollution.list.firstOrNull()?.components?.nh3?.let { "%1\$,.1f".format(it) } ?: "-"

    /**
     * Identity needs an equal AirPollution, while contents compare equal for any two
     * AirPollutionItem instances.
     */
    override fun areItemsTheSame(newItem: DiffItem): Boolean = newItem is AirPollutionItem && airPollution == newItem.airPollution

    override fun areContentsTheSame(newItem: DiffItem): Boolean = newItem is AirPollutionItem

    override val viewType: Int get() = LayoutRes.activity_weather_main_air_quality

    companion object {
        @JvmStatic
        fun showAqiDialog(context: Context, aqi: Int) {
            // For aqi 3 this looks up "aqi_3_title" and "aqi_3_desc"; getIdentifier returns 0 when
            // no such name exists, so both strings must be defined for every aqi passed in.
            val aqiTitle = context.resources.getIdentifier("aqi_${aqi}_title", "string", context.packageName)
            val aqiDesc = context.resources.getIdentifier("aqi_${aqi}_desc", "string", context.packageName)
            // The title reads like "3 - <title>".
            MaterialAlertDialogBuilder(context)
                    .setTitle("$aqi - ${context.getString(aqiTitle)}")
                    .setMessage(aqiDesc)
                    .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                    .show()
        }
    }
}
