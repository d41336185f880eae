// Stands in for the CPA offers server that api.CpaApi calls (featured offers, categories and the
// paged offers of a category). It runs on this machine, on the loopback interface; point the
// CpaApi Retrofit base URL at `baseUrl` (or, run alone, at the port of the CPA_API_PORT setting).
package cpaapi

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

class CpaApiStubServer private constructor(private val server: HttpServer) {
    val baseUrl: String get() = "http://localhost:${server.address.port}/"

    fun stop() = server.stop(0)

    companion object {
        /** Categories: two top-level ones and one sub-category of each. */
        private const val CATEGORIES = """[{"id":1,"name":"Game","parent_name":null},""" +
            """{"id":2,"name":"App","parent_name":null},""" +
            """{"id":11,"name":"Puzzle","parent_name":"Game"},""" +
            """{"id":21,"name":"Tools","parent_name":"App"}]"""

        /** Category 1 holds offers 101..103, category 2 offers 201..202; each page holds 2. */
        private val OFFERS = mapOf(
            1 to listOf(offer(101, "Game", "Puzzle"), offer(102, "Game", "Puzzle"), offer(103, "Game", "Arcade")),
            2 to listOf(offer(201, "App", "Tools"), offer(202, "App", "Tools")),
        )

        /** Starts the server on the given port (0 picks a free one). */
        fun start(port: Int = 0): CpaApiStubServer {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            server.createContext("/") { exchange -> answer(exchange) }
            server.start()
            return CpaApiStubServer(server)
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(System.getenv("CPA_API_PORT")?.toIntOrNull() ?: 8094)
            println("CPA offers stand-in at ${server.baseUrl}")
        }

        private fun answer(exchange: HttpExchange) {
            val query = exchange.requestURI.rawQuery.orEmpty().split("&")
                .associate { it.substringBefore("=") to it.substringAfter("=", "") }
            val path = exchange.requestURI.path.trimEnd('/')
            val body = when {
                path == "/categories" -> CATEGORIES
                path == "/offers" -> {
                    val all = OFFERS.values.flatten()
                    page(all.take(query["limit"]?.toIntOrNull() ?: all.size), 1, all.size)
                }
                path.startsWith("/offers/") -> {
                    val all = OFFERS[query["category"]?.toIntOrNull()].orEmpty()
                    val start = maxOf(query["start"]?.toIntOrNull() ?: 1, 1)
                    page(all.drop(start - 1).take(2), start, all.size)
                }
                else -> null
            }
            val bytes = (body ?: "not found").toByteArray()
            if (body != null) exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(if (body == null) 404 else 200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }

        private fun page(offers: List<String>, start: Int, total: Int): String {
            val end = if (offers.isEmpty()) start - 1 else start + offers.size - 1
            return """{"resultId":"r$start","startResult":$start,"endResult":$end,""" +
                """"totalResults":$total,"validFor":3600,"offers":[${offers.joinToString(",")}]}"""
        }

        private fun offer(id: Int, category: String, subCategory: String) =
            """{"id":$id,"appId":"com.example.offer$id","appName":"Offer $id",""" +
                """"appDescription":"An app","appCategory":"$category","subCategory":"$subCategory",""" +
                """"categories":[],"link":"https://play.google.com/store/apps/details?id=com.example.offer$id",""" +
                """"icon":"","pixel":null,"featuredImage":"img$id.png","target":"market",""" +
                """"contentRating":"Everyone","rating_average":4.6,"ratingsCount":10,"cta_text":"Install",""" +
                """"priceText":"Free","installsText":"1K+","publishDate":null}"""
    }
}
