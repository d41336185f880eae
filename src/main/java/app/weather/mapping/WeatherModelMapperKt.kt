/*
 * Converts location, air pollution and forecast models into database entities for storage.
 * Location entities take a nullable update time and store 0 when it is missing. Air pollution is
 * stored as one row per list item, indexed by position. A forecast becomes a current-weather
 * entity only when it has a current block.
 */
package app.weather.mapping

import com.ralvolia.api.weather.model.AirPollution
import com.ralvolia.api.weather.model.OneCall
import com.ralvolia.core.weather.data.model.Weather
import com.ralvolia.core.location.data.model.LocationData
import com.ralvolia.core.weather.data.model.WeatherLocation
import com.ralvolia.core.weather.database.model.airpollution.AirPollutionComponents
import com.ralvolia.core.weather.database.model.airpollution.AirPollutionEntity
import com.ralvolia.core.weather.database.model.location.WeatherLocationEntity
import com.ralvolia.core.weather.database.model.onecall.CurrentWeatherEntity
import com.ralvolia.core.weather.database.model.onecall.Rain
import com.ralvolia.core.weather.database.model.onecall.Snow
import com.ralvolia.core.weather.database.model.onecall.WeatherState

/**
 * Renames the location fields for storage: locality becomes name, adminArea becomes state and
 * countryCode becomes country. lastFetch always starts at 0 here.
 */
fun LocationData.toLocationEntity(updatedAt: Long?): WeatherLocationEntity {
    return WeatherLocationEntity(
        id = id, name = locality, state = adminArea, country = countryCode,
        lat = lat, lon = lon, lastFetch = 0, lastUpdated = updatedAt ?: 0
    )
}

/**
 * Unlike the LocationData version, this keeps the location's existing lastFetch and replaces only
 * lastUpdated.
 */
fun WeatherLocation.toLocationEntity(updatedAt: Long?): WeatherLocationEntity {
    return WeatherLocationEntity(
        id = id, name = name, state = state, country = country, lat = lat, lon = lon,
        lastFetch = lastFetch, lastUpdated = updatedAt ?: 0
    )
}

/**
 * Every row gets the same locationId, and updatedAt is used as its lastFetch. aqi is null when an
 * item has no main block. For example, three list items give rows with pos 0, 1 and 2.
 */
fun AirPollution.toAirPollutionEntities(
    locationId: String, updatedAt: Long
): ArrayList<AirPollutionEntity> {
    // The position stores each item's list index so the original order can be restored. Missing
    // components give empty components.
    return list.mapIndexedTo(ArrayList()) { index, listItem ->
        AirPollutionEntity(
            locationId = locationId, pos = index,
            dt = listItem.dt, aqi = listItem.main?.aqi,
            lastFetch = updatedAt, components = listItem.components?.let {
                AirPollutionComponents(
                    co = it.co, no = it.no, no2 = it.no2, o3 = it.o3,
                    so2 = it.so2, pm2_5 = it.pm2_5, pm10 = it.pm10, nh3 = it.nh3
                )
            } ?: AirPollutionComponents()
        )
    }
}

fun List<Weather>.toWeatherStates(): List<WeatherState> {
    // The result is a new list; the map call alone already produces one, and toList copies it
    // again.
    return map {
        WeatherState(
            id = it.id, main = it.main, description = it.description, icon = it.icon
        )
    }.toList()
}

/**
 * Returns null when the forecast has no current block. The day's low and high come from the first
 * daily entry, so an empty daily list leaves both null. Unlike the reverse mapping in
 * WeatherEntityMapperKt, missing rain or snow blocks stay null in the stored entity.
 */
fun OneCall.toCurrentWeatherEntity(locationId: String): CurrentWeatherEntity? {
    return current?.let {
        CurrentWeatherEntity(
            locationId = locationId, dt = it.dt,
            temp = it.temp, feelsLike = it.feelsLike,
            tempLow = daily.getOrNull(0)?.temp?.min, tempHigh = daily.getOrNull(0)?.temp?.max,
            pressure = it.pressure, humidity = it.humidity, dewPoint = it.dewPoint,
            uvi = it.uvi, clouds = it.clouds, sunrise = it.sunrise, sunset = it.sunset,
            visibility = it.visibility, windSpeed = it.windSpeed, windDeg = it.windDeg,
            windGust = it.windGust, rain = it.rain?.let { Rain(it.precipVol1h, it.precipVol3h) },
            snow = it.snow?.let { Snow(it.snowVol1h, it.snowVol3h) },
            weatherState = it.weather.toWeatherStates()
        )
    }
}
