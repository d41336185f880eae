// Stands in for the weather server that WeatherApis calls (GET weather/onecall, weather/current,
// weather/air_pollution, geo/reverse, each with lat and lon), and the hurricane server that
// HurricanesApi calls (GET hurricanes/newest and hurricanes/all). It runs on this machine, on the
// loopback interface; hand `baseUrl` to WeatherApis.getInstance (run alone, the WEATHER_API_PORT
// setting picks the port, 8099 by default, where the string weather_api_base_url points). It answers a mild, dry day wherever it is asked, with the units named in
// the request echoed back in the place name.
package weatherapi

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

class WeatherApiStubServer private constructor(private val server: HttpServer) {
    val baseUrl: String get() = "http://localhost:${server.address.port}/"

    fun stop() = server.stop(0)

    companion object {
        private const val WEATHER = """[{"id":800,"main":"Clear","description":"clear sky","icon":"01d"}]"""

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

        /** Starts the server on the given port (0 picks a free one). */
        fun start(port: Int = 0): WeatherApiStubServer {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            server.createContext("/") { exchange -> answer(exchange) }
            server.start()
            return WeatherApiStubServer(server)
        }

        private fun answer(exchange: HttpExchange) {
            val query = exchange.requestURI.rawQuery.orEmpty().split("&").associate {
                it.substringBefore("=") to it.substringAfter("=", "")
            }
            val lat = query["lat"] ?: "0"
            val lon = query["lon"] ?: "0"
            val body = when (exchange.requestURI.path.trimEnd('/')) {
                "/weather/onecall" -> oneCall(lat, lon)
                "/weather/current" ->
                    """{"coord":{"lat":$lat,"lon":$lon},"weather":$WEATHER,"main":{"temp":72.0,"feels_like":71.0,"pressure":1015,"humidity":40},"dt":1700000000,"name":"${query["units"]}"}"""
                "/weather/air_pollution" ->
                    """{"list":[{"dt":1700000000,"main":{"aqi":2},"components":{"co":201.9,"no2":0.8,"o3":68.7,"pm2_5":0.5,"pm10":0.6}}]}"""
                "/hurricanes/newest", "/hurricanes/all" -> HURRICANES
                "/geo/reverse" -> """[{"name":"Springfield","lat":$lat,"lon":$lon,"state":"Illinois"}]"""
                else -> null
            }
            val bytes = (body ?: "not found").toByteArray()
            if (body != null) exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(if (body == null) 404 else 200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }

        private fun oneCall(lat: String, lon: String): String {
            val now = System.currentTimeMillis() / 1000
            val hourly = (0 until 3).joinToString(",", "[", "]") {
                """{"dt":${now + it * 3600},"temp":${70 + it},"pop":0,"weather":$WEATHER}"""
            }
            val daily = (0 until 2).joinToString(",", "[", "]") {
                """{"dt":${now + it * 86400},"sunrise":${now - 3600},"sunset":${now + 36000},"temp":{"day":72,"min":${58 + it},"max":${75 + it}},"pop":0.1,"weather":$WEATHER}"""
            }
            return """{"lat":$lat,"lon":$lon,"timezone":"America/Chicago","timezone_offset":-21600,""" +
                """"current":{"dt":$now,"temp":72.0,"feels_like":71.0,"humidity":40,"wind_speed":5.0,"weather":$WEATHER},""" +
                """"minutely":[{"dt":$now,"precipitation":0}],"hourly":$hourly,"daily":$daily,"alerts":[]}"""
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val port = System.getenv("WEATHER_API_PORT")?.toIntOrNull() ?: 8099
            val server = start(port)
            println("Weather API stand-in at ${server.baseUrl}")
        }
    }
}
