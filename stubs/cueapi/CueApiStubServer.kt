// Stands in for the Cue API server that RemoteCueApiDataSource calls (daily and random puzzles and
// the word dictionary). It runs on this machine, on the loopback interface; point the games'
// NetworkClient base URL at `baseUrl` (or at http://localhost:PORT/ when run through main with
// the CUE_API_PORT setting).
package cueapi

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

class CueApiStubServer private constructor(private val server: HttpServer) {
    val baseUrl: String get() = "http://localhost:${server.address.port}/"

    fun stop() = server.stop(0)

    companion object {
        // Lower case, as the word puzzle compares a guess lowercased with the word and the dictionary.
        private const val DICTIONARY = "crane\nslate\napple\nmango\npeach"

        /** Starts the server on the given port (0 picks a free one). */
        fun start(port: Int = 0): CueApiStubServer {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            server.createContext("/") { exchange -> answer(exchange) }
            server.start()
            return CueApiStubServer(server)
        }

        private fun answer(exchange: HttpExchange) {
            val date = exchange.requestURI.rawQuery.orEmpty().split("&")
                .firstOrNull { it.startsWith("date=") }?.removePrefix("date=").orEmpty()
            val (type, body) = when (exchange.requestURI.path.trimEnd('/')) {
                "/word/daily" -> json("""{"date":"$date","word":"crane"}""")
                "/word/random" -> json("""{"word":"slate"}""")
                "/wordle/dictionary" -> "text/plain" to DICTIONARY
                "/word-jumble/daily" -> json(jumble(date))
                "/word-jumble/random" -> json(jumble(""))
                "/games/jumblie/puzzles/daily/archive" -> json("[${jumble(date)}]")
                "/sudoku/daily" -> json("""{"date":"$date","puzzle":${sudoku()}}""")
                else -> null to "not found"
            }
            val bytes = body.toByteArray()
            if (type != null) exchange.responseHeaders.add("Content-Type", type)
            exchange.sendResponseHeaders(if (type == null) 404 else 200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }

        private fun json(body: String) = "application/json" to body

        private fun jumble(date: String) = """{"date":"$date","theme":"Fruit","words":["APPLE","MANGO","PEACH"]}"""

        /** A solved grid (a shifted Latin square that meets the box rule) with every other cell given. */
        private fun sudoku(): String = (0 until 9).joinToString(",", "[", "]") { row ->
            (0 until 9).joinToString(",", "[", "]") { col ->
                val value = (row * 3 + row / 3 + col) % 9 + 1
                """{"row":$row,"col":$col,"preset":${(row + col) % 2 == 0},"correctValue":$value}"""
            }
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val port = System.getenv("CUE_API_PORT")?.toIntOrNull() ?: 0
            println("Cue API stand-in at ${start(port).baseUrl}")
        }
    }
}
