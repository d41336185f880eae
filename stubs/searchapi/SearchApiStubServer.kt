// Stands in for the servers that the app's search calls: the query-suggestion server
// (SuggestionService, GET complete/search?client=firefox&q=...), the trending-searches RSS
// server (TrendingService, GET trending/rss?geo=...) and the sponsored posts server
// (SponsoredPostsApi: GET api/v1/sponsored/search and .../targeted, paged by startFrom; GET
// api/v2/quicklink) with a post's content (SponsoredContentApi: GET api/{affiliate}/{id}). A post's
// link, image and icon are on the host and port that the request came to: the link at its content's
// path, the image and icon one small PNG. It runs on this machine, on the loopback
// interface; point the search services' base URL at `baseUrl` (or at http://localhost:PORT/ when
// run through main with the SEARCH_API_PORT setting).
package searchapi

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64

class SearchApiStubServer private constructor(private val server: HttpServer) {
    val baseUrl: String get() = "http://localhost:${server.address.port}/"

    fun stop() = server.stop(0)

    companion object {
        private val WORDS = listOf("weather", "weather today", "web mail", "news", "news today")
        private val POSTS = listOf("Garden tips", "Easy recipes", "Travel ideas")
        private val LINKS = listOf("shop", "travel")
        private const val PAGE_SIZE = 2

        /** A 1x1 teal PNG, served for every post's image and icon. */
        private val IMAGE: ByteArray = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNQWzYLAAJcAWdfL9lNAAAAAElFTkSuQmCC"
        )

        /** One page of sponsored posts, numbered from [startFrom] (1 is the first), their URLs on [base]. */
        private fun posts(base: String, startFrom: Int): String {
            val page = POSTS.drop(startFrom - 1).take(PAGE_SIZE)
            val articles = page.mapIndexed { i, headline ->
                "{\"uid\":\"post-${startFrom + i}\",\"affiliate\":\"stub\",\"headline\":\"$headline\"," +
                    "\"link\":\"${base}api/stub/post-${startFrom + i}\",\"pubDate\":\"2024-01-01\"," +
                    "\"image_scaled\":\"${base}image/post-${startFrom + i}.png\",\"icon\":\"${base}icon/stub.png\"," +
                    "\"engagements\":{\"like\":${i + 1}}}"
            }
            return "{\"resultId\":\"result-1\",\"startResult\":$startFrom,\"endResult\":${startFrom + page.size - 1}," +
                "\"totalResults\":${POSTS.size},\"validFor\":3600,\"articles\":[${articles.joinToString(",")}]}"
        }

        /** Words a minute of the reading time that a post's content gives. */
        private const val WORDS_PER_MINUTE = 200

        /**
         * A sponsored post's content (SponsoredContentApi: GET api/{affiliate}/{id}), with one reaction
         * and the reading time of its words (its title, a listed post's headline: it has no
         * description or entities), in whole minutes, at least one. The post with the id undated has
         * an empty publish date.
         */
        private fun content(affiliate: String, id: String): String {
            val title = POSTS.withIndex().firstOrNull { "post-${it.index + 1}" == id }?.value ?: "Post $id"
            val words = title.split(' ').count { it.isNotEmpty() }
            val readTime = maxOf(1, (words + WORDS_PER_MINUTE - 1) / WORDS_PER_MINUTE)
            return "{\"content\":{\"id\":\"$id\",\"title\":\"$title\",\"description\":\"\",\"entities\":[]," +
                "\"featuredImage\":\"\",\"readTime\":$readTime,\"name\":\"$affiliate\",\"permalink\":\"https://posts.example/$affiliate/$id\",\"postUrl\":\"\",\"categories\":[]," +
                "\"keywords\":[],\"publishDate\":\"${if (id == "undated") "" else "2024-01-01"}\",\"termId\":\"\"," +
                "\"reactions\":[{\"type\":\"like\",\"tracking\":\"\",\"total\":3}]},\"resultId\":\"result-1\",\"validFor\":3600}"
        }

        /** Starts the server on the given port (0 picks a free one). */
        fun start(port: Int = 0): SearchApiStubServer {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            server.createContext("/") { exchange -> answer(exchange) }
            server.start()
            return SearchApiStubServer(server)
        }

        private fun param(exchange: HttpExchange, name: String): String =
            exchange.requestURI.rawQuery.orEmpty().split("&").firstOrNull { it.startsWith("$name=") }
                ?.removePrefix("$name=")?.let { URLDecoder.decode(it, "UTF-8") }.orEmpty()

        private fun answer(exchange: HttpExchange) {
            val base = "http://${exchange.requestHeaders.getFirst("Host") ?: "localhost:${exchange.localAddress.port}"}/"
            val path = exchange.requestURI.path
            if (path.startsWith("/image/") || path.startsWith("/icon/")) return send(exchange, "image/png", IMAGE)
            val (type, body) = when (path.trimEnd('/')) {
                "/complete/search" -> {
                    val q = param(exchange, "q")
                    val found = WORDS.filter { it.startsWith(q, ignoreCase = true) }
                    "application/json" to found.joinToString(",", "[\"$q\",[", "]]") { "\"$it\"" }
                }
                "/trending/rss" -> "application/rss+xml" to rss(param(exchange, "geo"))
                "/api/v1/sponsored/search", "/api/v1/sponsored/targeted" ->
                    "application/json" to posts(base, param(exchange, "startFrom").toIntOrNull() ?: 1)
                "/api/v2/quicklink" -> "application/json" to
                    "{\"error\":0,\"errormsg\":null,\"data\":[" + LINKS.mapIndexed { i, brand ->
                        "{\"rank\":$i,\"brand\":\"$brand\",\"category\":null,\"rurl\":\"https://$brand.example/\"," +
                            "\"iurl\":\"\",\"impurl\":\"\",\"bid\":\"0\",\"currency\":null}"
                    }.joinToString(",") + "]}"
                else -> Regex("/api/([^/]+)/([^/]+)").matchEntire(path)
                    ?.let { "application/json" to content(it.groupValues[1], it.groupValues[2]) } ?: (null to "not found")
            }
            send(exchange, type, body.toByteArray())
        }

        private fun send(exchange: HttpExchange, type: String?, bytes: ByteArray) {
            if (type != null) exchange.responseHeaders.add("Content-Type", type)
            exchange.sendResponseHeaders(if (type == null) 404 else 200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }

        private fun rss(geo: String): String {
            val items = listOf("weather" to "10K+", "news" to "5K+").joinToString("") { (title, traffic) ->
                "<item><title>$title</title><link>https://trends.example/$title</link>" +
                    "<pubDate>Mon, 1 Jan 2024 00:00:00 +0000</pubDate>" +
                    "<ht:approx_traffic>$traffic</ht:approx_traffic></item>"
            }
            return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
                "<rss version=\"2.0\" xmlns:ht=\"https://trends.example/trends/rss\">" +
                "<channel><title>Daily Search Trends $geo</title>$items</channel></rss>"
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val port = System.getenv("SEARCH_API_PORT")?.toIntOrNull() ?: 0
            println("Search API stand-in at ${start(port).baseUrl}")
        }
    }
}
