// Stands in for the CPA offers server that api.CpaApi calls (featured offers, categories and the
// paged offers of a category), and for the offer content that the offer page (EetCpaOfferActivity)
// fetches at an offer's link when its target is "app" (GET /offer/{id}), and for the host of the
// offers' featured images, which it names by their address on itself (GET /img{id}.png: the launcher
// stand-in's one-colour blue PNG). It runs on this machine, on the loopback interface; point
// the CpaApi Retrofit base URL at `baseUrl` (or, run alone, at the port of the CPA_API_PORT setting).
package cpaapi

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Locale
import launcherapi.LauncherApiStubServer

class CpaApiStubServer private constructor(private val server: HttpServer) {
    val baseUrl: String get() = "http://localhost:${server.address.port}/"

    fun stop() = server.stop(0)

    /**
     * An offer of the server: [target] "market" opens the store, "app" the offer page, whose
     * content comes from the same data ([description], [features], the [installs] count).
     */
    private class Offer(
        val id: Int,
        val category: String,
        val subCategory: String,
        val target: String = "market",
        val rating: Double = 4.6,
        val installs: Long = 1_000,
        val description: String = "An app",
        val features: List<String> = emptyList(),
    ) {
        val appId get() = "com.example.offer$id"
        val appName get() = "Offer $id"

        /** The store's page for "market" offers; this server's content page for "app" ones. */
        fun link(base: String) =
            if (target == "app") "${base}offer/$id" else "https://play.google.com/store/apps/details?id=$appId"

        /** The list's short installs text: 1000 gives "1K+". */
        val shortInstalls get() = when {
            installs >= 1_000_000 -> "${installs / 1_000_000}M+"
            installs >= 1_000 -> "${installs / 1_000}K+"
            else -> "$installs+"
        }

        fun json(base: String) =
            """{"id":$id,"appId":"$appId","appName":"$appName",""" +
                """"appDescription":"$description","appCategory":"$category","subCategory":"$subCategory",""" +
                """"categories":[],"link":"${link(base)}",""" +
                """"icon":"","pixel":null,"featuredImage":"${base}img$id.png","target":"$target",""" +
                """"contentRating":"Everyone","rating_average":$rating,"ratingsCount":10,"cta_text":"Install",""" +
                """"priceText":"Free","installsText":"$shortInstalls","publishDate":null}"""

        /** The offer page's content: its details, with installs as the store writes them ("5,000+"), and its text as entities. */
        fun content(base: String): String {
            val entities = listOf("""{"type":"h2","content":"$appName","listContent":null}""",
                """{"type":"p","content":"$description","listContent":null}""") +
                (if (features.isEmpty()) emptyList() else listOf(
                    """{"type":"ul","content":"","listContent":[${features.joinToString(",") { "\"$it\"" }}]}"""))
            return """{"resultId":"c$id","validFor":3600,"content":{"id":$id,"appId":"$appId","appName":"$appName",""" +
                """"appDescription":"$description","appCategory":"$category","subCategory":"$subCategory",""" +
                """"postUrl":"${link(base)}","featuredImage":"${base}img$id.png","target":"$target","link":"${link(base)}",""" +
                """"icon":"","publishDate":"","contentRating":"Everyone","rating_average":$rating,"ratingsCount":10,""" +
                """"priceText":"Free","installsText":"${String.format(Locale.US, "%,d+", installs)}",""" +
                """"entities":[${entities.joinToString(",")}]}}"""
        }
    }

    companion object {
        /** Categories: two top-level ones and one sub-category of each. */
        private const val CATEGORIES = """[{"id":1,"name":"Game","parent_name":null},""" +
            """{"id":2,"name":"App","parent_name":null},""" +
            """{"id":11,"name":"Puzzle","parent_name":"Game"},""" +
            """{"id":21,"name":"Tools","parent_name":"App"}]"""

        /**
         * Category 1 holds offers 101..103, category 2 offers 203, 201 and 202; each page holds 2.
         * Offer 203 is the one whose target is the offer page.
         */
        private val OFFERS = mapOf(
            1 to listOf(Offer(101, "Game", "Puzzle"), Offer(102, "Game", "Puzzle"), Offer(103, "Game", "Arcade")),
            2 to listOf(
                Offer(203, "App", "Tools", target = "app", rating = 4.4, installs = 5_000,
                    description = "Keeps your notes in sync", features = listOf("Works offline", "Dark theme")),
                Offer(201, "App", "Tools"), Offer(202, "App", "Tools"),
            ),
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

        /** Every offer's featured image: the launcher stand-in's blue 16x9 PNG. */
        private val IMAGE: ByteArray by lazy { LauncherApiStubServer.image("Blue") }

        private fun answer(exchange: HttpExchange) {
            val base = "http://localhost:${exchange.localAddress.port}/"
            val query = exchange.requestURI.rawQuery.orEmpty().split("&")
                .associate { it.substringBefore("=") to it.substringAfter("=", "") }
            val path = exchange.requestURI.path.trimEnd('/')
            if (OFFERS.values.flatten().any { path == "/img${it.id}.png" }) {
                exchange.responseHeaders.add("Content-Type", "image/png")
                exchange.sendResponseHeaders(200, IMAGE.size.toLong())
                exchange.responseBody.use { it.write(IMAGE) }
                return
            }
            val body = when {
                path == "/categories" -> CATEGORIES
                path == "/offers" -> {
                    val all = OFFERS.values.flatten()
                    page(all.take(query["limit"]?.toIntOrNull() ?: all.size), 1, all.size, base)
                }
                path.startsWith("/offers/") -> {
                    val all = OFFERS[query["category"]?.toIntOrNull()].orEmpty()
                    val start = maxOf(query["start"]?.toIntOrNull() ?: 1, 1)
                    page(all.drop(start - 1).take(2), start, all.size, base)
                }
                path.startsWith("/offer/") -> {
                    val id = path.substringAfter("/offer/").toIntOrNull()
                    OFFERS.values.flatten().firstOrNull { it.id == id }?.content(base)
                }
                else -> null
            }
            val bytes = (body ?: "not found").toByteArray()
            if (body != null) exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(if (body == null) 404 else 200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }

        private fun page(offers: List<Offer>, start: Int, total: Int, base: String): String {
            val end = if (offers.isEmpty()) start - 1 else start + offers.size - 1
            return """{"resultId":"r$start","startResult":$start,"endResult":$end,""" +
                """"totalResults":$total,"validFor":3600,"offers":[${offers.joinToString(",") { it.json(base) }}]}"""
        }
    }
}
