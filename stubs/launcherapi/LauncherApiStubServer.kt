// Stands in for the launcher API server that LauncherApis calls for the photo of the day
// (potd/list: the `num` newest photos, one a day, the newest dated today) and for the host of the
// photos that its entries name (potd/photos/NAME.png). It runs on this machine, on the loopback
// interface; the program reaches it at launcher_api_base_url (run through main, the
// LAUNCHER_API_PORT setting picks the port, 8098 by default), or hand `baseUrl` to a LauncherApis
// Retrofit builder. It holds up to eight photos (all unless started with fewer), plain one-colour
// PNG placeholders that it draws itself, and keeps each request's path and query, as a server's log
// would.
package launcherapi

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO

class LauncherApiStubServer private constructor(private val server: HttpServer, private val photos: List<Pair<String, Int>>) {
    val baseUrl: String get() = "http://localhost:${server.address.port}/"

    /** Each request's path and query, in the order they came. */
    val requests = CopyOnWriteArrayList<String>()

    fun stop() = server.stop(0)

    companion object {
        /** The photos' names and colours, the newest (today's) first. */
        private val PHOTOS = listOf(
            "Red" to 0xD32F2F, "Orange" to 0xF57C00, "Yellow" to 0xFBC02D, "Green" to 0x388E3C,
            "Teal" to 0x00796B, "Blue" to 0x1976D2, "Indigo" to 0x303F9F, "Violet" to 0x7B1FA2,
        )

        /** The photo [name]'s placeholder, a 16x9 PNG of its colour, as the server sends it. */
        fun image(name: String): ByteArray {
            val color = PHOTOS.first { it.first == name }.second
            val image = BufferedImage(16, 9, BufferedImage.TYPE_INT_RGB)
            for (x in 0 until image.width) for (y in 0 until image.height) image.setRGB(x, y, color)
            return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        }

        /** Starts the server on the given port (0 picks a free one), holding the [held] newest photos. */
        fun start(port: Int = 0, held: Int = PHOTOS.size): LauncherApiStubServer {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            lateinit var stub: LauncherApiStubServer
            server.createContext("/") { exchange ->
                stub.requests.add(exchange.requestURI.toString())
                answer(exchange, stub.baseUrl, stub.photos)
            }
            server.start()
            stub = LauncherApiStubServer(server, PHOTOS.take(held))
            return stub
        }

        private fun answer(exchange: HttpExchange, baseUrl: String, photos: List<Pair<String, Int>>) {
            val path = exchange.requestURI.path.trimEnd('/')
            val num = exchange.requestURI.rawQuery.orEmpty().split("&")
                .firstOrNull { it.startsWith("num=") }?.substringAfter("=")?.toIntOrNull()
            val name = photos.firstOrNull { path == "/potd/photos/${it.first.lowercase()}.png" }?.first
            val (type, body) = when {
                path == "/potd/list" && num != null -> "application/json" to list(baseUrl, photos, num).toByteArray()
                name != null -> "image/png" to image(name)
                else -> null to "not found".toByteArray()
            }
            if (type != null) exchange.responseHeaders.add("Content-Type", type)
            exchange.sendResponseHeaders(if (type == null) 404 else 200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }

        /** The [num] newest photos, one a day back from today, as PhotoOfTheDay's fields. */
        private fun list(baseUrl: String, photos: List<Pair<String, Int>>, num: Int): String {
            val today = LocalDate.now()
            return photos.take(num.coerceAtLeast(0)).mapIndexed { daysAgo, (name, _) ->
                val day = today.minusDays(daysAgo.toLong())
                """{"startDate":"${day.format(DateTimeFormatter.BASIC_ISO_DATE)}",""" +
                    """"endDate":"${day.plusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE)}",""" +
                    """"url":"${baseUrl}potd/photos/${name.lowercase()}.png","title":"$name placeholder",""" +
                    """"copyright":"Placeholder drawn by the stand-in","copyrightLink":"$baseUrl"}"""
            }.joinToString(",", "[", "]")
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(System.getenv("LAUNCHER_API_PORT")?.toIntOrNull() ?: 8098)
            println("Launcher API stand-in at ${server.baseUrl}")
        }
    }
}
