// Stands in for the location server that LocationApis calls (GET autocomplete?prefix=&limit=,
// geocode?latitude=&longitude=, iplocate). It runs on this machine, on the loopback interface;
// point LocationServiceImpl's base URL at `baseUrl` (or, run through main with the
// LOCATION_API_PORT setting, at the string location_api_base_url).
package locationapi

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

class LocationApiStubServer private constructor(private val server: HttpServer) {
    val baseUrl: String get() = "http://localhost:${server.address.port}/api/v1/"

    fun stop() = server.stop(0)

    companion object {
        private const val PLACE =
            """{"id":1,"name":"Springfield","asciiName":"Springfield","countryCode":"US","countryName":"United States","area1Name":"Illinois","popSize":116000,"latitude":39.8,"longitude":-89.65,"timezone":"America/Chicago"}"""
        private const val IP =
            """{"id":1,"name":"Springfield","countryCode":"US","countryName":"United States","postcode":"62701","timezone":"America/Chicago","latitude":39.8,"longitude":-89.65}"""

        /** Starts the server on the given port (0 picks a free one). */
        fun start(port: Int = 0): LocationApiStubServer {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            server.createContext("/") { exchange -> answer(exchange) }
            server.start()
            return LocationApiStubServer(server)
        }

        private fun answer(exchange: HttpExchange) {
            val body = when (exchange.requestURI.path.trimEnd('/').substringAfterLast('/')) {
                "autocomplete", "geocode" -> "[$PLACE]"
                "iplocate" -> IP
                else -> null
            }
            val bytes = (body ?: "not found").toByteArray()
            if (body != null) exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(if (body == null) 404 else 200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val port = System.getenv("LOCATION_API_PORT")?.toIntOrNull() ?: 8093
            val server = start(port)
            println("Location API stand-in at ${server.baseUrl}")
        }
    }
}
