// Stands in for the location server that LocationApis calls (GET autocomplete?prefix=&limit=,
// geocode?latitude=&longitude=, iplocate). It runs on this machine, on the loopback interface;
// point LocationServiceImpl's base URL at `baseUrl` (or, run through main with the
// LOCATION_API_PORT setting, at the string location_api_base_url). It knows the places of
// PLACES: autocomplete gives those whose name starts with the prefix, in any case (no prefix:
// all), up to the limit (0: no limit); geocode gives the place nearest to the point; iplocate
// gives this machine's place, the first of the table.
package locationapi

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlin.math.cos

class LocationApiStubServer private constructor(private val server: HttpServer) {
    val baseUrl: String get() = "http://localhost:${server.address.port}/api/v1/"

    fun stop() = server.stop(0)

    /** A place as the server answers it (the keys of LocationResult and IpLocation); population about that of its city. */
    data class Place(
        val id: Int, val name: String, val asciiName: String, val countryCode: String, val countryName: String,
        val area1Name: String, val popSize: Int, val latitude: Double, val longitude: Double, val timezone: String,
    )

    companion object {
        val PLACES = listOf(
            Place(1, "Springfield", "Springfield", "US", "United States", "Illinois", 114_000, 39.8, -89.65, "America/Chicago"),
            Place(2, "London", "London", "GB", "United Kingdom", "England", 8_800_000, 51.507, -0.128, "Europe/London"),
            Place(3, "Paris", "Paris", "FR", "France", "Île-de-France", 2_100_000, 48.857, 2.352, "Europe/Paris"),
            Place(4, "Berlin", "Berlin", "DE", "Germany", "Berlin", 3_800_000, 52.52, 13.405, "Europe/Berlin"),
            Place(5, "Madrid", "Madrid", "ES", "Spain", "Community of Madrid", 3_300_000, 40.417, -3.704, "Europe/Madrid"),
            Place(6, "Rome", "Rome", "IT", "Italy", "Lazio", 2_750_000, 41.893, 12.483, "Europe/Rome"),
            Place(7, "Tokyo", "Tokyo", "JP", "Japan", "Tokyo", 14_000_000, 35.69, 139.692, "Asia/Tokyo"),
            Place(8, "Sydney", "Sydney", "AU", "Australia", "New South Wales", 5_400_000, -33.869, 151.209, "Australia/Sydney"),
            Place(9, "Toronto", "Toronto", "CA", "Canada", "Ontario", 2_800_000, 43.653, -79.383, "America/Toronto"),
            Place(10, "Mexico City", "Mexico City", "MX", "Mexico", "Mexico City", 9_200_000, 19.433, -99.133, "America/Mexico_City"),
            Place(11, "São Paulo", "Sao Paulo", "BR", "Brazil", "São Paulo", 11_400_000, -23.551, -46.633, "America/Sao_Paulo"),
            Place(12, "Mumbai", "Mumbai", "IN", "India", "Maharashtra", 12_400_000, 19.076, 72.878, "Asia/Kolkata"),
            Place(13, "Cairo", "Cairo", "EG", "Egypt", "Cairo", 10_000_000, 30.044, 31.236, "Africa/Cairo"),
        )

        /** The distance in kilometres between two points (flat within a cell, enough to rank places). */
        fun km(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
            val dLon = ((lon2 - lon1 + 540) % 360) - 180
            val x = dLon * cos(Math.toRadians((lat1 + lat2) / 2))
            return 111.2 * Math.sqrt(x * x + (lat2 - lat1) * (lat2 - lat1))
        }

        /** The place of the table nearest to the point. */
        fun nearest(lat: Double, lon: Double): Place = PLACES.minBy { km(lat, lon, it.latitude, it.longitude) }

        /** Starts the server on the given port (0 picks a free one). */
        fun start(port: Int = 0): LocationApiStubServer {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            server.createContext("/") { exchange -> answer(exchange) }
            server.start()
            return LocationApiStubServer(server)
        }

        private fun answer(exchange: HttpExchange) {
            val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
                it.substringBefore("=") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
            }
            val lat = query["latitude"]?.toDoubleOrNull() ?: 0.0
            val lon = query["longitude"]?.toDoubleOrNull() ?: 0.0
            val body = when (exchange.requestURI.path.trimEnd('/').substringAfterLast('/')) {
                "autocomplete" -> {
                    val prefix = query["prefix"].orEmpty()
                    val limit = query["limit"]?.toIntOrNull() ?: 0
                    PLACES.filter { it.name.startsWith(prefix, true) || it.asciiName.startsWith(prefix, true) }
                        .let { if (limit > 0) it.take(limit) else it }
                }
                "geocode" -> listOf(nearest(lat, lon))
                "iplocate" -> PLACES.first()
                else -> null
            }
            val bytes = (body?.let { Gson().toJson(it) } ?: "not found").toByteArray()
            if (body != null) exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(if (body == null) 404 else 200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val port = System.getenv("LOCATION_API_PORT")?.toIntOrNull() ?: 8093
            println("Location API stand-in at ${start(port).baseUrl}")
        }
    }
}
