/*
 * Wraps WeatherApis calls for air pollution, reverse geocoding, current weather, multi-city
 * weather and one-call forecasts, storing results in the cache object under string keys with
 * CACHE_TTL. Each single-location getter checks its key first and calls the API only on a miss.
 * getCurrentWeather needs getGeocodeResult to build its key, and getOneCallForecast also stores a
 * Current under that same key format.
 */
package easy.launcher.data.weather

import android.content.Context
import easy.launcher.settings.LauncherPrefs
import com.ralvolia.api.weather.WeatherApis
import com.ralvolia.api.weather.model.AirPollution
import com.ralvolia.api.weather.model.Clouds
import com.ralvolia.api.weather.model.Coord
import com.ralvolia.api.weather.model.Current
import com.ralvolia.api.weather.model.Main
import com.ralvolia.api.weather.model.OneCall
import com.ralvolia.api.weather.model.ReverseGeocode
import com.ralvolia.api.weather.model.Sys
import com.ralvolia.api.weather.model.Units
import com.ralvolia.api.weather.model.Wind
import dev.tim4.ttl_cache.internal.b_2
import java.io.File
import java.util.Locale
import kotlin.time.Duration.Companion.minutes
import timber.log.Timber

class WeatherService(
    val context: Context,
    val weatherApis: WeatherApis,
) {
    val cache = b_2()
    private val language = Locale.getDefault().language
    /**
     * Set once in init from the "weather_units" preference and sent with current and one-call
     * requests.
     */
    var units: Units
    /**
     * Joins the parts with commas, e.g. (51.5, -0.12, "London") gives "current,51.5,-0.12,London";
     * getCurrentWeather and getOneCallForecast both use it, so either can fill the entry the other
     * reads.
     */
    private fun cacheKey(
        lat: Double,
        lon: Double,
        name: String,
    ) = listOf(
        "current",
        lat,
        lon,
        name,
    ).joinToString(",")

    /**
     * Any Throwable is logged and turned into null, which callers treat as a miss.
     */
    private fun getFromCache(key: String): Any? =
        try {
            cache.a(key)
        } catch (t: Throwable) {
            Timber.e("getFromCache: ${t.message}", t)
            null
        }

    /**
     * Errors are only logged, so a failed save never fails the request that produced the value.
     */
    private fun saveToCache(
        from: Any?,
        key: String,
    ) = try {
        cache.b(key, from, CACHE_TTL)
    } catch (t: Throwable) {
        Timber.e("saveToCache: ${t.message}", t)
    }

    suspend fun getAirPollution(
        lat: Double,
        lon: Double,
    ): AirPollution? {
        val key = "airpollution_${lat}_$lon"
        // On a miss the inner return exits with the API body; a null body is not stored, so the
        // next call retries.
        return (getFromCache(key) as AirPollution?).also {
            if (null == it) {
                return weatherApis.getAirPollution(lat, lon).body()?.also {
                    saveToCache(it, key)
                }
            }
        }
    }

    suspend fun getGeocodeResult(
        lat: Double,
        lon: Double,
    ): ReverseGeocode? {
        val key = "geocode_${lat}_$lon"
        return (getFromCache(key) as ReverseGeocode?).also {
            if (null == it) {
                // Only the first match is kept; an empty or null list yields null, which makes
                // getCurrentWeather return null.
                return weatherApis.getReverseGeocode(lat, lon).body()?.firstOrNull()?.also {
                    saveToCache(it, key)
                }
            }
        }
    }

    suspend fun getCurrentWeather(
        lat: Double,
        lon: Double,
    ): Pair<ReverseGeocode, Current>? {
        val query = getGeocodeResult(lat, lon) ?: return null
        // The key uses the geocoded coordinates and name, not the arguments; a geocode result
        // lacking lat, lon or name throws here.
        val key = cacheKey(query.lat!!, query.lon!!, query.name!!)
        var result = getFromCache(key) as Current?
        if (null == result) {
            result =
                weatherApis.getCurrent(query.lat!!, query.lon!!, units, language).body()?.also {
                    saveToCache(it, key)
                }
        }
        return result?.let { Pair(query, it) }
    }

    /**
     * Not cached; a null body becomes an empty list.
     */
    suspend fun getMultiCityWeather(): List<Current> = weatherApis.getCurrentMulti().body() ?: emptyList()

    suspend fun getOneCallForecast(
        lat: Double,
        lon: Double,
        name: String,
        alerts: Boolean = false,
        minutely: Boolean = false,
        hourly: Boolean = false,
        daily: Boolean = false,
    ): OneCall? {
        // The flags are part of the key, so forecasts with different exclusions are stored
        // separately.
        val key = listOf("onecall", lat, lon, name, alerts, minutely, hourly, daily).joinToString(",")
        return (getFromCache(key) as OneCall?).also {
            if (null == it) {
                // A true flag excludes that section: alerts and hourly true give "alerts,hourly,",
                // all false give an empty string.
                val exclude =
                    buildString {
                        if (alerts) append("alerts,")
                        if (minutely) append("minutely,")
                        if (hourly) append("hourly,")
                        if (daily) append("daily,")
                    }
                return weatherApis.getOneCall(lat, lon, units, language, exclude).body()?.also { call ->
                    saveToCache(call, key)
                    // Stores a Current built from the forecast under cacheKey(lat, lon, name), so
                    // a later getCurrentWeather whose geocode result has exactly these values
                    // skips its request; sunrise and sunset come from the first daily entry and
                    // are null when that list is empty.
                    call.current?.let {
                        Current(
                            coord = Coord(lat = call.lat, lon = call.lon),
                            weather = it.weather,
                            main =
                                Main(
                                    temp = it.temp,
                                    feelsLike = it.feelsLike,
                                    pressure = it.pressure,
                                    humidity = it.humidity,
                                ),
                            visibility = it.visibility,
                            wind = Wind(it.windSpeed, it.windDeg, it.windGust),
                            rain = it.rain,
                            snow = it.snow,
                            dt = it.dt,
                            sys = call.daily.firstOrNull().let { daily -> Sys(daily?.sunrise, daily?.sunset) },
                            timezone = call.timezoneOffset,
                            clouds = Clouds(it.clouds),
                            id =
                                0,
                            name = name,
                            cod = INITIAL_INDEX,
                        )
                    }?.also { current ->
                        saveToCache(
                            current,
                            cacheKey(
                                lat,
                                lon,
                                name,
                            ),
                        )
                    }
                }
            }

        }
    }
    init {
        // No stored value means IMPERIAL; any other string must exactly match a Units constant
        // name, or valueOf throws and construction fails.
        this.units = LauncherPrefs.Instance.getInstance(context).get("weather_units",null) .let {
            if (null == it) Units.IMPERIAL
            else Units.valueOf(it)
        }
        cleanLegacyCacheDirectories()
    }

    /**
     * A failure for one class is ignored and the loop moves on to the next.
     */
    private fun cleanLegacyCacheDirectories() {
        listOf(
            OneCall::class.java,
            Current::class.java,
            ReverseGeocode::class.java,
        ).forEach { clazz ->
            try {
                val oldCacheDir = File(context.externalCacheDir, clazz.simpleName)
                if (oldCacheDir.exists()) {
                    oldCacheDir.delete()
                }
            } catch (t: Throwable) {
                // Ignore cleanup errors
            }
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
        private val CACHE_TTL = 3.minutes
    }
}
