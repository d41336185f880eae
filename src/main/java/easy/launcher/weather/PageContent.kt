/*
 * One weather page: a place with its units, plus a forecast and air pollution, either of which is
 * null when not loaded.
 */
package easy.launcher.weather

import com.ralvolia.api.weather.model.AirPollution
import com.ralvolia.api.weather.model.OneCall
import com.ralvolia.api.weather.model.Units
import easy.launcher.data.weather.LocationEntity

data class PageContent (
    val location: LocationEntity,
    val oneCall: OneCall?,
    val airPollution: AirPollution?,
    val units: Units
)
