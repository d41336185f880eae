// Stands in for the news server that NewsApis calls (categories, sources, articles by category or
// source, search) and RealtimeNewsApis' trends. It runs on this machine, on the loopback
// interface; hand `baseUrl` to NewsApis.getInstance (or use http://localhost:PORT/ when run through main with the NEWS_API_PORT
// setting). Two categories, three sources and two articles per source.
package newsapi

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Serves fixed JSON on the loopback interface: start binds the port and routes every path to
 * answer, which reads the query into a map of name to values and picks a body by path with any
 * trailing slash removed. Categories, sources and articles come from the two lists; an article's
 * id is its source id times 100 plus 1 or 2 (source 10 gives 1001 and 1002), and list results pass
 * through page. A path that is not listed, or an id or label that matches nothing, gets 404 and
 * "not found".
 */
class NewsApiStubServer private constructor(private val server: HttpServer) {
    val baseUrl: String get() = "http://localhost:${server.address.port}/"

    fun stop() = server.stop(0)

    companion object {
        private val CATEGORIES = listOf(1 to "world-news", 2 to "sports")

        /** Source id, title, category id. */
        private val SOURCES = listOf(Triple(10, "Daily Globe", 1), Triple(11, "World Wire", 1), Triple(20, "Score Line", 2))

        /** Starts the server on the given port (0 picks a free one). */
        fun start(port: Int = 0): NewsApiStubServer {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            server.createContext("/") { exchange -> answer(exchange) }
            server.start()
            return NewsApiStubServer(server)
        }

        private fun answer(exchange: HttpExchange) {
            val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
                .groupBy({ it.substringBefore("=") }, { URLDecoder.decode(it.substringAfter("="), "UTF-8") })
            fun int(name: String) = query[name]?.firstOrNull()?.toIntOrNull()
            val body = when (exchange.requestURI.path.trimEnd('/')) {
                "/category/all" -> CATEGORIES.joinToString(",", "[", "]") { category(it.first) }
                "/category" -> CATEGORIES.firstOrNull { it.first == int("id") || it.second == query["label"]?.first() }
                    ?.let { category(it.first) }
                "/source/all" -> SOURCES.joinToString(",", "[", "]") { source(it) }
                "/source" -> SOURCES.firstOrNull { it.first == int("id") }?.let { source(it) }
                "/article" -> if ("id" in query) articles().firstOrNull { it.first == int("id") }?.second
                    else page(articles().filter { (_, _, src) ->
                        val categoryId = int("category_id")
                            ?: CATEGORIES.firstOrNull { it.second == query["category_label"]?.first() }?.first
                        val sourceIds = (query["source_id"].orEmpty() + query["source_ids"].orEmpty())
                            .flatMap { it.split(",") }.mapNotNull { it.toIntOrNull() }
                        (categoryId == null || src.third == categoryId) && (sourceIds.isEmpty() || src.first in sourceIds)
                    }, int("per_page"), int("page"))
                "/search/term" -> page(articles().filter { it.second.contains(query["query"]?.first().orEmpty(), true) },
                    int("per_page"), int("page"))
                "/search/local" -> "[]"
                // RealtimeNewsApis' trends (the same for any geo): a topic for each story number, ranked in turn.
                "/trends" -> (1..2).joinToString(",", """{"topics":[""", "]}") { trend(it, "story $it") }
                else -> null
            }
            val bytes = (body ?: "not found").toByteArray()
            if (body != null) exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(if (body == null) 404 else 200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }

        private fun category(id: Int) = CATEGORIES.first { it.first == id }
            .let { """{"id":${it.first},"label":"${it.second}"}""" }

        private fun source(s: Triple<Int, String, Int>) =
            """{"id":${s.first},"num_articles":2,"title":"${s.second}","bias_score":0.5,""" +
                """"main_url":"https://source${s.first}.test/","feed_url":"https://source${s.first}.test/feed",""" +
                """"icon_url":"https://source${s.first}.test/icon.png","last_updated":1700000000000,""" +
                """"utm_source":null,"utm_medium":null,"utm_campaign":null,"category":${category(s.third)}}"""

        private fun trend(rank: Int, title: String) =
            """{"rank":$rank,"title":"$title","description":"$title today","link":"https://trends.test/$rank",""" +
                """"approx_traffic":"${rank}0K+","picture":null,"picture_source":null,"publish_date":null,"articles":[]}"""

        /** Article id, its JSON, its source. */
        private fun articles() = SOURCES.flatMap { s ->
            (1..2).map { n ->
                val id = s.first * 100 + n
                Triple(id, """{"id":$id,"title":"${s.second} story $n","summary":"Summary $n","page_url":""" +
                    """"https://source${s.first}.test/story/$n","image_url":"https://source${s.first}.test/$n.jpg",""" +
                    """"author":"Staff","publisher":"${s.second}","publisher_url":"https://source${s.first}.test/",""" +
                    """"publish_date":${1700000000000L + id},"source":${source(s)},"category":${category(s.third)}}""", s)
            }
        }

        /** Pages count from 1; a page past the end is empty. */
        private fun page(items: List<Triple<Int, String, *>>, perPage: Int?, page: Int?): String {
            val size = perPage?.takeIf { it > 0 } ?: items.size.coerceAtLeast(1)
            return items.drop(size * ((page ?: 1) - 1).coerceAtLeast(0)).take(size)
                .joinToString(",", "[", "]") { it.second }
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val port = System.getenv("NEWS_API_PORT")?.toIntOrNull() ?: 0
            println("News API stand-in at ${start(port).baseUrl}")
        }
    }
}
