/*
 * Builds a one-line place label from a LocationEntity: the city, then the expanded state or, only
 * when the state is empty, the abbreviated country.
 */
package geo

import easy.launcher.data.weather.LocationEntity
import app.weather.WeatherLocations

fun LocationEntity.formatLocation(): String {
    val b = StringBuilder()
    b.append(this.city)

    val s = this.state
    if (s.isNotEmpty()) {
        // No comma is added when the city is empty, so the label never starts with a separator.
        if (b.isNotEmpty()) {
            b.append(", ")
        }
        b.append(WeatherLocations.expandLocations(s))
    }
    // The country is only added when there is no state
    if (s.isEmpty()) {
        val c = this.country
        if (c.isNotEmpty()) {
            if (b.isNotEmpty()) {
                b.append(", ")
            }
            b.append(WeatherLocations.abbreviateLocations(c))
        }
    }

    return b.toString()
}
