/*
 * Turns a location search result into a suggestion row, with a "---" title when the name is
 * missing and a subtitle built from the region and the abbreviated country.
 */
package easy.launcher.weather

import com.ralvolia.api.location.model.LocationResult
import easy.launcher.DrawableIds
import app.weather.WeatherLocations

class LocationResultItem(val location: LocationResult) : BaseLocationItem() {
    private val name = location.name ?: "---"
    private val subtitle: String
    private val iconRes: Int = DrawableIds.ic_outline_location_on_24

    /**
     * Null or empty parts are skipped and the comma goes only between two parts, e.g. region
     * "Ontario" plus a country gives "Ontario, " followed by the abbreviation; with neither part
     * the subtitle is empty.
     */
    init {
        val builder = StringBuilder()

        location.area1Name?.let {
            if (it.isNotEmpty()) {
                builder.append(it)
            }
        }

        location.countryName?.let {
            if (it.isNotEmpty()) {
                if (builder.isNotEmpty()) {
                    builder.append(", ")
                }
                val countryNames = WeatherLocations.stateAbbreviations
                val abbreviation = WeatherLocations.abbreviateLocations(it)
                builder.append(abbreviation)
            }
        }

        subtitle = builder.toString()
    }

    override fun getIconRes(): Int = iconRes
    override fun getSubtitle(): String = subtitle
    override fun getTitle(): String = name
}
