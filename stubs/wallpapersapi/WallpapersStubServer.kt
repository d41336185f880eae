// Stands in for the wallpapers server that WallpapersApi calls (category list, wallpaper pages of
// a category) and for the image host that WallpaperDownloader reads. It runs on this machine, on
// the loopback interface; hand `baseUrl` to the Retrofit builder of WallpapersApi (or use
// http://localhost:PORT/ when run through main with the WALLPAPERS_API_PORT setting). Two
// categories, three wallpapers each, two to a page; every image is the same small PNG. It keeps
// each request's path and headers, as a server's log would.
package wallpapersapi

import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList

class WallpapersStubServer private constructor(private val server: HttpServer) {
    val baseUrl: String get() = "http://localhost:${server.address.port}/"

    /** Each request's path and headers, in the order they came. */
    val requests = CopyOnWriteArrayList<Pair<String, Headers>>()

    fun stop() = server.stop(0)

    companion object {
        val CATEGORIES = listOf("nature", "city")
        private const val PER_PAGE = 2
        private const val PER_CATEGORY = 3

        /** A 1x1 PNG, served for every image path. */
        val IMAGE: ByteArray = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="
        )

        /** Starts the server on the given port (0 picks a free one). */
        fun start(port: Int = 0): WallpapersStubServer {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            lateinit var stub: WallpapersStubServer
            server.createContext("/") { exchange ->
                stub.requests.add(exchange.requestURI.path to exchange.requestHeaders)
                answer(exchange, stub.baseUrl)
            }
            server.start()
            stub = WallpapersStubServer(server)
            return stub
        }

        private fun answer(exchange: HttpExchange, baseUrl: String) {
            val path = exchange.requestURI.path.trimEnd('/')
            val page = exchange.requestURI.rawQuery.orEmpty().split("&")
                .firstOrNull { it.startsWith("page=") }?.substringAfter("=")?.toIntOrNull() ?: 1
            val category = path.removePrefix("/category/")
            val (type, body) = when {
                path == "/category/list" -> "application/json" to CATEGORIES.joinToString(",", "[", "]") { "\"$it\"" }.toByteArray()
                path.startsWith("/category/") && category in CATEGORIES -> "application/json" to page(baseUrl, category, page).toByteArray()
                path.startsWith("/image/") -> "image/png" to IMAGE
                else -> null to "not found".toByteArray()
            }
            if (type != null) exchange.responseHeaders.add("Content-Type", type)
            exchange.sendResponseHeaders(if (type == null) 404 else 200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }

        private fun page(baseUrl: String, category: String, page: Int): String {
            val offset = CATEGORIES.indexOf(category) * 100
            val hits = (1..PER_CATEGORY).drop((page - 1) * PER_PAGE).take(PER_PAGE).map { n ->
                val id = offset + n
                """{"id":$id,"user_id":7,"webformatURL":"${baseUrl}image/$id-small.png","largeImageURL":"${baseUrl}image/$id.png"}"""
            }
            return """{"total":$PER_CATEGORY,"totalHits":$PER_CATEGORY,"hits":${hits.joinToString(",", "[", "]")}}"""
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val port = System.getenv("WALLPAPERS_API_PORT")?.toIntOrNull() ?: 0
            println("Wallpapers API stand-in at ${start(port).baseUrl}")
        }
    }
}
