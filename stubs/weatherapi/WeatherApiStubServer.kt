// Stands in for the weather server that WeatherApis calls (GET weather/onecall, weather/current,
// weather/air_pollution, geo/reverse, each with lat and lon), and the hurricane server that
// HurricanesApi calls (GET hurricanes/newest and hurricanes/all). It runs on this machine, on the
// loopback interface; hand `baseUrl` to WeatherApis.getInstance (run alone, the WEATHER_API_PORT
// setting picks the port, 8099 by default, where the string weather_api_base_url points).
// The weather is worked out from the point and the time: warmer towards the equator and in the
// hemisphere's summer, warmest at 15h solar time, clouds and rain passing on 31- and 127-hour
// cycles, in the units asked (standard: K and m/s, metric: °C and m/s, imperial: °F and mph); the
// forecast holds 60 minutes, 48 hours and 8 days, less the parts named in exclude. Air quality
// follows the size of the nearest place and the distance to it; places (geo/reverse, the name of
// the current weather) are those of the location stand-in's table.
package weatherapi

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import locationapi.LocationApiStubServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.ZoneId
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.floor
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.tan

class WeatherApiStubServer private constructor(private val server: HttpServer) {
    val baseUrl: String get() = "http://localhost:${server.address.port}/"

    fun stop() = server.stop(0)

    /** The weather at a point and an instant (t in epoch seconds), in °C, m/s, %, hPa and mm/h. */
    private class Sky(val lat: Double, val lon: Double, val t: Long) {
        val celsius: Double
        val clouds = 50 + 30 * sin(2 * PI * t / (31 * 3600.0) + lat / 7 + lon / 11) + 20 * sin(2 * PI * t / (127 * 3600.0) + lon / 17)
        val rain = maxOf(0.0, (clouds - 80) / 10)
        val humidity = 40 + clouds / 2
        val pressure = 1025 - clouds / 5
        val wind = 2 + 1.5 * (1 + sin(2 * PI * t / (19 * 3600.0) + lon / 13)) + abs(lat) / 20
        val windDeg = ((200 + 3 * lat + lon + t / 720.0) % 360 + 360) % 360
        val pop = ((clouds - 50) / 50).coerceIn(0.0, 1.0)
        /** The sunrise and sunset of the local solar day (epoch seconds). */
        val sunrise: Long
        val sunset: Long

        init {
            val days = t / 86400.0
            // Coldest about 20 January in the north, in July in the south.
            val season = -0.25 * lat * cos(2 * PI * (days - 19.5) / 365.2422)
            val solarHour = ((t + lon * 240) / 3600.0) % 24
            celsius = 30 - 0.4 * abs(lat) + season + 5 * cos(2 * PI * (solarHour - 15) / 24)
            val declination = Math.toRadians(-23.44 * cos(2 * PI * (days + 10) / 365.2422))
            val midnight = (floor((t + lon * 240) / 86400.0) * 86400 - lon * 240).toLong()
            val halfDay = acos((-tan(Math.toRadians(lat)) * tan(declination)).coerceIn(-1.0, 1.0)) * 12 / PI
            sunrise = midnight + ((12 - halfDay) * 3600).toLong()
            sunset = midnight + ((12 + halfDay) * 3600).toLong()
        }

        val feelsLike get() = celsius - 0.4 * wind + (humidity - 60) / 20
        val dewPoint get() = celsius - (100 - humidity) / 5
        /** The sky's conditions; [day] picks the day or night icon. */
        fun weather(day: Boolean = t in sunrise until sunset): List<Map<String, Any>> {
            val (id, text, icon) = when {
                clouds < 20 -> Triple(800, "clear sky", "01")
                clouds < 45 -> Triple(801, "few clouds", "02")
                clouds < 65 -> Triple(802, "scattered clouds", "03")
                clouds < 80 -> Triple(803, "broken clouds", "04")
                clouds < 90 -> Triple(500, "light rain", "10")
                else -> Triple(501, "moderate rain", "10")
            }
            val main = if (id < 800) "Rain" else if (id == 800) "Clear" else "Clouds"
            return listOf(mapOf("id" to id, "main" to main, "description" to text, "icon" to icon + if (day) "d" else "n"))
        }
    }

    /** Converts °C and m/s into the units asked. */
    private class Units(name: String?) {
        private val kind = name?.lowercase() ?: "standard"
        fun temp(celsius: Double) = round(when (kind) {
            "metric" -> celsius
            "imperial" -> celsius * 9 / 5 + 32
            else -> celsius + 273.15
        })
        fun speed(metresPerSecond: Double) = round(if (kind == "imperial") metresPerSecond * 2.23694 else metresPerSecond)
    }

    companion object {
        private fun round(value: Double) = (value * 100).roundToLong() / 100.0

        /** Three storms: a hurricane off Florida, a hurricane in the Pacific and a low near Florida. */
        private val HURRICANES = listOf(
            Triple("2024AL01", "H3", -75.0 to 27.5),
            Triple("2024EP02", "H1", -120.0 to 15.0),
            Triple("2024AL03", "LO", -80.0 to 26.0),
        ).joinToString(",", """{"hurricanes":[""", "]}") { (id, category, position) ->
            val (lon, lat) = position
            val data = """{"location":{"type":"Point","coordinates":[$lon,$lat]},"timestamp":1717300800,""" +
                """"dateTimeISO":"2024-06-02T06:00:00Z","loc":{"longitude":$lon,"latitude":$lat}}"""
            """{"id":"$id","name":"$id","lambdaFetchTimestamp":1717300800,"category":"$category",""" +
                """"birthTimestamp":1717200000,"currentPosition":$data,"track":[$data],"active":true}"""
        }

        /**
         * Starts the server on the given port (0 picks a free one). The weather is worked out for
         * the time of each ask, or for [now] (epoch milliseconds) when given: a test pins it so
         * that two asks get one answer.
         */
        fun start(port: Int = 0, now: Long? = null): WeatherApiStubServer {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            server.createContext("/") { exchange -> answer(exchange, (now ?: System.currentTimeMillis()) / 1000) }
            server.start()
            return WeatherApiStubServer(server)
        }

        private fun answer(exchange: HttpExchange, now: Long) {
            val query = exchange.requestURI.rawQuery.orEmpty().split("&").associate {
                it.substringBefore("=") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
            }
            val lat = query["lat"]?.toDoubleOrNull() ?: 0.0
            val lon = query["lon"]?.toDoubleOrNull() ?: 0.0
            val units = Units(query["units"])
            val place = LocationApiStubServer.nearest(lat, lon)
            val body: Any? = when (exchange.requestURI.path.trimEnd('/')) {
                "/weather/onecall" -> oneCall(lat, lon, now, units, place.timezone, query["exclude"].orEmpty().split(","))
                "/weather/current" -> Sky(lat, lon, now).let { sky ->
                    mapOf(
                        "coord" to mapOf("lat" to lat, "lon" to lon), "weather" to sky.weather(),
                        "main" to mapOf("temp" to units.temp(sky.celsius), "feels_like" to units.temp(sky.feelsLike),
                            "pressure" to round(sky.pressure), "humidity" to round(sky.humidity)),
                        "wind" to mapOf("speed" to units.speed(sky.wind), "deg" to round(sky.windDeg)),
                        "clouds" to mapOf("all" to round(sky.clouds)), "rain" to rain(sky), "dt" to now,
                        "sys" to mapOf("sunrise" to sky.sunrise, "sunset" to sky.sunset), "timezone" to offset(place.timezone, now),
                        "id" to place.id, "name" to place.name, "cod" to 200,
                    )
                }
                "/weather/air_pollution" -> airPollution(lat, lon, now, place)
                "/hurricanes/newest", "/hurricanes/all" -> HURRICANES
                "/geo/reverse" -> listOf(mapOf("name" to place.name, "lat" to place.latitude, "lon" to place.longitude, "state" to place.area1Name))
                else -> null
            }
            val bytes = (if (body is String) body else body?.let { Gson().toJson(it) } ?: "not found").toByteArray()
            if (body != null) exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(if (body == null) 404 else 200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }

        private fun offset(zone: String, now: Long) = ZoneId.of(zone).rules.getOffset(Instant.ofEpochSecond(now)).totalSeconds

        /** The hour's rain as the Rain model reads it, or none when dry. */
        private fun rain(sky: Sky) = if (sky.rain > 0) mapOf("precipVol1h" to round(sky.rain)) else null

        /** The conditions of one instant, as the one-call answer's current and hourly entries give them. */
        private fun conditions(sky: Sky, units: Units) = mapOf(
            "dt" to sky.t, "temp" to units.temp(sky.celsius), "feels_like" to units.temp(sky.feelsLike),
            "pressure" to round(sky.pressure), "humidity" to round(sky.humidity), "dew_point" to units.temp(sky.dewPoint),
            "clouds" to round(sky.clouds), "wind_speed" to units.speed(sky.wind), "wind_deg" to round(sky.windDeg),
            "weather" to sky.weather(), "rain" to rain(sky),
        )

        private fun oneCall(lat: Double, lon: Double, now: Long, units: Units, zone: String, exclude: List<String>): Map<String, Any?> {
            val sky = Sky(lat, lon, now)
            val hour = now / 3600 * 3600
            val minute = now / 60 * 60
            // The days of the place's time zone, each given at its noon.
            val today = Instant.ofEpochSecond(now).atZone(ZoneId.of(zone)).toLocalDate()
            val daily = (0 until 8).map { day ->
                val midnight = today.plusDays(day.toLong()).atStartOfDay(ZoneId.of(zone)).toEpochSecond()
                val hours = (0 until 24).map { Sky(lat, lon, midnight + it * 3600L) }
                val rain = hours.sumOf { it.rain }
                mapOf(
                    "dt" to midnight + 12 * 3600, "sunrise" to hours[12].sunrise, "sunset" to hours[12].sunset,
                    "temp" to mapOf("day" to units.temp(hours[14].celsius), "min" to units.temp(hours.minOf { it.celsius }),
                        "max" to units.temp(hours.maxOf { it.celsius }), "night" to units.temp(hours[23].celsius),
                        "eve" to units.temp(hours[19].celsius), "morn" to units.temp(hours[8].celsius)),
                    "feels_like" to mapOf("day" to units.temp(hours[14].feelsLike), "night" to units.temp(hours[23].feelsLike),
                        "eve" to units.temp(hours[19].feelsLike), "morn" to units.temp(hours[8].feelsLike)),
                    "pressure" to round(hours[14].pressure), "humidity" to round(hours[14].humidity), "dew_point" to units.temp(hours[14].dewPoint),
                    "wind_speed" to units.speed(hours[14].wind), "wind_deg" to round(hours[14].windDeg),
                    "weather" to hours.maxBy { it.clouds }.weather(true), "clouds" to round(hours.sumOf { it.clouds } / 24),
                    "pop" to round(hours.maxOf { it.pop }), "rain" to if (rain > 0) round(rain) else null,
                )
            }
            return mapOf(
                "lat" to lat, "lon" to lon, "timezone" to zone, "timezone_offset" to offset(zone, now),
                "current" to (conditions(sky, units) + mapOf("sunrise" to sky.sunrise, "sunset" to sky.sunset)).takeIf { "current" !in exclude },
                "minutely" to (0 until 60).map { minute + it * 60L }
                    .map { mapOf("dt" to it, "precipitation" to round(Sky(lat, lon, it).rain)) }.takeIf { "minutely" !in exclude },
                "hourly" to (0 until 48).map { Sky(lat, lon, hour + it * 3600L) }.map { conditions(it, units) + ("pop" to round(it.pop)) }
                    .takeIf { "hourly" !in exclude },
                "daily" to daily.takeIf { "daily" !in exclude },
            )
        }

        /** One hour's air quality: the more people near, the more pollution (μg/m³; aqi 1 to 5 by PM2.5). */
        private fun airPollution(lat: Double, lon: Double, now: Long, place: LocationApiStubServer.Place): Map<String, Any> {
            val crowd = place.popSize / 1_000_000.0 * exp(-LocationApiStubServer.km(lat, lon, place.latitude, place.longitude) / 50)
            val pm25 = 3 + 2.5 * crowd
            val aqi = listOf(10.0, 25.0, 50.0, 75.0).count { pm25 >= it } + 1
            val components = mapOf(
                "co" to 200 + 30 * crowd, "no" to 0.5 + 0.8 * crowd, "no2" to 4 + 4 * crowd, "o3" to maxOf(20.0, 70 - 1.5 * crowd),
                "so2" to 0.5 + 0.7 * crowd, "pm2_5" to pm25, "pm10" to 1.6 * pm25, "nh3" to 0.5 + 0.3 * crowd,
            ).mapValues { round(it.value) }
            return mapOf("list" to listOf(mapOf("dt" to now / 3600 * 3600, "main" to mapOf("aqi" to aqi), "components" to components)))
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val port = System.getenv("WEATHER_API_PORT")?.toIntOrNull() ?: 8099
            println("Weather API stand-in at ${start(port).baseUrl}")
        }
    }
}
