package testsupport

import com.ralvolia.api.weather.WeatherApis
import com.ralvolia.api.weather.model.OneCall
import com.ralvolia.api.weather.model.Units
import kotlinx.coroutines.runBlocking

/**
 * The forecast that the weather stand-in at [baseUrl] gives for the point in [units]: what the
 * program shows when it asks the same (the stand-in started with a pinned time).
 */
fun standInForecast(baseUrl: String, lat: Double, lon: Double, units: Units = Units.IMPERIAL): OneCall =
    runBlocking { api<WeatherApis>(baseUrl).getOneCall(lat, lon, units, "en", "").body()!! }
